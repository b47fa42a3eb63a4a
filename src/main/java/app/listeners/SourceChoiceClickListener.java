/*
 * A dialog item listener shared by two choosers, where mode decides what its three untyped fields
 * hold. In mode 0, set by EpisodeSourcesObserver, they are the observer, the episode and the
 * fetched stream response, and the tapped stream plays as an embed, a hosted file or a direct
 * link. In any other mode they are a StreamCallback, a Media and a list of QualityOption. The
 * chosen link then goes to a connected cast session, to a player-choice dialog when the player
 * chooser setting is 1, or straight to playStream.
 */
package app.listeners;

import ads.AdPlacement;
import quality.QualityOption;
import app.model.EpisodeStream;
import app.model.MediaItem2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

import player.dialog.StreamAdapter;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	/**
	 * onClick casts holder, item and extra according to mode, so objects of the wrong types for
	 * that mode throw ClassCastException.
	 */
	public final Object holder;
	public final Object item;
	public final Object extra;

	public SourceChoiceClickListener(Object holder, Object item, Object extra, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.item = item;
		this.extra = extra;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (mode) {
			case 0: {
				EpisodeSourcesObserver episodeSourcesObserver = (EpisodeSourcesObserver) this.holder;
				LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
				AdPlacement mediaLink = (AdPlacement) this.extra;


				Objects.requireNonNull(episodeSourcesObserver);
				// Each genre overwrites mediaGenre, so only the last genre's name remains. With an
				// empty list the earlier value is kept.
				for (Genre genre : latestEpisodes.getGenres()) {
					episodeSourcesObserver.owner.owner.mediaGenre = genre.getName();
				}


				// which is the tapped row. It indexes streams directly because
				// EpisodeSourcesObserver built the labels in stream order.
				if (((EpisodeStream) (((MediaItem2) mediaLink.getData().get(0))).getStreams().get(which)).getEmbed() == 1) {
					Intent intent = new Intent(episodeSourcesObserver.owner.owner.context, EmbedActivity.class);
					intent.putExtra("link", ((EpisodeStream) (((MediaItem2) mediaLink.getData().get(0))).getStreams().get(which)).getLink());
					episodeSourcesObserver.owner.owner.context.startActivity(intent);
				} else if (((EpisodeStream) (((MediaItem2) mediaLink.getData().get(0))).getStreams().get(which)).getHosted() == 1) {
					// Hosted playback is given the episode, not the chosen stream's link.
					EpisodeListAdapter.AdErrorLog.playHosted(episodeSourcesObserver.owner, latestEpisodes);
				} else {
					EpisodeListAdapter.AdErrorLog.playLink(episodeSourcesObserver.owner, latestEpisodes, (((EpisodeStream) (((MediaItem2) mediaLink.getData().get(0))).getStreams().get(which)).getLink()));
				}
				break;
			}

			default:{
				StreamAdapter.StreamViewHolder.StreamCallback WatchahdCallbackBuilder = (StreamAdapter.StreamViewHolder.StreamCallback) this.holder;
				Media media = (Media) this.item;
				ArrayList links = (ArrayList) this.extra;


				// Casting is used only when a current cast session exists and is connected.
				// Otherwise the player chooser setting decides.
				Session castSession = CastContext.getSharedInstance(WatchahdCallbackBuilder.owner.owner.context).getSessionManager().getCurrentCastSession();
				if (castSession != null && castSession.isConnected()) {
					WatchahdCallbackBuilder.owner.castStream(media, ((QualityOption) links.get(which)).link);
				} else if (WatchahdCallbackBuilder.owner.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
					// Lets the user pick the player for this stream
					Dialog dialog = new Dialog(WatchahdCallbackBuilder.owner.owner.context);
					// Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives the window
					// a transparent background.
					dialog.requestWindowFeature(1);
					dialog.setContentView(R.layout.dialog_bottom_stream);
					dialog.setCancelable(false);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
					WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
					// The layout parameters start as a copy of the window's own, so only gravity,
					// width and height change.
					layoutParams.copyFrom(dialog.getWindow().getAttributes());
					layoutParams.gravity = 80;
					layoutParams.width = -1;
					layoutParams.height = -1;
					LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
					LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
					LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
					LinearLayout webCast = dialog.findViewById(R.id.webCast);
					// Each player row gets its own listener carrying the stream list, the tapped
					// position, the media and the dialog, so the actual stream is resolved only
					// when a row is tapped.
					vlcPlayer.setOnClickListener(new ClickActionListener(WatchahdCallbackBuilder, links, which, media, dialog, 6));
					mxPlayer.setOnClickListener(new app.ui.MediaActionClickListener(WatchahdCallbackBuilder, links, which, media, dialog, 5));
					webCast.setOnClickListener(new app.ui.MediaOptionClickListener(WatchahdCallbackBuilder, links, which, media, dialog, 6));
					easyplexPlayer.setOnClickListener(new app.ui.DialogOptionClickListener(WatchahdCallbackBuilder, media, links, which, dialog, 8));
					dialog.show();
					// The attributes are applied after show, so the bottom, full-size layout
					// replaces the window's defaults.
					dialog.getWindow().setAttributes(layoutParams);
					dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.DialogCloseListener(dialog, 11));
					dialog.show();
					dialog.getWindow().setAttributes(layoutParams);
				} else {
					// The media's backdrop path is passed along with the selected link.
					WatchahdCallbackBuilder.owner.playStream(media, ((QualityOption) links.get(which)).link, media.getBackdropPath());
				}
				break;
			}
		}
	}
}
