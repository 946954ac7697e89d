// Stand-in for the ads SDK (not served by any registry here): events of a banner.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
