/*
 * Mirrors the state of the QuestionSet singleton as immutable QuestionsDao snapshots in LiveData.
 * Every action changes QuestionSet first and then republishes a full snapshot, so observers always
 * see values read together after that change. The init block means a new observer gets a value at
 * once.
 */
package com.wi.pmk.ui.questions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.data.QuestionSet
import com.wi.pmk.model.QuestionsDao

class QuestionsViewModel : ViewModel() {

    /**
     * Only this class writes snapshots, and observers see the read-only questionsDao.
     */
    private val _questionsDao = MutableLiveData<QuestionsDao>()
    val questionsDao: LiveData<QuestionsDao>
        get() = _questionsDao

    init {
        updateViewWithQuestionData()
    }

    fun updateViewWithQuestionData() {
        // LiveData.value must be set on the main thread. Each call builds a new object rather than
        // changing the old one.
        _questionsDao.value = QuestionsDao(
            isTestFinished = QuestionSet.isTestFinished(),
            bookMarked = QuestionSet.isBookmarked(),
            showExplanation = QuestionSet.showExplanation(),
            answerGiven = QuestionSet.isAnswerGiven(),
            testHasPreviousQuestion = QuestionSet.isPreviousQuestionAvailable(),
            testHasNextQuestion = QuestionSet.isNextQuestionAvailable(),
            amountOfQuestions = QuestionSet.getSizeOfSet(),
            questionData = QuestionSet.getCurrentQuestion(),
            currentQuestionIndex = QuestionSet.getCurrentQuestionIndex())
    }

    fun setAnswer(indexOfClickedAnswer: Int) {
        // The given answer index is passed to QuestionSet unchanged.
        QuestionSet.updateCurrentQuestionWithGivenAnswer(indexOfClickedAnswer)
        updateViewWithQuestionData()
    }

    /**
     * Go to previous question
     */
    fun gotoPreviousQuestion() {
        QuestionSet.decrementQuestionIndex()
        updateViewWithQuestionData()
    }

    /**
     * Go to next question
     */
    fun gotoNextQuestion() {
        QuestionSet.incrementQuestionIndex()
        updateViewWithQuestionData()
    }

    /**
     * Toggle explanation
     */
    fun toggleShowExplanation() {
        QuestionSet.toggleExplanationToBeShown()
        updateViewWithQuestionData()
    }

    /**
     * Go to specific question with questionNumber
     */
    fun gotoQuestion(questionNumber: Int) {
        // QuestionSet decides whether questionNumber counts from zero or one.
        QuestionSet.setQuestionIndex(questionNumber)
        updateViewWithQuestionData()
    }

}
