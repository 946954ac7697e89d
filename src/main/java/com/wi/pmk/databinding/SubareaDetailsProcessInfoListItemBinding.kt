/*
 * Binding type for the process info list item layout of sub-area details; it exposes no views and
 * binds nothing.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class SubareaDetailsProcessInfoListItemBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class SubareaDetailsProcessInfoListItemBindingImpl(component: DataBindingComponent?, root: View) : SubareaDetailsProcessInfoListItemBinding(component, root)
