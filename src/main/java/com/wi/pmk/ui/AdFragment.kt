/*
 * Gives subclasses a way to set up a banner ad view that their own layout provides. createBannerAd
 * keeps the banner and shows or hides it depending on Util.isAdToBeShown. Only when the banner is
 * shown does it build a request that follows the stored consent status, load it, and attach a
 * listener that checks visibility again after the ad closes.
 */
package com.wi.pmk.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.utils.Util

open class AdFragment : Fragment() {

    /**
     * Kept so the ad listener can change visibility later; null until createBannerAd runs.
     */
    private var itsPublisherAdView: PublisherAdView? = null

    fun createBannerAd(aBanner: PublisherAdView) {
        itsPublisherAdView = aBanner

        val isAdToBeShown = Util.isAdToBeShown()
        Log.d("Bart", "createBannerAd: isAdToBeShown = $isAdToBeShown")
        itsPublisherAdView?.visibility = if (isAdToBeShown) View.VISIBLE else View.GONE
        // When ads are off, the banner stays GONE and no request or listener is set up.
        if (!isAdToBeShown) return

        // Request non-personalized ads when the user has not given consent for personalized ones
        val extras = Bundle()
        if (ConsentInformation.getInstance(context).consentStatus == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1")
        }
        val adRequest = PublisherAdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        // Start loading the ad in the background.
        Log.d("Bart", "load Ad")
        itsPublisherAdView?.loadAd(adRequest)

        itsPublisherAdView?.adListener = object : AdListener() {

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("Bart", "onAdClosing")
                // Checked again here because the show-ads decision may have changed while the ad
                // was open.
                itsPublisherAdView?.visibility =
                    if (Util.isAdToBeShown()) View.VISIBLE else View.GONE
            }

            override fun onAdLeftApplication() {
            }

        }
    }

}
