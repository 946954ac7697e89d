// Stand-in for the ads SDK (not served by any registry here): the key under which network extras are passed.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
