// Stand-in for the ads SDK (not served by any registry here): the reward of a rewarded ad watched to the end.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
