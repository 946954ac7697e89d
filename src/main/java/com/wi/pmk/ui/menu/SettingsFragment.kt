package com.wi.pmk.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.wi.pmk.R
import com.wi.pmk.databinding.SettingsFragmentBinding
import com.wi.pmk.utils.SettingsPreferences

/**
 * Screen with the settings that SettingsPreferences reads; the layout holds the preference list.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return DataBindingUtil.inflate<SettingsFragmentBinding>(inflater, R.layout.settings_fragment, container, false).root
    }

    class Preferences : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The keys in this resource must be the ones SettingsPreferences reads, or changes
            // here have no effect.
            setPreferencesFromResource(R.xml.preferences, rootKey)

            // A click has stored the new value by the time this listener runs.
            findPreference<Preference>(getString(R.string.key_dark_mode_active))?.setOnPreferenceClickListener {
                SettingsPreferences.setTheme()
                // false marks the click as unhandled, so the click handling that follows the
                // listener still runs.
                false
            }
        }
    }
}
