/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.b;

import com.appnext.base.a.b.c;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    private static final e PARSER = new e();

    public static e cz() {
        return PARSER;
    }

    /** Parses {"key": ..., "type": ..., "cycle": ...}; null when the text is null or not such JSON. */
    public c av(String json) {
        if (json == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            return new c(object.getString("key"), object.optString("type", null), object.optString("cycle", null));
        } catch (JSONException ex) {
            return null;
        }
    }
}
