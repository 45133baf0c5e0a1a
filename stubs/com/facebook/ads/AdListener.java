/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
