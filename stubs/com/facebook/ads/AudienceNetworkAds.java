/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

import standin.AdServer;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Only logs here, unlike Audience Network, which sets up its SDK.
        Log.i(AdServer.TAG, "Audience Network initialised");
    }
}
