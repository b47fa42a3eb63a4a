/*
 * Shows a web ad page in a dialog for a fixed time, then closes the dialog and plays the episode.
 * The first tick loads the ad page into the dialog's web view. It then sets the adapter's shared
 * webViewLoaded flag, so later ticks skip loading. onFinish clears that flag and cancels and nulls
 * the adapter's countDownTimer, so the next countdown starts fresh and loads its page again.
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

public class AdCountdownTimer2 extends CountDownTimer {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Dialog dialog;
    public final LatestEpisodes episode;

    public AdCountdownTimer2(EpisodeAdapter.EpisodeViewHolder lListHolder, long timeAds, long timeInterval, Dialog dialog, LatestEpisodes latestEpisode) {
        super(timeAds, timeInterval);
        this.owner = lListHolder;
        this.dialog = dialog;
        this.episode = latestEpisode;
    }

    @Override
    public void onFinish() {
        // The dialog is closed before playEpisode runs, and the shared flag is reset afterward.
        this.dialog.dismiss();
        this.owner.playEpisode(this.episode);
        this.owner.owner.webViewLoaded =false;
        // The null check lets onFinish run safely whether or not the adapter still holds a timer
        // reference.
        if (this.owner.owner.countDownTimer != null) {
            this.owner.owner.countDownTimer.cancel();
            this.owner.owner.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // The ad page is loaded once, on the first tick
        if (!this.owner.owner.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured web view ad URL is used only when it is neither null nor empty;
            // otherwise the page falls back to the "webview" path under SERVER_BASE_URL.
            if (this.owner.owner.settingsManager.getSettings().getWebviewAdsUrl() != null && !this.owner.owner.settingsManager.getSettings().getWebviewAdsUrl().isEmpty()) {
                webView.loadUrl(this.owner.owner.settingsManager.getSettings().getWebviewAdsUrl());
            } else {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }
            // Setting the flag after loadUrl means each remaining tick of this countdown finds it
            // true and returns without reloading.
            this.owner.owner.webViewLoaded =true;
        }
    }

}
