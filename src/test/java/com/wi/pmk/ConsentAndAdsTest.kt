/*
 * Robolectric tests of the consent and ad flow. The choice made on the consent dialog is stored in
 * ConsentInformation and decides whether banner requests ask for non-personalized ads; a recorded
 * choice skips the dialog, and the menu can reset it. A finished rewarded ad stores
 * AppPreferences.earnedAdTime and hides banners for an hour. The last two tests call
 * Util.isAdToBeShown directly, with no activity started.
 */
package com.wi.pmk

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.view.View
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.AppDriver.answerDialog
import com.wi.pmk.AppDriver.back
import com.wi.pmk.AppDriver.click
import com.wi.pmk.AppDriver.clickMenu
import com.wi.pmk.AppDriver.context
import com.wi.pmk.AppDriver.destination
import com.wi.pmk.AppDriver.dialog
import com.wi.pmk.AppDriver.start
import com.wi.pmk.AppDriver.startAtHome
import com.wi.pmk.utils.AppPreferences
import com.wi.pmk.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ConsentAndAdsTest {
    /**
     * One hour in milliseconds, 3,600,000, which is the unit of Date().time and earnedAdTime.
     */
    private val hour = 60 * 60 * 1000L

    private fun consentStatus() = ConsentInformation.getInstance(context).consentStatus

    /**
     * The banner of the definition list screen; it can only be found after the test has opened
     * that screen.
     */
    private fun banner(activity: MainActivity) =
        activity.findViewById<PublisherAdView>(R.id.ad_view_definition_list_fragment)

    @Test
    fun nonPersonalizedChoiceIsRecordedAndBannersAskForNonPersonalizedAds() {
        val activity = start()
        answerDialog(BUTTON_NEGATIVE)

        assertEquals(R.id.homeFragment, destination(activity))
        assertEquals(ConsentStatus.NON_PERSONALIZED, consentStatus())
        click(activity, R.id.button_definitions)
        assertEquals(View.VISIBLE, banner(activity).visibility)
        // An npa extra of "1" is how an AdMob request asks for non-personalized ads.
        assertEquals("1", banner(activity).request.getNetworkExtrasBundle(AdMobAdapter::class.java).getString("npa"))
    }

    @Test
    fun personalizedChoiceIsRecordedAndBannersAskForAnyAds() {
        val activity = startAtHome()

        assertEquals(ConsentStatus.PERSONALIZED, consentStatus())
        click(activity, R.id.button_definitions)
        assertEquals(View.VISIBLE, banner(activity).visibility)
        assertFalse(banner(activity).request.getNetworkExtrasBundle(AdMobAdapter::class.java).containsKey("npa"))
    }

    @Test
    fun recordedConsentGoesStraightHome() {
        // Stored before start, so the status is already recorded when the app starts up.
        ConsentInformation.getInstance(context).consentStatus = ConsentStatus.NON_PERSONALIZED
        val activity = start()

        assertNull(dialog())
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun consentMenuItemResetsTheChoiceAndAsksAgain() {
        val activity = startAtHome()
        clickMenu(activity, R.id.consentFragment)

        // The menu item clears the stored choice to UNKNOWN, and the consent screen then asks
        // again.
        assertEquals(ConsentStatus.UNKNOWN, consentStatus())
        assertEquals(R.id.consentFragment, destination(activity))
        assertNotNull(dialog())
        answerDialog(BUTTON_NEGATIVE)
        assertEquals(ConsentStatus.NON_PERSONALIZED, consentStatus())
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test
    fun watchingTheRewardedAdToTheEndHidesBannersForAnHour() {
        val activity = startAtHome()
        val card = activity.findViewById<View>(R.id.cv_remove_ads)
        assertEquals(View.VISIBLE, card.visibility)

        card.performClick()
        // Here the positive button stands for watching the ad to the end; as the next test shows,
        // the card hides either way.
        answerDialog(BUTTON_POSITIVE)
        assertEquals(View.INVISIBLE, card.visibility)
        // The reward time must have been stored within the last minute, that is, 60,000 ms.
        assertTrue(Date().time - AppPreferences.earnedAdTime < 60_000)
        click(activity, R.id.button_definitions)
        assertEquals(View.GONE, banner(activity).visibility)

        // an hour later
        AppPreferences.earnedAdTime -= hour
        // Going back and opening the definitions again builds the screen anew, so the banner's
        // visibility is decided again with the earlier reward time.
        back(activity)
        click(activity, R.id.button_definitions)
        assertEquals(View.VISIBLE, banner(activity).visibility)
    }

    @Test
    fun closingTheRewardedAdEarlyEarnsNothing() {
        val activity = startAtHome()
        val card = activity.findViewById<View>(R.id.cv_remove_ads)

        card.performClick()
        answerDialog(BUTTON_NEGATIVE)
        assertEquals(View.INVISIBLE, card.visibility)
        // When nothing is earned, the reward time stays at 0 and banners keep showing.
        assertEquals(0L, AppPreferences.earnedAdTime)
        click(activity, R.id.button_definitions)
        assertEquals(View.VISIBLE, banner(activity).visibility)
    }

    @Test
    fun adsShowWithNoRewardStoredAndOnlyOnceTheHourHasPassed() {
        // No activity starts in this test, so AppPreferences is set up here, as
        // MainActivity.onCreate does.
        AppPreferences.init(context)
        assertTrue(Util.isAdToBeShown())

        // Earned 59 minutes ago (now minus 3,600,000 plus 60,000 ms), which is still inside the
        // hour, so no ads show; at exactly one hour ago they return.
        AppPreferences.earnedAdTime = Date().time - hour + 60_000
        assertFalse(Util.isAdToBeShown())
        AppPreferences.earnedAdTime = Date().time - hour
        assertTrue(Util.isAdToBeShown())
    }

    @Test
    fun adsNeverShowOnceRemoved() {
        AppPreferences.init(context)
        // Once ads are removed they stay off, whatever the reward time.
        AppPreferences.adRemoved = true
        assertFalse(Util.isAdToBeShown())
    }
}
