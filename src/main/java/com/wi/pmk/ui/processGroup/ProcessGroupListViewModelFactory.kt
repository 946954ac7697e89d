/*
 * Creates ProcessGroupListViewModel through its no-argument constructor when ViewModelProvider
 * requests that class or one it extends; any other class throws IllegalArgumentException.
 */
package com.wi.pmk.ui.processGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProcessGroupListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProcessGroupListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProcessGroupListViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
