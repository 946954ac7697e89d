/*
 * Works out the user's ad consent when this screen starts, then moves on to the home screen.
 * onStart calls consent(), whose listener either records a status and navigates, or calls
 * requestConsent() when the status is unknown and the location is in the EEA or unknown.
 * requestConsent() builds the form into the form field and loads it, the load callback calls
 * showForm(), and closing the form records the choice before navigating.
 */
package com.wi.pmk.ui.startup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.wi.pmk.R
import com.wi.pmk.utils.Hnk
import java.net.MalformedURLException
import java.net.URL

class ConsentFragment : Fragment() {
    /**
     * Set by requestConsent() before load() and read by showForm() from the load callback; it
     * stays null until the form path is taken.
     */
    private var form: ConsentForm? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_consent, container, false)
    }

    /**
     * Runs on every start, not only on first creation, so coming back to this fragment asks for
     * consent info again.
     */
    override fun onStart() {
        super.onStart()
        consent()
    }

    private fun gotoNextScreen() {
        val navController = view?.findNavController()
        // Popping consentFragment inclusively removes it from the back stack, so Back from home
        // does not return here; both calls are skipped when the fragment has no view.
        navController?.popBackStack(R.id.consentFragment, true)
        navController?.navigate(R.id.homeFragment)
    }

    private fun consent() {
        val consentInformation = ConsentInformation.getInstance(activity)
        consentInformation.requestConsentInfoUpdate(arrayOf("pub-0000000000000000"), object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                Log.i(Hnk.TAG, "onConsentInfoUpdated: $consentStatus")

                // Example: UNKNOWN with a location outside the EEA stores PERSONALIZED and
                // navigates at once, without showing a form.
                when (consentStatus) {
                    ConsentStatus.PERSONALIZED -> {
                        showPersonalizedAds()
                        gotoNextScreen()
                    }
                    ConsentStatus.NON_PERSONALIZED -> {
                        showNonPersonalizedAds()
                        gotoNextScreen()
                    }
                    ConsentStatus.UNKNOWN -> {
                        if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown){
                            // Navigation for this branch happens later, in the form listener's
                            // close or error callbacks.
                            requestConsent()
                        } else {
                            showPersonalizedAds()
                            gotoNextScreen()
                        }
                    }
                    else -> gotoNextScreen()
                }
            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                Log.i(Hnk.TAG, "onFailedToUpdateConsentInfo: $errorDescription")
                // No consent status is stored on failure; the app just moves on.
                gotoNextScreen()
            }
        })
    }

    private fun requestConsent() {
        // Stays null if the URL cannot be parsed, and that null is passed to the builder.
        var privacyUrl: URL? = null
        try {
            privacyUrl = URL("https://privacy-policy.example/page/privacy.html")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        // Both the personalized and non-personalized options are offered; load() finishes
        // asynchronously and reports through onConsentFormLoaded.
        form = ConsentForm.Builder(activity, privacyUrl)
            .withListener(object : ConsentFormListener() {
                override fun onConsentFormLoaded() {
                    // Consent form loaded successfully.
                    showForm()
                }

                override fun onConsentFormOpened() {
                    // Consent form was displayed.
                }

                override fun onConsentFormClosed(consentStatus: ConsentStatus?, userPrefersAdFree: Boolean?) {
                    handleConsentFormClosed(consentStatus, userPrefersAdFree!!)
                }

                override fun onConsentFormError(errorDescription: String) {
                    Log.d(Hnk.TAG, "Requesting Consent: onConsentFormError. Error - $errorDescription")
                    showNonPersonalizedAds()
                    gotoNextScreen()
                }

                private fun handleConsentFormClosed(consentStatus: ConsentStatus?, userPrefersAdFree: Boolean) {
                    // An ad-free choice stores no status, but the user is still sent to the next
                    // screen below.
                    if (userPrefersAdFree) {
                        Log.d(Hnk.TAG, "Requesting Consent: User prefers AdFree")
                    } else {
                        Log.d(Hnk.TAG, "Requesting Consent: Requesting consent again")
                        when (consentStatus) {
                            ConsentStatus.PERSONALIZED -> showPersonalizedAds()
                            else -> showNonPersonalizedAds()
                        }
                    }
                    gotoNextScreen()
                }
            })
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .build()

        form?.load()
    }

    private fun showForm() {
        if (form == null) {
            Log.d(Hnk.TAG, "Consent form is null")
        }
        if (form != null) {
            try {
                // The form is shown only while the hosting activity is not finishing; any
                // exception from show() is logged and then dropped.
                if (!activity?.isFinishing!!) {
                    form?.show()
                }
            } catch (e: Exception) {
                Log.d(Hnk.TAG, "Error showing Showing consent form: ${e.message}")
            }
        } else {
            Log.d(Hnk.TAG, "Not Showing consent form")
        }
    }

    /**
     * Only records PERSONALIZED in the shared ConsentInformation instance; nothing is displayed
     * here.
     */
    private fun showPersonalizedAds() {
        val consentInformation = ConsentInformation.getInstance(activity)
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED)
    }

    private fun showNonPersonalizedAds() {
        val consentInformation = ConsentInformation.getInstance(activity)
        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED)
    }
}
