/*
 * Builds argument-free navigation directions for the four actions leaving the home screen; each
 * companion function wraps one action id in an ActionOnlyNavDirections for a NavController to
 * follow.
 */
package com.wi.pmk.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wi.pmk.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToPagerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_pagerFragment)

        fun actionHomeFragmentToDefinitionListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_definitionListFragment)

        fun actionHomeFragmentToKnowledgeAreaListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_knowledgeAreaListFragment)

        fun actionHomeFragmentToProcessGroupListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_processGroupListFragment)
    }
}
