package com.wi.pmk.data

import android.content.Context
import com.wi.pmk.model.ProcessInfo
import com.wi.pmk.model.ProcessInfoType
import com.wi.pmk.model.RawKnowledgeArea
import com.wi.pmk.utils.Util
import org.json.JSONArray

/**
 * The processes (sub-areas) of the knowledge areas and the items they use, loaded once at start-up
 * from the asset knowledge_areas.json. Each process lists its items under the names of the
 * ProcessInfoType values.
 */
object KnowledgeAreas {
    /**
     * Both lists are replaced whole by init and never changed in place.
     */
    private var subAreas: List<RawKnowledgeArea> = emptyList()
    private var processInfo: List<ProcessInfo> = emptyList()

    fun init(context: Context) {
        // Any JSONException aborts init before either list is assigned, so the previous lists stay
        // in use.
        val json = JSONArray(Util.loadTextFromFile("knowledge_areas.json", context))
        val areas = ArrayList<RawKnowledgeArea>()
        val infos = ArrayList<ProcessInfo>()
        for (i in 0 until json.length()) {
            val process = json.getJSONObject(i)
            val subArea = process.getString("subArea")
            areas.add(
                RawKnowledgeArea(
                    area = process.getString("area"),
                    phase = process.getString("phase"),
                    chapter = process.getString("chapter"),
                    subArea = subArea,
                    explanation = process.getString("explanation"),
                    benefit = process.getString("benefit")
                )
            )
            // Every process must hold an array under every ProcessInfoType name, even an empty
            // one; getJSONArray throws when one is missing.
            for (type in ProcessInfoType.values()) {
                val items = process.getJSONArray(type.name)
                for (j in 0 until items.length()) {
                    // Items are keyed only by subArea name, so two processes that share a subArea
                    // name would pool their items in every lookup.
                    infos.add(ProcessInfo(subArea, items.getString(j), type))
                }
            }
        }
        // Assigned only after the whole file has parsed, so readers never see a half-filled list.
        subAreas = areas
        processInfo = infos
    }

    /** The knowledge areas, in the order of the data. */
    val listOfAreas: List<String>
        get() = subAreas.map { it.area }.distinct()

    /** The process groups (phases), in the order in which they first occur. */
    val listOfProcessGroups: List<String>
        get() = subAreas.map { it.phase }.distinct()

    /**
     * Follows the declaration order of the enum, not the data.
     */
    val listOfProcessInfoTypes: List<ProcessInfoType> = ProcessInfoType.values().toList()

    fun getListOfSubAreasPerArea(area: String): List<RawKnowledgeArea> =
        subAreas.filter { it.area == area }

    fun getListOfSubAreasFor(processGroup: String): List<RawKnowledgeArea> =
        subAreas.filter { it.phase == processGroup }

    /**
     * Throws NoSuchElementException when no process has this subArea; with a repeated name only
     * the first is returned.
     */
    fun getDetailsOfSubArea(subArea: String): RawKnowledgeArea =
        subAreas.first { it.subArea == subArea }

    /** The items that the process uses as the given type. */
    fun getListOfProcessInfoFor(subArea: String, type: ProcessInfoType): List<ProcessInfo> =
        processInfo.filter { it.subArea == subArea && it.type == type }

    /** The processes that use the item as the given type. */
    fun getListOfUsingProcessInfo(item: String, type: ProcessInfoType): List<ProcessInfo> =
        processInfo.filter { it.item == item && it.type == type }
}
