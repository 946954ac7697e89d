/*
 * Holds one question, its four answer texts and an explanation as strings.
 */
package com.wi.pmk.model

data class RawQuestion(
    val category: String,
    val question: String,
    val a1: String,
    val a2: String,
    val a3: String,
    val a4: String,
    val explanation: String
) {
}
