/*
 * Builds, once when the ViewModel is created, a flat list of result entries from the shared
 * QuestionSet and publishes it through LiveData. The list order is fixed: a header with the
 * question count, one summary entry with correct, wrong and unanswered counts, a table header,
 * then one ROW_DETAIL entry per question. The DisplayInfoType of each entry tells the list which
 * layout to use, and the Context is used only to resolve string resources.
 */
package com.wi.pmk.ui.questions.results

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.R
import com.wi.pmk.data.QuestionSet
import com.wi.pmk.model.AnswerStatus
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.QuestionData
import com.wi.pmk.model.QuestionResult

class QuestionResultListViewModel(
    val context: Context
) : ViewModel() {

    /**
     * Assigned only in init, so observers see the snapshot taken at construction; later changes to
     * answers in QuestionSet show up only when a new instance of this ViewModel is created.
     */
    private val _results = MutableLiveData<List<QuestionResult>>()
    val results: LiveData<List<QuestionResult>> = _results

    init {
        val allQuestions = QuestionSet.getAllQuestions()
        val resultList = ArrayList<QuestionResult>()

        // add general info
        val sizeOfSet = QuestionSet.getSizeOfSet()
        // The three status counts are read separately, so they add up to sizeOfSet only if every
        // question carries one of these three statuses.
        val correctAnswered = QuestionSet.getAmountOfAnswerStatus(AnswerStatus.CORRECT_ANSWERED)
        val wrongAnswered = QuestionSet.getAmountOfAnswerStatus(AnswerStatus.WRONG_ANSWERED)
        val notAnswered = QuestionSet.getAmountOfAnswerStatus(AnswerStatus.NOT_ANSWERED)

        resultList.add(
            QuestionResult(
                headerTitle = context.resources.getString(R.string.number_of_questions, sizeOfSet),
                displayInfoType = DisplayInfoType.HEADER
            )
        )

        resultList.add(
            QuestionResult(
                amountOfQuestions = sizeOfSet,
                correctAnswered = correctAnswered,
                wrongAnswered = wrongAnswered,
                notAnswered = notAnswered,
                displayInfoType = DisplayInfoType.GENERAL_INFO
            )
        )

        // add header to table
        resultList.add(
            QuestionResult(
                headerTitle = context.resources.getString(R.string.title_questions_screen),
                displayInfoType = DisplayInfoType.HEADER
            )
        )
        // Rows follow the order returned by getAllQuestions, and each row also carries sizeOfSet
        // next to its own number.
        allQuestions.forEach { question ->
            resultList.add(
                QuestionResult(
                    questionNr = question.questionNr,
                    amountOfQuestions = sizeOfSet,
                    question = question.question,
                    givenAnswer = getGivenAnswer(question),
                    answerStatus = question.answerStatus,
                    displayInfoType = DisplayInfoType.ROW_DETAIL
                )
            )
        }

        // The value is assigned directly rather than posted, which LiveData accepts only on the
        // main thread, where this constructor is expected to run.
        _results.value = resultList
    }

    /**
     * Returns the text of the chosen answer when givenAnswer is a valid index from 0 to 3, for
     * example 2 gives answers[2]; any other value, such as -1, gives the localized no-answer
     * string.
     */
    private fun getGivenAnswer(questionData: QuestionData): String {
        var answer = context.resources.getString(R.string.no_answer_given)
        if (questionData.givenAnswer in 0..3) {
            answer = questionData.answers[questionData.givenAnswer]
        }
        return answer
    }

}
