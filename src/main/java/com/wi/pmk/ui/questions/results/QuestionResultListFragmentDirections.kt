/*
 * Packages the move from the results list to the result detail screen as a NavDirections that
 * carries the chosen question number. The private constructor leaves the companion factory as the
 * only way to create one.
 */
package com.wi.pmk.ui.questions.results

import android.os.Bundle

import androidx.navigation.NavDirections

import com.wi.pmk.R

class QuestionResultListFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same questionNumber compare equal.
     */
    private data class ActionQuestionResultListFragmentToQuestionResultDetailFragment(
        val questionNumber: Int
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_questionResultListFragment_to_questionResultDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The receiving destination must read the number under this exact key.
            result.putInt("question_number", this.questionNumber)
            return result
        }
    }

    companion object {
        fun actionQuestionResultListFragmentToQuestionResultDetailFragment(
            questionNumber: Int
        ): NavDirections =
            ActionQuestionResultListFragmentToQuestionResultDetailFragment(questionNumber)
    }
}
