/* Stand-in for the Appnext ad SDK: no ad server behind it, see standin.AdServer. */
package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import standin.AdServer;

/** A plain placeholder banner for layouts: an orange block with the word "Ad". */
public class BannerView extends TextView {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdServer.placeholder(this, Color.rgb(230, 81, 0));
    }

    public void loadAd(BannerAdRequest request) {
        AdServer.load(getContext(), "Appnext banner", null, null);
    }
}
