/* Stand-in for an internal of the Appnext SDK that OperationService calls; no ad server behind it. */
package com.appnext.base.a.b;

/** A config: its key, its kind ("monitoring" or another) and its cycle (such as "interval"). */
public class c {
    private final String key;
    private final String type;
    private final String cycle;

    public c(String key, String type, String cycle) {
        this.key = key;
        this.type = type;
        this.cycle = cycle;
    }

    public String getKey() {
        return key;
    }

    public String bf() {
        return type;
    }

    public String bh() {
        return cycle;
    }
}
