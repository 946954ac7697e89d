/*
 * Factory that ViewModelProvider calls to create a KnowledgeAreaListViewModel through its
 * no-argument constructor.
 */
package com.wi.pmk.ui.knowledgeAreas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KnowledgeAreaListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any class the model cannot be assigned to ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(KnowledgeAreaListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return KnowledgeAreaListViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
