/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.core;

import android.util.Log;

public final class g {
    private g() {
    }

    public static void c(Throwable throwable) {
        Log.e("appnext", "caught", throwable);
    }
}
