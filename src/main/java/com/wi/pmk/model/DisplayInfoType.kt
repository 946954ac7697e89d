/*
 * Three display roles an info entry can take.
 */
package com.wi.pmk.model

enum class DisplayInfoType{
    GENERAL_INFO, HEADER, ROW_DETAIL
}
