/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.operations;

import android.os.Bundle;
import android.util.Log;

import com.appnext.base.b.i;

public final class c {
    private static final c OPERATIONS = new c();

    public static c bG() {
        return OPERATIONS;
    }

    /** Runs the named operation: with no ad server, it records when the config's operation last ran. */
    public void a(String key, com.appnext.base.a.b.c config, Bundle extras) {
        Log.i("appnext", "operation " + key + " ran");
        i.cG().putLong(config.getKey() + "_lastupdate", System.currentTimeMillis());
    }
}
