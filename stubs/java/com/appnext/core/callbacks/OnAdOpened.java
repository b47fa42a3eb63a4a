// Stand-in for Appnext: told when an ad is opened.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
