/* Stand-in for the Appnext ad SDK: no ad server behind it, see standin.AdServer. */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

import standin.AdServer;

public class Interstitial {
    private final Context context;
    private OnAdError onAdError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.context = context;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void loadAd() {
        AdServer.load(context, "Appnext interstitial", () -> loaded = true, () -> {
            if (onAdError != null) onAdError.adError("Connection Error");
        });
    }

    /** Shows the ad once its load has been answered, if it loaded. */
    public void showAd() {
        AdServer.later(() -> Log.i(AdServer.TAG, "Appnext showAd: " + (loaded ? "shown" : "no ad loaded")));
    }
}
