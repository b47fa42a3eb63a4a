/*
 * Countdown that shows a web page inside a dialog before the stream starts. The first tick loads
 * the page into the dialog's WebView. When time runs out, the dialog closes and the activity loads
 * the stream. The activity's webViewLaunched flag is shared state: it keeps later ticks from
 * reloading the page and is cleared at the end.
 */
package ad.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import util.AppConstants;

public class WebViewAdCountdownTimer extends CountDownTimer {
    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final Media media;

    public WebViewAdCountdownTimer(MovieDetailsActivity activity, long millis, long countDownInterval, Dialog dialog, Media media) {
        super(millis, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
            dialog.dismiss();
            activity.onLoadStream(media);
            // Reset so that the next countdown loads the page again.
            activity.webViewLaunched = false;
            // Drops the activity's stored timer reference after cancelling it.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long interval) {
        // Load the ad page only once while the countdown runs
        if (!activity.webViewLaunched) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty webview link from settings is used first; otherwise the server URL with
            // "webview" appended is loaded.
            if (activity.settingsManager.getSettings().getWebviewLink() != null && !activity.settingsManager.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(activity.settingsManager.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(AppConstants.serverUrl + "webview");
            }
            activity.webViewLaunched = true;
        }
    }
}
