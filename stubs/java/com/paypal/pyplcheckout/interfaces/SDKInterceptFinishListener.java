// Stand-in for PayPal native checkout: told when an intercepted step ends.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
