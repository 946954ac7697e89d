/*
 * Opens the study screens from home and checks the texts their lists show, what a search leaves
 * and where a row leads. The last two tests build the three searchable adapters directly and
 * filter them. list looks up a list and lays out its root view before its rows are read. tap
 * clicks the row with a given text. details walks from home through knowledge areas and a process
 * row to the process details, and returns their texts. A search in the app is followed by waitFor
 * on the item count, because Android's Filter filters on a worker thread and publishes results
 * later on the main thread.
 */
package com.wi.pmk

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.AppDriver.click
import com.wi.pmk.AppDriver.context
import com.wi.pmk.AppDriver.destination
import com.wi.pmk.AppDriver.filter
import com.wi.pmk.AppDriver.layout
import com.wi.pmk.AppDriver.row
import com.wi.pmk.AppDriver.search
import com.wi.pmk.AppDriver.startAtHome
import com.wi.pmk.AppDriver.texts
import com.wi.pmk.AppDriver.title
import com.wi.pmk.AppDriver.waitFor
import com.wi.pmk.data.DefinitionReader
import com.wi.pmk.ui.definitions.DefinitionListAdapter
import com.wi.pmk.ui.knowledgeAreas.KnowledgeAreaListAdapter
import com.wi.pmk.ui.knowledgeAreas.KnowledgeAreaListViewModel
import com.wi.pmk.ui.processGroup.ProcessGroupListAdapter
import com.wi.pmk.ui.processGroup.ProcessGroupListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Definitions, knowledge areas, process groups, process details and item info. */
@RunWith(RobolectricTestRunner::class)
class StudyScreensTest {
    private fun list(activity: MainActivity, id: Int): RecyclerView =
        activity.findViewById<RecyclerView>(id).also { layout(it.rootView) }

    private fun tap(activity: MainActivity, listId: Int, text: String) {
        row(list(activity, listId), text).performClick()
        AppDriver.idle()
    }

    /**
     * Asserts the destination before reading the list, so a wrong screen fails here rather than in
     * a text comparison.
     */
    private fun details(subArea: String): Pair<MainActivity, List<String>> {
        val activity = startAtHome()
        click(activity, R.id.button_knowledge_area_list)
        tap(activity, R.id.rv_knowledge_area_list, subArea)
        assertEquals(R.id.knowledgeAreaDetailsFragment, destination(activity))
        return activity to texts(list(activity, R.id.rv_knowledge_area_details_list))
    }

    @Test
    fun definitionsShowTermsWithRenderedExplanationsAndSearchByTerm() {
        val activity = startAtHome()
        click(activity, R.id.button_definitions)
        val list = list(activity, R.id.rv_definition_list)

        assertEquals("Definitions", title(activity))
        // Each definition row shows its term and then its explanation, so the first two texts are
        // the first row.
        assertEquals(listOf("Accepted deliverables", "Deliverables that the customer or sponsor has formally accepted."),
            texts(list).take(2))
        search(activity, "register")
        waitFor { list.adapter!!.itemCount == 2 }
        // The list is laid out again after filtering; even indices 0 and 2 are the terms of the
        // two rows left.
        assertEquals(listOf("Risk register", "Stakeholder register"), texts(list(activity, R.id.rv_definition_list)).filterIndexed { i, _ -> i % 2 == 0 })

        activity.onSupportNavigateUp()
        AppDriver.idle()
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun knowledgeAreasShowEachAreaWithItsProcessesAndSearchByTitle() {
        val activity = startAtHome()
        click(activity, R.id.button_knowledge_area_list)
        val list = list(activity, R.id.rv_knowledge_area_list)

        // An area title is followed by three texts per process (name, process group and number),
        // so seven texts cover the area and its first two processes.
        assertEquals(listOf("Project Integration Management", "Develop Project Charter", "Process group: Initiating", "4.1",
            "Develop Project Management Plan", "Process group: Planning", "4.2"), texts(list).take(7))
        search(activity, "risk")
        waitFor { list.adapter!!.itemCount == 5 }
        tap(activity, R.id.rv_knowledge_area_list, "Identify Risks")
        assertEquals(R.id.knowledgeAreaDetailsFragment, destination(activity))
    }

    @Test
    fun processGroupsShowEachGroupWithItsProcessesAndOpenTheirDetails() {
        val activity = startAtHome()
        click(activity, R.id.button_process_group)
        val list = list(activity, R.id.rv_process_group_list)

        // A group title is followed by name, knowledge area and number per process; the eighth
        // text is already the next group.
        assertEquals(listOf("Initiating", "Develop Project Charter", "Project Integration Management", "4.1",
            "Identify Stakeholders", "Project Stakeholder Management", "13.1", "Planning"), texts(list).take(8))
        search(activity, "close")
        waitFor { list.adapter!!.itemCount == 1 }
        tap(activity, R.id.rv_process_group_list, "Close Project or Phase")
        assertEquals(R.id.knowledgeAreaDetailsFragment, destination(activity))
        // A process picked from a group opens the same details screen as one picked from an area,
        // headed by its name.
        assertEquals("Close Project or Phase", texts(list(activity, R.id.rv_knowledge_area_details_list)).first())
    }

    @Test
    fun processDetailsShowGeneralInfoAndTheItemsOfEveryType() {
        val (activity, texts) = details("Identify Risks")

        assertEquals("Process details", title(activity))
        // Details read as name, area and group, description and result, then each item type as a
        // header followed by its items.
        assertEquals(listOf("Identify Risks", "Part of Project Risk Management, Planning",
            "Finding single risks and the sources of overall project risk, and writing down what they are.",
            "The team knows the risks and can act on them.",
            "Inputs", "Risk management plan", "Stakeholder register", "Requirements documentation",
            "Tools & Techniques", "Expert judgment", "Interviews", "Outputs", "Risk register"), texts)
    }

    @Test
    fun itemInfoShowsTheDefinitionAndTheUsingProcessesByChapterUnderTheTypesInUse() {
        val (activity, _) = details("Develop Project Charter")
        tap(activity, R.id.rv_knowledge_area_details_list, "Project charter")

        assertEquals(R.id.infoFragment, destination(activity))
        // Processes come under "Used as ... in:" headers with three texts each (name, area,
        // chapter), in ascending chapter order within each type.
        assertEquals(listOf("Project charter",
            "The document, issued by the sponsor, that formally authorizes the project and gives the project manager authority.",
            "Used as Inputs in:",
            "Develop Project Management Plan", "Project Integration Management", "4.2",
            "Close Project or Phase", "Project Integration Management", "4.7",
            "Plan Scope Management", "Project Scope Management", "5.1",
            "Collect Requirements", "Project Scope Management", "5.2",
            "Plan Risk Management", "Project Risk Management", "11.1",
            "Identify Stakeholders", "Project Stakeholder Management", "13.1",
            "Used as Outputs in:",
            "Develop Project Charter", "Project Integration Management", "4.1"), texts(list(activity, R.id.rv_info_group_list)))
    }

    /** Starts the app and builds the adapters of the three searchable lists from its data. */
    private fun searchableAdapters(): Triple<DefinitionListAdapter, KnowledgeAreaListAdapter, ProcessGroupListAdapter> {
        // Called only for its effect; the activity is dropped and the adapters use context. The
        // view models' value!! throws if the list is unset.
        startAtHome()
        return Triple(DefinitionListAdapter(context, DefinitionReader().getDefinitions(context)),
            KnowledgeAreaListAdapter(context, KnowledgeAreaListViewModel().listOfKnowledgeAreas.value!!) {},
            ProcessGroupListAdapter(context, ProcessGroupListViewModel().listOfProcesses.value!!) {})
    }

    @Test
    fun searchesMatchTitlesRegardlessOfCaseAndAnEmptyQueryRestoresAll() {
        val (definitions, areas, groups) = searchableAdapters()

        // only terms and titles count: "sponsor" is in explanations, areas and groups are subtitles
        assertEquals(listOf(3, 0), listOf(filter(definitions, "rIsK"), filter(definitions, "sponsor")))
        assertEquals(listOf(3, 0), listOf(filter(areas, "SCOPE"), filter(areas, "Initiating")))
        assertEquals(listOf(4, 0), listOf(filter(groups, "RISK"), filter(groups, "Project Risk Management")))
        // An empty query restores the unfiltered counts: 27, 17 and 18.
        assertEquals(listOf(27, 17, 18), listOf(filter(definitions, ""), filter(areas, ""), filter(groups, "")))
    }

    /** Runs only the filtering step, as the filter's worker thread does, and returns the rows then shown. */
    private fun <A> rowsAfterFilteringStep(adapter: A, query: String): Int where A : RecyclerView.Adapter<*>, A : Filterable {
        // performFiltering is protected, so it is made accessible and invoked by reflection,
        // dispatching to the adapter's filter; its results are dropped and publishResults never
        // runs.
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.invoke(adapter.filter, query)
        return adapter.itemCount
    }

    @Test
    fun theFilteringStepLeavesTheShownRowsUntilItsResultsArePublished() {
        val (definitions, areas, groups) = searchableAdapters()

        // Each count equals the unfiltered count, so the filtering step alone leaves the shown
        // rows as they were.
        assertEquals(listOf(27, 17, 18), listOf(rowsAfterFilteringStep(definitions, "risk"),
            rowsAfterFilteringStep(areas, "scope"), rowsAfterFilteringStep(groups, "risk")))
    }
}
