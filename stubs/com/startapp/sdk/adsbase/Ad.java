/* Stand-in for the Start.io (StartApp) ad SDK: no ad server behind it, see standin.AdServer. */
package com.startapp.sdk.adsbase;

public interface Ad {
}
