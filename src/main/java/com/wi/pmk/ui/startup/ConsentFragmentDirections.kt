/*
 * Gives a typed navigation action from the consent screen to the home screen.
 */
package com.wi.pmk.ui.startup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.wi.pmk.R

class ConsentFragmentDirections private constructor() {
    companion object {
        fun actionConsentFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_consentFragment_to_homeFragment)
    }
}
