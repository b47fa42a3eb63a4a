/*
 * Countdown that shows a web page inside the given dialog while it runs, and on finish dismisses
 * the dialog and binds the media to the holder. It shares two fields on owner.holder.owner with
 * other code. The adShowing flag stops onTick from reloading the page on every tick after the
 * first. onFinish clears that flag and cancels and clears any timer stored in adTimer, so a later
 * countdown starts fresh.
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

public class AdCountdownTimer extends CountDownTimer {
    public final PlaybackObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(PlaybackObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.holder.bindMedia(this.media);
        // Resetting the flag lets the next countdown load the page again on its first tick.
        this.owner.holder.owner.adShowing = false;
        if(this.owner.holder.owner.adTimer != null) {
            this.owner.holder.owner.adTimer.cancel();
            this.owner.holder.owner.adTimer= null;
        }
    }

    @SuppressLint(value={"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick after adShowing is cleared sets up and loads the WebView. Later
        // ticks do nothing.
        if(!this.owner.holder.owner.adShowing) {
            WebView webView = (WebView)this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty URL from settings wins. Null or empty falls back to BASE_URL +
            // "webview".
            if(this.owner.holder.owner.preferences.getSettings().getWebViewUrl() != null && !this.owner.holder.owner.preferences.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(this.owner.holder.owner.preferences.getSettings().getWebViewUrl());
            }
            else {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }

            this.owner.holder.owner.adShowing = true;
        }
    }
}
