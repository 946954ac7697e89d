package com.wi.pmk.model

/**
 * Contains the required data to show questions on the screen
 */
data class QuestionsDao(
    val isTestFinished: Boolean,
    val bookMarked: Boolean,
    val showExplanation: Boolean,
    val answerGiven: Boolean,
    val testHasPreviousQuestion: Boolean,
    val testHasNextQuestion: Boolean,
    val amountOfQuestions: Int,
    val questionData: QuestionData,
    val currentQuestionIndex: Int
)
