/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad server behind it, see standin.AdServer. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
