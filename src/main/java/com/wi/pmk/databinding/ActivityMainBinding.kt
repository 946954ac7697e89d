/*
 * Binding type for the main activity's layout, which MainActivity inflates through
 * DataBindingUtil.setContentView; it exposes no views.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityMainBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ActivityMainBinding(component, root)
