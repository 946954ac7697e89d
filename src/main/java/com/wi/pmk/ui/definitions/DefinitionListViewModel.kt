/*
 * Loads all definitions once, when the ViewModel is created, and exposes them as read-only
 * LiveData. The context is used only during that load and is not stored.
 */
package com.wi.pmk.ui.definitions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.data.DefinitionReader
import com.wi.pmk.model.Definition

class DefinitionListViewModel(context: Context) : ViewModel() {

    // Observable list of definitions
    private val _listOfDefinitions = MutableLiveData<List<Definition>>()
    val listOfDefinitions: LiveData<List<Definition>>
        get() = _listOfDefinitions

    init {
        val definitionReader = DefinitionReader()
        // Set through value rather than postValue, so the read runs on the thread that creates the
        // ViewModel.
        _listOfDefinitions.value = definitionReader.getDefinitions(context)
    }


}
