/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.b;

import android.content.Context;

public final class d {
    static Context context;

    private d() {
    }

    public static void init(Context context) {
        d.context = context;
    }
}
