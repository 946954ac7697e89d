/*
 * Lets ViewModelProvider build a DefinitionListViewModel with the given Context, which the default
 * factory cannot pass to it.
 */
package com.wi.pmk.ui.definitions

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DefinitionListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Succeeds for DefinitionListViewModel or any type it extends; any other class throws.
        if (modelClass.isAssignableFrom(DefinitionListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DefinitionListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
