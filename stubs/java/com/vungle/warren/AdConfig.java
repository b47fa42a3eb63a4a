// Stand-in for Vungle: play options of an ad.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { BANNER }

    private AdSize adSize;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
