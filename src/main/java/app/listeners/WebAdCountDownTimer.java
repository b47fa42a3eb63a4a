/*
 * Countdown that shows a web page in a dialog before an episode plays. On the first tick it sets
 * up the dialog's WebView and loads either the configured ad link or a server page. It then sets
 * the adapter's shared webViewLaunched flag, so later ticks skip setup. On finish it dismisses the
 * dialog, loads the episode, resets the flag, and cancels and clears the adapter's stored timer.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;

import util.AppConstants;

public class WebAdCountDownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final EpisodeAdapter2.LatestEpisodeHolder owner;
    public final int position;
    public final LatestEpisodes episodes;

    public WebAdCountDownTimer(EpisodeAdapter2.LatestEpisodeHolder latestEpisodeHolder, long l, long l2, Dialog dialog, LatestEpisodes series, int position) {
        super(l, l2);
        owner = latestEpisodeHolder;
        this.dialog = dialog;
        episodes = series;
        this.position = position;
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // The flag lives on the adapter, so every row's timer shares it, and onFinish must reset
        // it before the next countdown can load a page.
        if (!owner.adapter.webViewLaunched) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured link falls back to the server base URL followed by
            // "webview".
            if (owner.adapter.settingsManager.getSettings().getWebviewAdLink() == null || owner.adapter.settingsManager.getSettings().getWebviewAdLink().isEmpty()) {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            } else {
                webView.loadUrl(owner.adapter.settingsManager.getSettings().getWebviewAdLink());
            }
            owner.adapter.webViewLaunched = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.loadEpisode(episodes, position);
        owner.adapter.webViewLaunched = false;
        if (owner.adapter.countDownTimer != null) {
            owner.adapter.countDownTimer.cancel();
            owner.adapter.countDownTimer = null;
        }
    }
}
