// Stand-in for Appnext: options of a banner load.
package com.appnext.banners;

public class BannerAdRequest {
}
