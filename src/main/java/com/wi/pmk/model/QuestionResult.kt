package com.wi.pmk.model

/**
 * Holds the required data to show the result of a question.
 * Unlike the QuestionData class, this data doesn't contain the answer possibilities.
 */
data class QuestionResult(
    val questionNr: Int = 0,
    val headerTitle: String = "",
    val question: String = "",
    var givenAnswer: String = "",
    val displayInfoType: DisplayInfoType,
    val amountOfQuestions: Int = 0,
    val correctAnswered: Int = 0,
    val wrongAnswered: Int = 0,
    val notAnswered: Int = 0,
    var answerStatus: AnswerStatus = AnswerStatus.NOT_ANSWERED
)
