/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad server behind it, see standin.AdServer. */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdServer;

/**
 * Loads ignore the request, and unlike AdMob, a failure always gives the network error code.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdServer.load(context, "AdMob interstitial " + adUnitId, () -> {
            if (listener != null) listener.onAdLoaded();
        }, () -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        });
    }
}
