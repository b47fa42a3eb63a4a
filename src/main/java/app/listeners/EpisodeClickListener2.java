/*
 * Handles a tap on a latest-episode row by testing, in fixed order, how the episode may start. A
 * row with no link shows the no-servers dialog. A premium episode plays at once when d_2.b on the
 * auth manager returns 1. Enabled web view ads show a timed ad dialog first, and
 * watch-ads-to-unlock offers an ads-or-subscribe dialog. Free episodes play directly, and anything
 * left shows the please-pay dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;

import app.ui.MultiActionClickListener;
import app.util.AdsUtils;
import app.util.ErrorDialogs;
import files.SubtitlePathResolver;

import java.util.Objects;

public final class EpisodeClickListener2 implements View.OnClickListener {
	public final EpisodeAdapter2.LatestEpisodeHolder owner;
	public final LatestEpisodes episode;
	public final int index;

	public EpisodeClickListener2(EpisodeAdapter2.LatestEpisodeHolder owner, LatestEpisodes episode, int i) {
		this.owner = owner;
		this.episode = episode;
		this.index = i;
	}

	@Override
	public void onClick(View v) {
		EpisodeAdapter2.LatestEpisodeHolder lListHolder = this.owner;
		LatestEpisodes latestEpisode = this.episode;
		int index = this.index;
		Objects.requireNonNull(lListHolder);
		// getLink must be non-null here; an empty link stops at the no-servers dialog.
		if (latestEpisode.getLink().isEmpty()) {
			ErrorDialogs.noServers(lListHolder.owner.context);
		} else if (latestEpisode.getPremium() == 1 && android.support.v4.media.session.d_2.b(lListHolder.owner.authManager) == 1) {
			// Reached only for premium episodes when d_2.b returns 1. The ad manager is reset
			// before playback.
			lListHolder.owner.adManager.reset();
			lListHolder.playEpisode(latestEpisode, index);
		} else if (lListHolder.owner.settingsManager.getSettings().getEnableWebviewAds() == 1) {
			// Shows the web view ad before the episode starts
			Dialog dialog = new Dialog(lListHolder.owner.context);
			WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.episode_webview, false));
			com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
			// Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window,
			// anchored at the bottom.
			params.gravity = 80;
			params.width = -1;
			params.height = -1;
			// The timer runs 10000 ms in 1000 ms ticks, about ten ticks. It is stored in the
			// adapter's countDownTimer field and started before the dialog is shown. Because this
			// branch is tested before the unlock branch, it wins whenever both ad settings are 1.
			lListHolder.owner.countDownTimer = new WebAdCountDownTimer(lListHolder, 10000, 1000, dialog, latestEpisode, index).start();
			SubtitlePathResolver.showDialog(dialog, params);
		} else if (lListHolder.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisode.getPremium() != 1 && android.support.v4.media.session.d_2.b(lListHolder.owner.authManager) == 0) {
			Dialog dialog = new Dialog(lListHolder.owner.context);
			WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_subscribe, false));
			com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
			params.gravity = 80;
			params.width = -1;
			params.height = -1;
			// The watch-ads view gets the same episode and position for later playback, and the
			// go-pro text gets the dialog so it can act on it.
			dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(lListHolder, latestEpisode, index, dialog, 1));
			dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(lListHolder, dialog, 7));
			AdsUtils.showDialog(dialog, 9, dialog.findViewById(R.id.bt_close), params);
		} else if (lListHolder.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisode.getPremium() == 0) {
			// This needs the unlock setting off and premium equal to 0.
			lListHolder.playEpisode(latestEpisode, index);
		} else if (android.support.v4.media.session.d_2.b(lListHolder.owner.authManager) == 1 && latestEpisode.getPremium() == 0) {
			// This also covers a free episode while watch-ads-to-unlock is 1 and d_2.b returns 1,
			// because the unlock branch above requires d_2.b to return 0.
			lListHolder.playEpisode(latestEpisode, index);
		} else {
			// For example, a premium episode with d_2.b returning 0 and both ad settings off fails
			// every earlier test and lands here.
			ErrorDialogs.pleasePay(lListHolder.owner.context);
		}
	}

}
