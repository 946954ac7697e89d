/*
 * Holds one knowledge-area record as plain string fields.
 */
package com.wi.pmk.model

data class RawKnowledgeArea(
    val area: String,
    val phase: String,
    val chapter: String,
    val subArea: String,
    val explanation: String,
    val benefit: String
)
