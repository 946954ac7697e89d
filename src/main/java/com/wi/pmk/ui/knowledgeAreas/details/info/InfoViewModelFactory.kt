/*
 * Passes one topic to each InfoViewModel that ViewModelProvider asks it to create, so every model
 * built with one factory gets the same topic.
 */
package com.wi.pmk.ui.knowledgeAreas.details.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InfoViewModelFactory(private val topic: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InfoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return InfoViewModel(topic) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
