// Stand-in for PayPal native checkout: intercepted steps end cancelled (nothing is paid).
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;

public final class DebugConfigManager {
    private DebugConfigManager() {
    }

    public static void c(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(Status.CANCELLED);
    }
}
