package com.wi.pmk

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Drives the app as a user would: starts MainActivity, answers dialogs, reads and taps the screen. */
object AppDriver {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-thread tasks queued so far. Each step calls it, so the screen settles before
     * anything is read.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts MainActivity as the launcher would; the consent screen asks on a first start. */
    fun start(): MainActivity {
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** Starts the app and picks personalized ads on the consent form, which leads home. */
    fun startAtHome(): MainActivity = start().also { answerDialog(AlertDialog.BUTTON_POSITIVE) }

    /**
     * Only a dialog still showing counts; a dismissed latest dialog reads as null.
     */
    fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    fun answerDialog(button: Int) {
        // The !! throws when no dialog is showing, so a missing prompt fails the test at this
        // line.
        dialog()!!.getButton(button).performClick()
        idle()
    }

    fun navigation(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment)

    fun destination(activity: MainActivity) = navigation(activity).currentDestination!!.id

    fun title(activity: MainActivity) = activity.supportActionBar!!.title.toString()

    /** The texts of all shown text views under the view, the action bar title among them. */
    fun texts(view: View): List<String> =
        views(view, TextView::class.java).map { it.text.toString() }.filter { it.isNotEmpty() }

    fun screen(activity: MainActivity): List<String> {
        idle()
        // Views are laid out before reading, because lists and pagers create rows only during
        // layout.
        layout(activity.window.decorView)
        return texts(activity.window.decorView)
    }

    /** Picks an item of the options menu, as a tap on it would. */
    fun clickMenu(activity: MainActivity, id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    fun back(activity: MainActivity) {
        activity.onBackPressed()
        idle()
    }

    fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Lays the views out, so lists and pagers create their rows. */
    fun layout(view: View) {
        // Fixed size of 1080 by 1920 pixels, so every run lays out the same rows.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** The shown row of the list whose text views hold the text. */
    fun row(list: RecyclerView, text: String): View {
        layout(list.rootView)
        // Searches only rows already laid out; first() throws when none shows the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** The shown views of the type under the view. */
    fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        // Hidden views and everything under them are skipped, so text on hidden screens never
        // counts.
        !view.isShown -> emptyList()
        // A match is returned without looking inside it.
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Types the query into the search field of the action bar. */
    fun search(activity: MainActivity, query: String) {
        screen(activity)
        views(activity.window.decorView, SearchView::class.java).single().setQuery(query, false)
    }

    /** Waits for a filter or another background task that ends on the main thread. */
    fun waitFor(condition: () -> Boolean) {
        // Gives up after 5000 ms, polling every 10 ms.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // Filter results come back through the main thread, so idling here is what lets the
            // condition turn true.
            idle()
        }
    }

    /** Filters the list and returns how many rows are left. */
    fun <A> filter(adapter: A, query: String): Int where A : RecyclerView.Adapter<*>, A : Filterable {
        var done = false
        adapter.filter.filter(query) { done = true }
        waitFor { done }
        // Read only after the filter has published, so the count reflects the query.
        return adapter.itemCount
    }
}
