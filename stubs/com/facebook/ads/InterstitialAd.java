/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

import android.content.Context;

import standin.AdServer;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        AdServer.load(context, "Audience Network interstitial", () -> {
            loaded = listener != null;
            if (loaded) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null) listener.onError(this, AdError.NETWORK_ERROR);
        });
    }

    /** Shows a loaded ad, which reports it displayed; gives false when none is loaded. */
    public boolean show() {
        // Nothing is drawn here and onInterstitialDismissed never comes, unlike Audience Network.
        if (!loaded) return false;
        loaded = false;
        AdServer.later(() -> listener.onInterstitialDisplayed(this));
        return true;
    }

    /** Drops the ad and its listener, so that a load still pending is heard by no one. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
