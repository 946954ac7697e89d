/*
 * Builds, once at construction, the flat list of rows that a sub-area's details screen shows, and
 * publishes it through read-only LiveData. The init block assembles header, general-info and
 * row-detail items from KnowledgeAreas with the three private builders. Nothing changes the list
 * after that.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wi.pmk.R
import com.wi.pmk.data.KnowledgeAreas
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.KnowledgeAreaDetailListItem
import com.wi.pmk.model.ProcessInfo

class KnowledgeAreaDetailsViewModel(context: Context, subArea: String) : ViewModel() {
    private val _knowledgeAreaDetails = MutableLiveData<List<KnowledgeAreaDetailListItem>>()
    val knowledgeAreaDetails: LiveData<List<KnowledgeAreaDetailListItem>>
        get() = _knowledgeAreaDetails

    /**
     * The order is fixed: the sub-area header, its general info, then one header per process info
     * type followed by that type's rows. A type with no rows still gets its header.
     */
    init {
        val list = ArrayList<KnowledgeAreaDetailListItem>()

        list.add(header(subArea))
        list.add(generalInfo(context, subArea))
        for (type in KnowledgeAreas.listOfProcessInfoTypes) {
            list.add(header(type.displayName))
            for (item in KnowledgeAreas.getListOfProcessInfoFor(subArea, type))
                list.add(detail(item))
        }
        // setValue must run on the main thread, so this ViewModel has to be constructed there.
        _knowledgeAreaDetails.value = list
    }

    /**
     * context is used only to format R.string.part_of with the area and phase. It is a constructor
     * parameter, not a property, so the ViewModel keeps no reference to it.
     */
    private fun generalInfo(context: Context, subArea: String): KnowledgeAreaDetailListItem {
        val subAreaDetails = KnowledgeAreas.getDetailsOfSubArea(subArea)
        return KnowledgeAreaDetailListItem(
            subAreaDetails.subArea,
            DisplayInfoType.GENERAL_INFO,
            context.resources.getString(
                R.string.part_of,
                subAreaDetails.area,
                subAreaDetails.phase
            ),
            subAreaDetails.explanation,
            subAreaDetails.benefit
        )
    }


    private fun header(title: String): KnowledgeAreaDetailListItem {
        return KnowledgeAreaDetailListItem(title, DisplayInfoType.HEADER)
    }

    private fun detail(processInfo: ProcessInfo): KnowledgeAreaDetailListItem {
        return KnowledgeAreaDetailListItem(processInfo.item, DisplayInfoType.ROW_DETAIL)
    }


}
