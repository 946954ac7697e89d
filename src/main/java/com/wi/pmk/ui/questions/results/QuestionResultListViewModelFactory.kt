/*
 * Builds a QuestionResultListViewModel with the Context given to the factory, so ViewModelProvider
 * can create a model whose constructor needs one.
 */
package com.wi.pmk.ui.questions.results

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuestionResultListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(QuestionResultListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return QuestionResultListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
