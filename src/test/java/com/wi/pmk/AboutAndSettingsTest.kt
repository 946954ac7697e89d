/*
 * Robolectric tests that drive the app from home through its options menu. The About screen must
 * show its version and policy sections, the questions-per-test setting must size the next practice
 * test, and the dark mode setting must switch the night mode both ways. Every test begins with
 * startAtHome, which answers the consent dialog first.
 */
package com.wi.pmk

import android.content.res.Configuration
import android.view.KeyEvent
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.AppDriver.back
import com.wi.pmk.AppDriver.click
import com.wi.pmk.AppDriver.clickMenu
import com.wi.pmk.AppDriver.idle
import com.wi.pmk.AppDriver.row
import com.wi.pmk.AppDriver.screen
import com.wi.pmk.AppDriver.startAtHome
import com.wi.pmk.AppDriver.title
import com.wi.pmk.AppDriver.views
import com.wi.pmk.utils.SettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutAndSettingsTest {
    /**
     * Opens Settings from the menu, lays the screen out so the preference list creates its rows,
     * and returns the one shown RecyclerView; single() fails if none or several are shown.
     */
    private fun settingsList(activity: MainActivity): RecyclerView {
        clickMenu(activity, R.id.settingsFragment)
        assertEquals("Settings", title(activity))
        screen(activity)
        return views(activity.window.decorView, RecyclerView::class.java).single()
    }

    @Test
    fun aboutShowsTheVersionAndThePolicySections() {
        val activity = startAtHome()
        clickMenu(activity, R.id.aboutFragment)

        val texts = screen(activity)
        // The screen texts are matched literally, but their order and any extra texts do not
        // matter.
        assertEquals("About", title(activity))
        assertTrue(texts.containsAll(listOf("Version", "1.0.3 (4)", "Disclaimer", "Children's privacy", "Security",
            "Log data", "Information collection and use", "Privacy policy")))
    }

    @Test
    fun amountOfQuestionsSetsTheSizeOfTheNextPracticeTest() {
        val activity = startAtHome()
        val seekBar = views(row(settingsList(activity), "Questions per practice test"), SeekBar::class.java).single()
        // The D-pad press goes through the seek bar's own key handling, so the change counts as
        // made by the user rather than set in code.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))

        val amount = SettingsPreferences.amountOfQuestions
        assertNotEquals(10, amount)
        back(activity)
        click(activity, R.id.button_questions)
        // For example, a stored amount of 9 must show up as "Question 1 of 9".
        assertTrue(screen(activity).contains("Question 1 of $amount"))
    }

    @Test
    fun darkModeSwitchesTheNightMode() {
        val activity = startAtHome()
        val list = settingsList(activity)
        row(list, "Dark mode").performClick()
        // Drains the main looper so the work the click posted has run before the asserts.
        idle()

        assertTrue(SettingsPreferences.darkThemeActive)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, which also carries
        // the UI type.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)

        row(list, "Dark mode").performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
