/*
 * Binding type for the general info layout of sub-area details; it exposes no views and binds
 * nothing.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class SubareaDetailsGeneralInfoBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class SubareaDetailsGeneralInfoBindingImpl(component: DataBindingComponent?, root: View) : SubareaDetailsGeneralInfoBinding(component, root)
