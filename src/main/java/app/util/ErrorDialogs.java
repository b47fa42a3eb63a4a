/*
 * Shows fixed English messages in an alert with one OK button, and every public method ends in
 * showMessage. Several methods are aliases that only forward to another, so changing one message
 * text changes every alias that reaches it.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's short message dialogs (no stream, premium only, Wi-Fi...), each with an OK button. */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /**
     * Builds and shows the dialog at once. The context must be able to host a window, such as an
     * activity, and OK only dismisses the dialog.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The plain show() carries the title-not-available text, not a generic error; showError has
     * that one.
     */
    public static void show(Context context) {
        showMessage(context, "This title is not available yet.");
    }

    public static void showError(Context context) {
        showMessage(context, "Something went wrong, please try again.");
    }

    public static void showLoginError(Context context) {
        showMessage(context, "Login failed, please check your email and password.");
    }

    public static void showPaymentError(Context context) {
        showMessage(context, "The payment could not be completed.");
    }

    public static void showNoStreams(Context context) {
        showMessage(context, "No stream is available for this title.");
    }

    /**
     * This method and the five after it all show the showNoStreams text.
     */
    public static void showNoStreamAvailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoStreamError(Context context) {
        showNoStreams(context);
    }

    public static void showStreamUnavailable(Context context) {
        showNoStreams(context);
    }

    public static void showStreamsUnavailable(Context context) {
        showNoStreams(context);
    }

    public static void showNoLinks(Context context) {
        showNoStreams(context);
    }

    public static void noServers(Context context) {
        showNoStreams(context);
    }

    public static void showPremiumOnly(Context context) {
        showMessage(context, "This content is for premium members only.");
    }

    /**
     * This method and the two after it show the premium-only text.
     */
    public static void showPremiumRequired(Context context) {
        showPremiumOnly(context);
    }

    public static void showSubscriptionRequired(Context context) {
        showPremiumOnly(context);
    }

    public static void pleasePay(Context context) {
        showPremiumOnly(context);
    }

    public static void showWifiWarning(Context context) {
        showMessage(context, "Streaming is allowed on Wi-Fi only (see Settings).");
    }

    /**
     * Both this method and showWifiDialog show the Wi-Fi warning.
     */
    public static void showWifiRequired(Context context) {
        showWifiWarning(context);
    }

    public static void showWifiDialog(Context context) {
        showWifiWarning(context);
    }

    public static void showNetworkWarning(Context context) {
        showMessage(context, "No network connection.");
    }
}
