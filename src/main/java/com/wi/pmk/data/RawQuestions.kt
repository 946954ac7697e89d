/*
 * Keeps every question loaded by QuestionReader plus a shuffled pool of the questions not yet
 * drawn. getNextQuestion takes from the pool's front and refills it with a fresh shuffled copy
 * once it is empty, so within a round no question repeats. init must run before any other call.
 */
package com.wi.pmk.data

import android.content.Context
import com.wi.pmk.model.RawQuestion

object RawQuestions {
    private lateinit var questionList: ArrayList<RawQuestion>
    private lateinit var notUsedQuestionList: ArrayList<RawQuestion>

    fun init(context: Context) {
        questionList = QuestionReader().getQuestions(context)
        // Starts empty, so the first draw triggers a shuffle.
        notUsedQuestionList = ArrayList()
    }

    fun getNextQuestion(): RawQuestion {
        if (notUsedQuestionList.isEmpty()) {
            populateNotUsedQuestionList()
        }
        val rawQuestion = notUsedQuestionList.first()
        notUsedQuestionList.remove(rawQuestion)
        return rawQuestion
    }

    private fun populateNotUsedQuestionList() {
        notUsedQuestionList = ArrayList(questionList)
        notUsedQuestionList.shuffle()
    }

    fun getSizeOfNotUsedQuestionList(): Int {
        return notUsedQuestionList.size
    }
}
