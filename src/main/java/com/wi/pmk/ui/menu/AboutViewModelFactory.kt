/*
 * Creates AboutViewModel for ViewModelProvider; asking it for a class the model cannot be assigned
 * to throws IllegalArgumentException.
 */
package com.wi.pmk.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AboutViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AboutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AboutViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
