/*
 * Builds the navigation action from the process group list to the knowledge area details screen,
 * carrying the chosen sub-area string in its argument bundle.
 */
package com.wi.pmk.ui.processGroup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wi.pmk.R

class ProcessGroupListFragmentDirections private constructor() {
    private data class ActionProcessGroupListFragmentToKnowledgeAreaDetailsFragment(
        val subArea: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_processGroupListFragment_to_knowledgeAreaDetailsFragment

        override fun getArguments() = Bundle().apply {
            // The destination must read the argument under this exact "subArea" key.
            putString("subArea", subArea)
        }
    }

    companion object {
        fun actionProcessGroupListFragmentToKnowledgeAreaDetailsFragment(
            subArea: String
        ): NavDirections = ActionProcessGroupListFragmentToKnowledgeAreaDetailsFragment(
            subArea
        )
    }
}
