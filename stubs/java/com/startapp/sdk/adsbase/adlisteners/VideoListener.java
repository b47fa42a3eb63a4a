// Stand-in for Start.io (StartApp): told when a rewarded video has been watched.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
