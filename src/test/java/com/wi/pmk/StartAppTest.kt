package com.wi.pmk

import android.app.AlertDialog
import com.wi.pmk.AppDriver.answerDialog
import com.wi.pmk.AppDriver.destination
import com.wi.pmk.AppDriver.dialog
import com.wi.pmk.AppDriver.screen
import com.wi.pmk.AppDriver.start
import com.wi.pmk.AppDriver.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host, Robolectric, as a new user would, and prints what the screen shows:
 * the consent screen with its form, then home after picking personalized ads.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun startsAtConsentThenShowsHome() {
        val activity = start()
        assertEquals(R.id.consentFragment, destination(activity))
        // On a first start the consent form must be open; if it is not, this throws.
        val form = dialog()!!
        println("Screen: ${title(activity)} | ${screen(activity).joinToString(" | ")}")
        println("Dialog: ${AppDriver.texts(form.window!!.decorView).joinToString(" | ")}")

        // The positive button picks personalized ads.
        answerDialog(AlertDialog.BUTTON_POSITIVE)

        val home = screen(activity)
        println("Screen: ${home.joinToString(" | ")}")
        assertEquals(R.id.homeFragment, destination(activity))
        assertEquals("PMK", title(activity))
        assertTrue(home.containsAll(listOf("Definitions", "Practice test", "Knowledge areas", "Process groups")))
    }
}
