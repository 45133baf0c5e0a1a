/* Stand-in for the Appnext ad SDK: no ad server behind it, see standin.AdServer. */
package com.appnext.banners;

public class BannerAdRequest {
}
