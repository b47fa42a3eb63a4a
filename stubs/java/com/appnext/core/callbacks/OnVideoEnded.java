// Stand-in for Appnext: told when an ad's video has ended.
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
