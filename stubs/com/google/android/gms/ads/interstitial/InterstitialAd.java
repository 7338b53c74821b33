// Stand-in for the Google Play services ads SDK's interstitial ad, which no registry here serves:
// every load answers as an ad network with no fill, so no ad is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails synchronously; the SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError("No fill: no ad service for " + adUnitId));
    }

    public abstract void show(Activity activity);
}
