/*
 * Runs a countdown over a pre-roll ad dialog. On each tick it loads the configured ad page into
 * the dialog's WebView, but only while the controller's shared webViewLoaded flag is false. When
 * time runs out it dismisses the dialog and grants the reward for the held history entry. It then
 * clears the flag so the next countdown loads the page again, and cancels and clears whatever
 * timer the controller has stored.
 */
package app.playback.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;

public class AdCountdownTimer extends CountDownTimer {

	public final MediaAdController.VideoPlayerCallbacks owner;
	public final Dialog dialog;
	public final History history;

	public AdCountdownTimer(MediaAdController.VideoPlayerCallbacks owner, long millisInFuture, long countDownInterval, Dialog dialog, History history) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
		this.dialog = dialog;
		this.history = history;
	}

	@Override
	public void onFinish() {
		this.dialog.dismiss();
		this.owner.onRewardEarned(this.history);
		MediaAdController controller = this.owner.mediaAdController;
		// Must be reset here, or the next dialog's ticks would skip loading and show an empty
		// WebView.
		controller.webViewLoaded = false;
		CountDownTimer timer = controller.countDownTimer;
		if (timer != null) {
			timer.cancel();
			this.owner.mediaAdController.countDownTimer = null;
		}
	}

	@Override
	@SuppressLint({"SetTextI18n"})
	public void onTick(long millisUntilFinished) {
		// Load the pre-roll page only once per countdown
		if (!this.owner.mediaAdController.webViewLoaded) {
			WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
			webView.getSettings().setJavaScriptEnabled(true);
			// Setting a plain WebViewClient makes links open inside this WebView rather than being
			// handed to another app.
			webView.setWebViewClient(new WebViewClient());
			WebSettings webSettings = webView.getSettings();
			// With multiple windows and script-opened windows off, the page cannot spawn extra
			// windows and stays in this single view.
			webSettings.setSupportMultipleWindows(false);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
			webView.loadUrl(this.owner.mediaAdController.settings.getSettings().getWebViewAdUrl());
			// Set right after loadUrl so that later ticks in the same countdown do not reload the
			// page.
			this.owner.mediaAdController.webViewLoaded = true;
		}

	}

}
