/* Stand-in for the Google Mobile Ads (AdMob) SDK: no ad server behind it, see standin.AdServer. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import standin.AdServer;

/** A plain placeholder banner for layouts: a green block with the word "Ad". */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdServer.placeholder(this, Color.rgb(52, 168, 83));
    }

    public void loadAd(AdRequest request) {
        // No listener hears this load here, unlike AdMob.
        AdServer.load(getContext(), "AdMob banner", null, null);
    }
}
