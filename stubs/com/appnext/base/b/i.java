/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.b;

import android.content.Context;
import android.content.SharedPreferences;

/** The one store, over the app's SharedPreferences. */
public final class i {
    private static final i STORE = new i();

    private SharedPreferences preferences;

    public static i cG() {
        return STORE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
