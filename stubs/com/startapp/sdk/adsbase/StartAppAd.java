/* Stand-in for the Start.io (StartApp) ad SDK: no ad server behind it, see standin.AdServer. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import standin.AdServer;

public class StartAppAd implements Ad {
    public enum AdMode { AUTOMATIC, OFFERWALL, REWARDED_VIDEO }

    static AutoInterstitialPreferences autoInterstitialPreferences;
    static boolean autoInterstitial;

    private final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    public static void enableAutoInterstitial() {
        autoInterstitial = true;
    }

    public void loadAd(AdMode mode) {
        loadAd(mode, null);
    }

    /** Loads an ad and tells the listener, if any, whether it was received. */
    public void loadAd(AdMode mode, AdEventListener listener) {
        AdServer.load(context, "StartApp " + mode, () -> {
            loaded = true;
            if (listener != null) listener.onReceiveAd(this);
        }, () -> {
            if (listener != null) listener.onFailedToReceiveAd(this);
        });
    }

    /** Shows the loaded ad, which is then used up; gives false when none is loaded. */
    public boolean showAd() {
        // Only logs here, unlike Start.io, which shows the ad full screen.
        Log.i(AdServer.TAG, "StartApp showAd: " + (loaded ? "shown" : "no ad loaded"));
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
