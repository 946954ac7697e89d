/*
 * Status of a whole question or of one answer option.
 */
package com.wi.pmk.model

enum class AnswerStatus {
    NOT_ANSWERED, CORRECT_ANSWERED, WRONG_ANSWERED
}
