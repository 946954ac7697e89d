/*
 * Builds the navigation action from the list screen to the detail screen, carrying the chosen
 * sub-area as a string argument. Callers reach it only through the companion factory, since both
 * the class constructor and the action type are private.
 */
package com.wi.pmk.ui.knowledgeAreas

import android.os.Bundle

import androidx.navigation.NavDirections

import com.wi.pmk.R

class KnowledgeAreaListFragmentDirections private constructor() {
    private data class ActionKnowledgeAreaListFragmentToKnowledgeAreaDetailsFragment(
            val subArea: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_knowledgeAreaListFragment_to_knowledgeAreaDetailsFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The detail screen must read the argument under this same key.
                result.putString("subArea", this.subArea)
                return result
            }
    }

    companion object {
        fun actionKnowledgeAreaListFragmentToKnowledgeAreaDetailsFragment(
                subArea: String
        ): NavDirections =
                ActionKnowledgeAreaListFragmentToKnowledgeAreaDetailsFragment(subArea)
    }
}
