/*
 * Flattens the knowledge-area data into one list when the view model is created: each process
 * group becomes a header entry followed by its sub-areas as non-header entries.
 */
package com.wi.pmk.ui.processGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.data.KnowledgeAreas
import com.wi.pmk.model.KnowledgeArea

class ProcessGroupListViewModel : ViewModel() {

    private val _listOfProcesses = MutableLiveData<List<KnowledgeArea>>()
    val listOfProcesses : MutableLiveData<List<KnowledgeArea>>
            get() = _listOfProcesses

    init {
        val list = mutableListOf<KnowledgeArea>()

        // Order follows listOfProcessGroups, so each header directly precedes its own sub-areas.
        KnowledgeAreas.listOfProcessGroups.forEach { processGroup ->
            list.add(KnowledgeArea(isHeader = true, processGroup))
            KnowledgeAreas.getListOfSubAreasFor(processGroup).forEach { subArea ->
                list.add(KnowledgeArea(false, subArea.subArea, subArea.area, subArea.chapter))
            }

        }

        _listOfProcesses.value = list
    }
}
