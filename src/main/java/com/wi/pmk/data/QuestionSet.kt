/*
 * Builds a quiz by drawing distinct questions from RawQuestions, shuffling each question's four
 * answers and recording where the correct one lands. It then holds that set in a singleton with a
 * cursor on the current question. The navigation methods move the cursor only within bounds, and
 * most other methods read or change the question at the cursor. RawQuestions.init and then init
 * must run first, and on an empty set the cursor lookups throw.
 */
package com.wi.pmk.data

import com.wi.pmk.model.AnswerStatus
import com.wi.pmk.model.AnswerStatus.CORRECT_ANSWERED
import com.wi.pmk.model.AnswerStatus.NOT_ANSWERED
import com.wi.pmk.model.AnswerStatus.WRONG_ANSWERED
import com.wi.pmk.model.QuestionData
import com.wi.pmk.model.RawQuestion

object QuestionSet {
    /**
     * Filled only by init; getAllQuestions returns this same list object.
     */
    private val mySet = ArrayList<QuestionData>()
    /**
     * Zero-based, while questionNr and setQuestionIndex use one-based numbers.
     */
    private var myCurrentQuestionIndex: Int = 0

    /**
     * Discards earlier answers by rebuilding the set. When amountOfQuestions is zero or negative,
     * the set stays empty.
     */
    fun init(amountOfQuestions: Int) {
        mySet.clear()
        myCurrentQuestionIndex = 0

        // Tracks question texts already taken so a repeat drawn after the raw pool refills is
        // skipped; a second refill means every distinct question is taken, so the set stays
        // smaller than requested when fewer questions exist.
        val questionSet = LinkedHashSet<String>()
        var refills = 0
        while (mySet.size < amountOfQuestions) {
            // Example: 3 raw questions, a fresh pool and a request for 5. The pool is empty, so
            // refills becomes 1 and the first draw refills it. After three draws the pool is empty
            // again, refills becomes 2, and the loop stops with 3 questions.
            if (RawQuestions.getSizeOfNotUsedQuestionList() == 0 && ++refills > 1) break
            val rawQuestion = RawQuestions.getNextQuestion()
            // Repeats are judged by question text, so two raw entries with the same text count as
            // one.
            if (!questionSet.contains(rawQuestion.question)) {
                questionSet.add(rawQuestion.question)

                val answers = arrayListOf(rawQuestion.a1, rawQuestion.a2, rawQuestion.a3, rawQuestion.a4)
                answers.shuffle()
                // a1 is always the correct answer in the raw data
                var correctAnswer = 0
                // Finds a1's position after the shuffle, e.g. [a3, a1, a4, a2] gives 1. If another
                // answer has a1's text, the last match wins.
                for (i in answers.indices) {
                    if (answers[i] == rawQuestion.a1) {
                        correctAnswer = i
                    }
                }
                // Each question gets its own list, so marking one question never changes another.
                val answerStatusPerAnswers = arrayListOf(NOT_ANSWERED, NOT_ANSWERED, NOT_ANSWERED, NOT_ANSWERED)
                // Read before the add, so the first question gets questionNr 1.
                mySet.add(
                        QuestionData(
                                questionNr = mySet.size + 1,
                                question = rawQuestion.question,
                                answers = answers,
                                explanation = rawQuestion.explanation,
                                correctAnswer = correctAnswer,
                                answerStatusPerAnswer = answerStatusPerAnswers
                        )
                )
            }
        }
    }

    fun getSizeOfSet(): Int {
        return mySet.size
    }

    fun getAllQuestions(): List<QuestionData> {
        return mySet
    }

    fun getCurrentQuestionIndex(): Int {
        return myCurrentQuestionIndex
    }

    fun getCurrentQuestion(): QuestionData {
        return mySet[myCurrentQuestionIndex]
    }

    /**
     * Stays on the last question instead of moving past the end.
     */
    fun incrementQuestionIndex() {
        if (isNextQuestionAvailable()) {
            myCurrentQuestionIndex++
        }
    }

    fun decrementQuestionIndex() {
        if (isPreviousQuestionAvailable()) {
            myCurrentQuestionIndex--
        }
    }

    /**
     * Also true on a one-question set at index 0 and on an empty set.
     */
    fun isTestFinished(): Boolean {
        return !isNextQuestionAvailable()
    }

    fun isNextQuestionAvailable(): Boolean {
        // With 5 questions, this is true only for indices 0 to 3.
        return myCurrentQuestionIndex < mySet.size - 1
    }

    fun isPreviousQuestionAvailable(): Boolean {
        return myCurrentQuestionIndex > 0
    }

    /**
     * Only the first click counts, so once givenAnswer is non-negative, later calls return.
     * Example: correct 2, click 0 sets entry 0 WRONG and entry 2 CORRECT and leaves the others
     * NOT_ANSWERED. The click index must be 0 to 3.
     */
    fun updateCurrentQuestionWithGivenAnswer(indexOfClickedAnswer: Int) {
        val questionData = mySet[myCurrentQuestionIndex]
        if (questionData.givenAnswer >= 0) return

        questionData.givenAnswer = indexOfClickedAnswer
        if (indexOfClickedAnswer == questionData.correctAnswer) {
            questionData.answerStatus = CORRECT_ANSWERED
            questionData.answerStatusPerAnswer[indexOfClickedAnswer] = CORRECT_ANSWERED
        } else {
            questionData.answerStatus = WRONG_ANSWERED
            questionData.answerStatusPerAnswer[indexOfClickedAnswer] = WRONG_ANSWERED
            questionData.answerStatusPerAnswer[questionData.correctAnswer] = CORRECT_ANSWERED
        }
    }

    fun isAnswerGiven(): Boolean {
        return mySet[myCurrentQuestionIndex].givenAnswer >= 0
    }

    fun showExplanation(): Boolean {
        return mySet[myCurrentQuestionIndex].showExplanation
    }

    fun toggleExplanationToBeShown() {
        val questionData = mySet[myCurrentQuestionIndex]
        questionData.showExplanation = !questionData.showExplanation
    }

    fun isBookmarked(): Boolean {
        return mySet[myCurrentQuestionIndex].isBookmarked
    }

    fun getAmountOfAnswerStatus(answerStatus: AnswerStatus): Int {
        return mySet.filter { it.answerStatus == answerStatus }.count()
    }

    /**
     * Expects a number from 1 to the set size, matching questionNr; 3 selects index 2.
     */
    fun setQuestionIndex(questionNumber: Int) {
        myCurrentQuestionIndex = questionNumber - 1
    }
}
