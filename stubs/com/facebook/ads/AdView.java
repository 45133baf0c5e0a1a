/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import standin.AdServer;

/** A plain placeholder banner: a blue block of the ad size's height with the word "Ad". */
public class AdView extends TextView implements Ad {
    private boolean destroyed;

    /**
     * The placement id is ignored here, unlike Audience Network, which loads the ad for it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        AdServer.placeholder(this, Color.rgb(24, 119, 242));
        setMinHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig());
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        AdListener listener = config.listener;
        AdServer.load(getContext(), "Audience Network banner", () -> {
            if (listener != null && !destroyed) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null && !destroyed) listener.onError(this, AdError.NETWORK_ERROR);
        });
    }

    /** Pending answers are heard by no one after this. */
    public void destroy() {
        destroyed = true;
    }
}
