/*
 * Creates KnowledgeAreaDetailsViewModel with a fixed context and sub-area. It rejects every other
 * ViewModel class.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KnowledgeAreaDetailsViewModelFactory(
    val context: Context,
    private val subArea: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts the details ViewModel class or any supertype of it. Every other class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(KnowledgeAreaDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return KnowledgeAreaDetailsViewModel(context, subArea) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
