/*
 * Shows a web page in a dialog's WebView while a countdown runs, then closes the dialog and starts
 * the stream for the media it was given. MediaLoadObserver stores the timer on the adapter and
 * starts it with a ten-second span and one-second ticks. The adapter's webViewLoaded flag makes
 * sure the page loads only once. On finish, the flag is reset and the adapter's stored timer is
 * cancelled and cleared.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import util.AppConstants;

public class AdCountdownTimer3 extends CountDownTimer {
    public final MediaLoadObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer3(MediaLoadObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.owner.loadStream(media);
        // Resetting the flag lets the next ad dialog load its page again. Clearing the stored
        // timer leaves the adapter with no running countdown.
        owner.owner.adapter.webViewLoaded = false;
        if (owner.owner.adapter.countDownTimer != null) {
            owner.owner.adapter.countDownTimer.cancel();
            owner.owner.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {

        // Only the first tick configures the WebView and loads the page. With 1000 ms ticks, the
        // remaining ticks just wait out the ten seconds.
        if(!owner.owner.adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A non-null, non-empty ad URL from settings takes priority. A null or empty one falls
            // back to the server URL with "webview" appended.
            if (owner.owner.adapter.settingsManager.getSettings().getWebviewAdUrl() != null && !owner.owner.adapter.settingsManager.getSettings().getWebviewAdUrl().isEmpty()) {
                webView.loadUrl(owner.owner.adapter.settingsManager.getSettings().getWebviewAdUrl());
            }
            else {
                webView.loadUrl (AppConstants.serverUrl + "webview");
            }

            owner.owner.adapter.webViewLoaded = true;
        }


    }
}
