// Stand-in for the ad-consent SDK (not served by any registry here): the consent states the app reads and records.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
