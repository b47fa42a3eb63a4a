// Stand-in for Vungle: options of a banner.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
}
