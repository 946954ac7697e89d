/*
 * Builds once, at construction, the flat list the list screen shows, and holds it in LiveData.
 * Every area becomes a header entry, followed by one row entry per sub-area carrying its phase and
 * chapter. For example, area A with sub-areas a1 and a2 yields [A (header), a1, a2], followed by
 * the next area's block.
 */
package com.wi.pmk.ui.knowledgeAreas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.wi.pmk.data.KnowledgeAreas
import com.wi.pmk.model.KnowledgeArea

import java.util.ArrayList

class KnowledgeAreaListViewModel : ViewModel() {

    private val _listOfKnowledgeAreas = MutableLiveData<ArrayList<KnowledgeArea>>()
    val listOfKnowledgeAreas: MutableLiveData<ArrayList<KnowledgeArea>>
        get() = _listOfKnowledgeAreas

    init {
        val list = arrayListOf<KnowledgeArea>()
        KnowledgeAreas.listOfAreas.forEach { area ->

            list.add(
                KnowledgeArea(title = area, isHeader = true)
            )

            KnowledgeAreas.getListOfSubAreasPerArea(area).forEach { subArea ->
                list.add(
                    KnowledgeArea(
                        isHeader = false,
                        title = subArea.subArea,
                        subTitle = subArea.phase,
                        subChapterNr = subArea.chapter
                    )
                )
            }
        }

        // The value is set synchronously on the creating thread, so the first observer receives
        // the full list as soon as it starts observing.
        _listOfKnowledgeAreas.value = list
    }
}
