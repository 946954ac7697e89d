/*
 * Binding type for the process info header layout of sub-area details; it exposes no views and
 * binds nothing.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class SubareaDetailsProcessInfoHeaderBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class SubareaDetailsProcessInfoHeaderBindingImpl(component: DataBindingComponent?, root: View) : SubareaDetailsProcessInfoHeaderBinding(component, root)
