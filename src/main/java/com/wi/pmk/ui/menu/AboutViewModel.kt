/*
 * Holds the version text for the about screen, exposed as read-only LiveData over a private
 * mutable holder.
 */
package com.wi.pmk.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {
    private val _version = MutableLiveData<String>()
    val version: LiveData<String> = _version

    init {
        // version name (version code)
        _version.value = "1.0.3 (4)"
    }
}
