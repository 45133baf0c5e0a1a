/* Stand-in for the Start.io (StartApp) ad SDK: no ad server behind it, see standin.AdServer. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

import standin.AdServer;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
        // Only logs here, unlike Start.io, which starts its SDK.
        Log.i(AdServer.TAG, "StartApp initialised");
    }

    public static void init(Context context, String appId, SDKAdPreferences preferences) {
        Log.i(AdServer.TAG, "StartApp initialised for " + preferences);
    }
}
