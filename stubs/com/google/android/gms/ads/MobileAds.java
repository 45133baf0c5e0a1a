/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad server behind it, see standin.AdServer. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.AdServer;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdServer.later(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
