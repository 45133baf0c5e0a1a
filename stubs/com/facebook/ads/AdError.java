/* Stand-in for the Audience Network (Facebook) ad SDK: no ad server behind it, see standin.AdServer. */
package com.facebook.ads;

public class AdError {
    static final AdError NETWORK_ERROR = new AdError("Network Error");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
