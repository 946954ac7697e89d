/*
 * Builds the info list for one topic: the topic as a header, its definition as general info, then,
 * for each process info type, the sub-areas that use the topic. Each non-empty group gets a "Used
 * as … in:" header, followed by its rows sorted by chapter number. The list is set once in init.
 */
package com.wi.pmk.ui.knowledgeAreas.details.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.data.Definitions
import com.wi.pmk.data.KnowledgeAreas
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.InfoGroup
import com.wi.pmk.model.ProcessInfo

class InfoViewModel(selectedTopic: String) : ViewModel() {

    private val _listOfInfoGroups = MutableLiveData<List<InfoGroup>>()
    val listOfInfoGroups
    get() = _listOfInfoGroups

    init {
        val list = ArrayList<InfoGroup>()
        list.add(InfoGroup(
            DisplayInfoType.HEADER,
            selectedTopic
        ))
        list.add(InfoGroup(
            DisplayInfoType.GENERAL_INFO,
            Definitions.getDefinitionOf(selectedTopic)
        ))

        for (infoType in KnowledgeAreas.listOfProcessInfoTypes) {
            val listOfProcesses = KnowledgeAreas.getListOfUsingProcessInfo(selectedTopic, infoType)
            // A type whose list is empty gets neither a header nor rows.
            if (listOfProcesses.isNotEmpty()) {
                list.add(InfoGroup(
                    DisplayInfoType.HEADER,
                    "Used as ${infoType.displayName} in:"
                ))
                list.addAll(getSortedListOfSubAreas(listOfProcesses))
            }
        }
        _listOfInfoGroups.value = list
    }

    /**
     * Each process becomes a ROW_DETAIL group built from its sub-area and that sub-area's area and
     * chapter.
     */
    private fun getSortedListOfSubAreas(listOfProcesses: List<ProcessInfo>): ArrayList<InfoGroup> {
        val sortedList = ArrayList<InfoGroup>()
        listOfProcesses.forEach {
            val subAreaDetails = KnowledgeAreas.getDetailsOfSubArea(it.subArea)
            sortedList.add(InfoGroup(DisplayInfoType.ROW_DETAIL,
                it.subArea, subAreaDetails.area, subAreaDetails.chapter)
            )
        }
        // chapter numbers like "4.2" are ordered numerically
        if (sortedList.size > 1)
            // toFloat throws NumberFormatException on a non-numeric chapter. A single-item list
            // skips the sort, so its chapter is never parsed.
            sortedList.sortBy { it.subChapterNr.toFloat() }
        return sortedList
    }
}
