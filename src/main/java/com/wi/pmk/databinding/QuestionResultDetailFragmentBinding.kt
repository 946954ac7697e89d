/*
 * Binding type for the question result detail layout; like its base, it exposes no views and binds
 * nothing.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class QuestionResultDetailFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class QuestionResultDetailFragmentBindingImpl(component: DataBindingComponent?, root: View) : QuestionResultDetailFragmentBinding(component, root)
