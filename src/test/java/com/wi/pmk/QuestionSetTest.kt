/*
 * Exercises QuestionSet and RawQuestions directly, with no screens. raw is the full pool read by
 * QuestionReader, and @Before loads the same pool into RawQuestions before each test;
 * QuestionSet.init(n) then draws a set, which the calls read and update through its current index.
 * The tests cover which answer counts, the per-answer statuses, the bounds of the index, answer
 * shuffling, and how the pool is used up.
 */
package com.wi.pmk

import com.wi.pmk.AppDriver.context
import com.wi.pmk.data.QuestionReader
import com.wi.pmk.data.QuestionSet
import com.wi.pmk.data.RawQuestions
import com.wi.pmk.model.AnswerStatus.CORRECT_ANSWERED
import com.wi.pmk.model.AnswerStatus.NOT_ANSWERED
import com.wi.pmk.model.AnswerStatus.WRONG_ANSWERED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of a practice test: drawing the questions and answering them. */
@RunWith(RobolectricTestRunner::class)
class QuestionSetTest {
    private val raw = QuestionReader().getQuestions(context)

    @Before
    fun loadQuestions() = RawQuestions.init(context)

    @Test
    fun onlyTheFirstAnswerCountsAndMarksTheClickedAndTheCorrectAnswer() {
        QuestionSet.init(2)
        val first = QuestionSet.getCurrentQuestion()
        val clicked = (first.correctAnswer + 1) % 4
        QuestionSet.updateCurrentQuestionWithGivenAnswer(clicked)
        // The second call, now with the correct answer, must leave the first pick and its status
        // unchanged.
        QuestionSet.updateCurrentQuestionWithGivenAnswer(first.correctAnswer)

        assertEquals(clicked, first.givenAnswer)
        assertEquals(WRONG_ANSWERED, first.answerStatus)
        // Expected status per answer: with correct 2 and clicked 3 this is NOT, NOT, CORRECT,
        // WRONG.
        assertEquals((0..3).map { if (it == clicked) WRONG_ANSWERED else if (it == first.correctAnswer) CORRECT_ANSWERED else NOT_ANSWERED },
            first.answerStatusPerAnswer)

        QuestionSet.incrementQuestionIndex()
        val second = QuestionSet.getCurrentQuestion()
        QuestionSet.updateCurrentQuestionWithGivenAnswer(second.correctAnswer)
        assertEquals(CORRECT_ANSWERED, second.answerStatus)
        assertEquals((0..3).map { if (it == second.correctAnswer) CORRECT_ANSWERED else NOT_ANSWERED }, second.answerStatusPerAnswer)
        assertEquals(listOf(1, 1, 0), listOf(CORRECT_ANSWERED, WRONG_ANSWERED, NOT_ANSWERED).map { QuestionSet.getAmountOfAnswerStatus(it) })
    }

    @Test
    fun theIndexStaysWithinTheSetAndTheTestIsFinishedOnTheLastQuestion() {
        QuestionSet.init(3)
        // Decrementing at index 0 keeps it at 0.
        QuestionSet.decrementQuestionIndex()
        assertEquals(0, QuestionSet.getCurrentQuestionIndex())
        assertFalse(QuestionSet.isPreviousQuestionAvailable())
        assertFalse(QuestionSet.isTestFinished())

        // Three increments on a set of three go 0, 1, 2 and stop at 2.
        repeat(3) { QuestionSet.incrementQuestionIndex() }
        assertEquals(2, QuestionSet.getCurrentQuestionIndex())
        assertTrue(QuestionSet.isPreviousQuestionAvailable())
        assertTrue(QuestionSet.isTestFinished())
    }

    @Test
    fun aSetHoldsDistinctQuestionsWithTheirShuffledAnswersAndTracksTheCorrectOne() {
        QuestionSet.init(raw.size)
        val set = QuestionSet.getAllQuestions()

        assertEquals((1..raw.size).toList(), set.map { it.questionNr })
        assertEquals(raw.map { it.question }.toSet(), set.map { it.question }.toSet())
        set.forEach { question ->
            val source = raw.single { it.question == question.question }
            assertEquals(setOf(source.a1, source.a2, source.a3, source.a4), question.answers.toSet())
            // The pool's a1 is the correct answer, and correctAnswer follows wherever a1 lands
            // after the shuffle.
            assertEquals(source.a1, question.answers[question.correctAnswer])
        }
    }

    @Test
    fun aSetAskedLargerThanThePoolHoldsEveryQuestionOnce() {
        // The second init follows an earlier draw and asks for more than the pool holds; the set
        // is capped at raw.size with no repeats.
        QuestionSet.init(4)
        QuestionSet.init(raw.size + 5)

        assertEquals(raw.size, QuestionSet.getSizeOfSet())
        assertEquals(raw.size, QuestionSet.getAllQuestions().map { it.question }.distinct().size)
    }

    @Test
    fun rawQuestionsUseEveryQuestionBeforeAnyRepeats() {
        val drawn = List(raw.size) { RawQuestions.getNextQuestion() }

        assertEquals(raw.toSet(), drawn.toSet())
        assertEquals(0, RawQuestions.getSizeOfNotUsedQuestionList())
        // Once the pool is used up, the next draw starts a new round: with a pool of 30 it leaves
        // 29 unused.
        RawQuestions.getNextQuestion()
        assertEquals(raw.size - 1, RawQuestions.getSizeOfNotUsedQuestionList())
    }
}
