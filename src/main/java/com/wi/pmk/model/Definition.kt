/*
 * Immutable pairing of a term with its explanation text.
 */
package com.wi.pmk.model

data class Definition(val term: String, val explanation: String)
