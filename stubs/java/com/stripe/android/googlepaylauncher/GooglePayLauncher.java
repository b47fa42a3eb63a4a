// Stand-in for Stripe: the Google Pay launcher; it hands results on to the app's callback.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
    public static class Result {
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
