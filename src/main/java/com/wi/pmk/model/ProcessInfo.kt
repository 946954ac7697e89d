/*
 * Ties a sub-area and item text to a ProcessInfoType category.
 */
package com.wi.pmk.model

data class ProcessInfo(val subArea: String, val item: String , val type: ProcessInfoType)
