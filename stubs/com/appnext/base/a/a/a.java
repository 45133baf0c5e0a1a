/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.a.a;

import android.content.Context;

public final class a {
    static Context context;

    private a() {
    }

    public static void g(Context context) {
        a.context = context;
    }
}
