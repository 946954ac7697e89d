package com.wi.pmk.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.wi.pmk.R
import com.wi.pmk.utils.AppPreferences
import com.wi.pmk.utils.Util
import java.util.Date

/**
 * ViewModel for the Home fragment.
 * Handles the (presentation) logic for reward ads.
 */
class HomeViewModel(private val context: Context,
                    private val fragmentActivity: FragmentActivity) : ViewModel() {

    private lateinit var rewardedAd: RewardedAd

    // Backing property to avoid state entities from being modified outside of the ViewModel
    private val _showRewardedAd = MutableLiveData<Boolean>()
    // The external, immutable LiveData
    val showRewardedAd: LiveData<Boolean> = _showRewardedAd

    /**
     * Create a rewarded video ad.
     */
    fun createRewardedAd() {
        Log.d("Quinn", "createRewardedAd.")
        // When ads are not to be shown, the remove-ads button is hidden and no ad is requested.
        if (!Util.isAdToBeShown()){
            _showRewardedAd.value = false
            return
        }

        // Keeps a loaded but unshown ad instead of replacing it, so repeated calls reuse it.
        if (::rewardedAd.isInitialized && rewardedAd.isLoaded){
            return  // Don't create a new ad if one is already loaded.
        }

        // A fresh instance replaces one that failed or was already shown, since a shown ad is no
        // longer loaded.
        rewardedAd = RewardedAd(context, context.resources.getString(R.string.ad_rewarded_1_hour))
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // Ad successfully loaded.
                super.onRewardedAdLoaded()
                Log.d("Quinn", "The rewarded Ad successfully loaded.")
                // LiveData.value must be set on the main thread; these callbacks rely on the ad
                // library delivering them there.
                _showRewardedAd.value = true
            }

            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                super.onRewardedAdFailedToLoad(adError)
                Log.d("Quinn", "The rewarded ad failed to load, errorCode: " + adError.code)
                Log.d("Quinn", "The rewarded ad failed to load, message: " + adError.message)

                _showRewardedAd.value = false
            }
        }

        val extras = Bundle()
        val consentStatus: ConsentStatus? = ConsentInformation.getInstance(context).consentStatus
        // With non-personalized consent the request carries "npa" = "1" so only non-personalized
        // ads are served; any other status sends an empty extras bundle.
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1")
        }

        rewardedAd.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build(), adLoadCallback)
    }

    /**
     * Show the rewarded video ad.
     */
    fun showRewardedAd() {
        // rewardedAd is lateinit; this assumes createRewardedAd assigned it, which the button
        // visibility normally guarantees.
        if (rewardedAd.isLoaded) {
            val callback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    // Ad opened.
                    super.onRewardedAdOpened()
                    Log.d("Quinn", "Ad opened.")
                }

                override fun onRewardedAdClosed() {
                    super.onRewardedAdClosed()
                    Log.d("Quinn", "Ad closed")
                    // Hides the button after any close, rewarded or not; it reappears only when a
                    // new ad loads on the next createRewardedAd call.
                    _showRewardedAd.value = false // Don't show the button until user returns to home screen.
                }

                override fun onUserEarnedReward(item: RewardItem) {
                    // User earned reward.
                    Log.d("Quinn", "User earned reward.")

                    // The stored epoch milliseconds are what the ad-free period is measured from.
                    AppPreferences.earnedAdTime = Date().time // Save the current time (in milliseconds) to preferences.
                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    // Ad failed to display.
                    Log.d("Quinn", "Ad failed to display")
                }
            }
            rewardedAd.show(fragmentActivity, callback)
        } else {
            Log.d("Quinn", "The rewarded ad wasn't loaded yet.")
        }
    }
}
