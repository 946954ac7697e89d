/*
 * Gives typed access to the About layout's views, each looked up once under the root when the
 * binding is built.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.wi.pmk.R

abstract class AboutFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    /**
     * Each id must exist under root, because findViewById would return null and the non-null
     * property type makes construction throw.
     */
    val aboutVersion: View = root.findViewById(R.id.about_version)
    val aboutDisclaimer: View = root.findViewById(R.id.about_disclaimer)
    val aboutChildrenPrivacy: View = root.findViewById(R.id.about_children_privacy)
    val aboutSecurity: View = root.findViewById(R.id.about_security)
    val aboutLogData: View = root.findViewById(R.id.about_log_data)
    val aboutInfoCollection: View = root.findViewById(R.id.about_info_collection)
    val aboutPrivacy: View = root.findViewById(R.id.about_privacy)
}

class AboutFragmentBindingImpl(component: DataBindingComponent?, root: View) : AboutFragmentBinding(component, root)
