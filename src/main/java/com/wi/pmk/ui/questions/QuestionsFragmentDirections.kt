/*
 * Wraps the action from the questions screen to the result list as a NavDirections object for
 * navigate calls.
 */
package com.wi.pmk.ui.questions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wi.pmk.R

class QuestionsFragmentDirections private constructor() {
    companion object {
        fun actionQuestionsFragmentToQuestionResultListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_questionsFragment_to_questionResultListFragment)
    }
}
