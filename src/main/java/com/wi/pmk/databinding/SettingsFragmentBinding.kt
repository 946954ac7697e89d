/*
 * Binding type for the settings layout, which SettingsFragment inflates only to return its root;
 * it exposes no views.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class SettingsFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class SettingsFragmentBindingImpl(component: DataBindingComponent?, root: View) : SettingsFragmentBinding(component, root)
