/*
 * Builds the navigation request from the details screen to the info screen. The companion factory
 * wraps a topic in a private NavDirections whose action id picks the route and whose argument
 * bundle carries the topic under "topic". The private constructor leaves the factory as the only
 * entry point.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.wi.pmk.R

class KnowledgeAreaDetailsFragmentDirections private constructor() {
    private data class ActionKnowledgeAreaDetailsFragmentToInfoFragment(
        val topic: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_knowledgeAreaDetailsFragment_to_infoFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("topic", this.topic)
                return result
            }
    }

    companion object {
        fun actionKnowledgeAreaDetailsFragmentToInfoFragment(topic: String): NavDirections =
            ActionKnowledgeAreaDetailsFragmentToInfoFragment(topic)
    }
}
