// Stand-in for the ads SDK (not served by any registry here): the banner is a plain view that keeps the
// request it was last asked to load.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends TextView {
    private AdListener adListener;
    private PublisherAdRequest request;

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void loadAd(PublisherAdRequest request) {
        // Only keeps the request; nothing loads and the listener is never called.
        this.request = request;
    }

    public PublisherAdRequest getRequest() {
        return request;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
