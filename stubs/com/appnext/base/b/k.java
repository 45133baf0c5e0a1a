/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.b;

import android.content.Context;
import android.provider.Settings;

public final class k {
    private k() {
    }

    /** True when the device limits ad tracking: the secure setting "limit_ad_tracking" is 1. */
    public static boolean p(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 1;
    }
}
