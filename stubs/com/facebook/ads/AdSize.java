/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
