/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad server behind it, see standin.AdServer. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
