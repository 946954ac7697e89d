/*
 * Drives the practice test through its screens under Robolectric: the question screen before and
 * after an answer, the score screen, and the detail opened from a result row. answer reads the
 * shown question from QuestionSet, state that the screens and the test share, and taps the
 * checkbox with the right or a wrong answer. takeTest chains these over the set and opens the
 * score. Because answer reads the current question just before its tap, each answer must come
 * after the navigation to that question.
 */
package com.wi.pmk

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.AppDriver.back
import com.wi.pmk.AppDriver.click
import com.wi.pmk.AppDriver.destination
import com.wi.pmk.AppDriver.idle
import com.wi.pmk.AppDriver.layout
import com.wi.pmk.AppDriver.row
import com.wi.pmk.AppDriver.screen
import com.wi.pmk.AppDriver.startAtHome
import com.wi.pmk.AppDriver.texts
import com.wi.pmk.AppDriver.title
import com.wi.pmk.AppDriver.views
import com.wi.pmk.data.QuestionSet
import com.wi.pmk.model.AnswerStatus
import com.wi.pmk.model.QuestionData
import com.wi.pmk.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The practice test, its results and the detail of a result, taken as a user would. */
@RunWith(RobolectricTestRunner::class)
class PracticeTestTest {
    /**
     * Expected tints are the default colors of Util's lists for a correct and a wrong answer;
     * lazy, so they are worked out at first use inside a test, not when the class is built.
     */
    private val right by lazy { Util.getColorList(AnswerStatus.CORRECT_ANSWERED).defaultColor }
    private val wrong by lazy { Util.getColorList(AnswerStatus.WRONG_ANSWERED).defaultColor }

    private fun startTest(): MainActivity = startAtHome().also { click(it, R.id.button_questions) }

    /**
     * Calls screen for its effect and drops its result, then takes the first CheckBox in the
     * window whose text matches; first throws, failing the test, if none matches.
     */
    private fun box(activity: MainActivity, text: String): CheckBox {
        screen(activity)
        return views(activity.window.decorView, CheckBox::class.java).first { it.text.toString() == text }
    }

    private fun tint(box: CheckBox) = box.buttonTintList!!.defaultColor

    /** Clicks the right or a wrong answer of the shown question; returns the question and the index clicked. */
    private fun answer(activity: MainActivity, correct: Boolean): Pair<QuestionData, Int> {
        val question = QuestionSet.getCurrentQuestion()
        // A wrong pick is the next index modulo 4, so it differs from the correct one and stays in
        // 0..3: correct 1 gives 2, correct 3 wraps to 0.
        val index = if (correct) question.correctAnswer else (question.correctAnswer + 1) % 4
        box(activity, question.answers[index]).performClick()
        idle()
        return question to index
    }

    /** Answers the first question wrong and the second right, leaves the rest and opens the score. */
    private fun takeTest(activity: MainActivity): List<Pair<QuestionData, Int>> {
        // The left operand, with its also, is evaluated first, so next is tapped between the two
        // answers and answer(activity, true) reads question 2.
        val answers = listOf(answer(activity, false)).also { click(activity, R.id.button_next) } + answer(activity, true)
        // Eight taps go from question 2 to question 10, the last, where the score button shows.
        repeat(8) { click(activity, R.id.button_next) }
        click(activity, R.id.button_score)
        return answers
    }

    private fun resultList(activity: MainActivity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.rv_question_result_list).also { layout(it.rootView) }

    @Test
    fun practiceTestMarksTheAnswerAndMovesThroughTheSet() {
        val activity = startTest()
        val explanation = activity.findViewById<View>(R.id.button_explanation)
        assertEquals(R.id.questionsFragment, destination(activity))
        assertTrue(screen(activity).containsAll(listOf("Question 1 of 10", QuestionSet.getCurrentQuestion().question)))
        assertEquals(0.5f, explanation.alpha)

        val (question, clicked) = answer(activity, false)
        assertTrue(box(activity, question.answers[clicked]).isChecked)
        // A wrong pick marks two boxes at once: the clicked one gets the wrong tint and the
        // correct one the right tint.
        assertEquals(wrong, tint(box(activity, question.answers[clicked])))
        assertEquals(right, tint(box(activity, question.answers[question.correctAnswer])))
        assertEquals(1f, explanation.alpha)

        click(activity, R.id.button_explanation)
        assertTrue(screen(activity).contains(Util.html(question.explanation).toString()))
        // The shadow reports the resource the drawable was made from, so this checks that the
        // filled info icon shows after the tap.
        assertEquals(R.drawable.ic_info_full,
            shadowOf(activity.findViewById<ImageView>(R.id.iv_explanation).drawable).createdFromResId)

        click(activity, R.id.button_next)
        assertTrue(screen(activity).contains("Question 2 of 10"))
        assertEquals(1f, activity.findViewById<View>(R.id.button_previous).alpha)
        repeat(8) { click(activity, R.id.button_next) }
        assertTrue(screen(activity).contains("Question 10 of 10"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_next).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_score).visibility)
    }

    @Test
    fun scoreShowsTheCountsAndARowPerQuestion() {
        val activity = startTest()
        val (first, second) = takeTest(activity)
        // Index 2 is question 3, the first one takeTest left unanswered.
        val third = QuestionSet.getAllQuestions()[2]

        assertEquals("Results", title(activity))
        val list = resultList(activity)
        // The 14 texts are four count lines, the header, then three rows of number, question and
        // given answer; the unanswered third row shows "No answer given".
        assertEquals(listOf("Number of questions: 10", "Correct: 1", "Wrong: 1", "Not answered: 8", "Questions",
            "Question 1 of 10", first.first.question, first.first.answers[first.second],
            "Question 2 of 10", second.first.question, second.first.answers[second.second],
            "Question 3 of 10", third.question, "No answer given"), texts(list).take(14))
        assertEquals(listOf(1, 1, 8), listOf(R.id.pb_correct, R.id.pb_wrong, R.id.pb_not_answered)
            .map { activity.findViewById<ProgressBar>(it).progress })

        // Going back returns to question 10, the index takeTest left.
        back(activity)
        assertTrue(screen(activity).containsAll(listOf("Question 10 of 10", QuestionSet.getCurrentQuestion().question)))
    }

    @Test
    fun resultRowOpensTheQuestionWithItsAnswersMarked() {
        val activity = startTest()
        val (question, clicked) = takeTest(activity).first()
        row(resultList(activity), "Question 1 of 10").performClick()
        idle()

        assertEquals(R.id.questionResultDetailFragment, destination(activity))
        assertTrue(screen(activity).containsAll(question.answers + question.question + Util.html(question.explanation).toString()))
        val boxes = listOf(R.id.detail_tv_answer1, R.id.detail_tv_answer2, R.id.detail_tv_answer3, R.id.detail_tv_answer4)
            .map { activity.findViewById<CheckBox>(it) }
        // Exactly one box is checked: filtering indices 0..3 by isChecked must give only the
        // clicked index.
        assertEquals(listOf(clicked), boxes.indices.filter { boxes[it].isChecked })
        assertEquals(wrong, tint(boxes[clicked]))
        assertEquals(right, tint(boxes[question.correctAnswer]))
    }
}
