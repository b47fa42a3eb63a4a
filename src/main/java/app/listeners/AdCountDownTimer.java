/*
 * Shows a web-page ad for a fixed time before media plays: the CountDownTimer's first tick sets up
 * and loads the dialog's web view, later ticks do nothing, and onFinish closes the dialog, plays
 * the media through the owner's holder and clears the outer adapter's stored timer.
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

/**
 * Web-page ad before an anime plays: the first tick loads the configured page (or BASE_URL +
 * "webview") into the dialog; when time runs out the dialog closes and the media plays.
 */
public class AdCountDownTimer extends CountDownTimer {
    public final MediaFetchObserver owner;
    public final Dialog dialog;
    public final Media media;
    /**
     * Set by the first tick so the page is loaded once rather than on every countdown interval.
     */
    public boolean pageLoaded;

    public AdCountDownTimer(MediaFetchObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.holder.playMedia(media);
        owner.holder.outer.countDownTimer = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onTick(long millisUntilFinished) {
        if (pageLoaded) {
            return;
        }
        WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // Scripts may run on the page but cannot open new windows.
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String url = owner.holder.outer.settingsManager.getSettings().getWebViewUrl();
        // A null or empty configured URL falls back to the base URL with "webview" appended.
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.BASE_URL + "webview");
        pageLoaded = true;
    }
}
