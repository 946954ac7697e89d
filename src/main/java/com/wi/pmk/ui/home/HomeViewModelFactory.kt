/*
 * Builds HomeViewModel for ViewModelProvider and passes in the context and activity it needs.
 */
package com.wi.pmk.ui.home

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating a [HomeViewModel] with a constructor that takes two arguments.
 */
class HomeViewModelFactory(private val context: Context,
                           private val fragmentActivity: FragmentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts HomeViewModel or any supertype of it, such as ViewModel; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(context, fragmentActivity) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
