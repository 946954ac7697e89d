// Stand-in for the ads SDK (not served by any registry here). The ad loads at once; shown, it is a plain
// dialog that the user either watches to the end, which earns the reward, or closes early.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private boolean loaded;

    /**
     * Context and ad unit id are ignored here; the real ad loads for that unit.
     */
    public RewardedAd(Context context, String adUnitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("Watch the ad to the end to earn the reward.")
                .setPositiveButton("Watched to the end", (d, which) -> callback.onUserEarnedReward(new RewardItem() { }))
                .setNegativeButton("Close", null)
                .setOnDismissListener(d -> callback.onRewardedAdClosed())
                .show();
        callback.onRewardedAdOpened();
    }
}
