package com.wi.pmk.model

/**
 * Holds the required data for one question.
 */
data class QuestionData(
    val questionNr: Int,
    val question: String,
    val answers: List<String>,
    val explanation: String,
    val correctAnswer: Int,
    var answerStatusPerAnswer: ArrayList<AnswerStatus>,
    var givenAnswer: Int = -1,
    var answerStatus: AnswerStatus = AnswerStatus.NOT_ANSWERED,
    var showExplanation: Boolean = false,
    var isBookmarked: Boolean = false
)
