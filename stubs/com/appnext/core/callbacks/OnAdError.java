/* Stand-in for the Appnext ad SDK: no ad server behind it, see standin.AdServer. */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
