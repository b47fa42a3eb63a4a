/*
 * One click listener with six behaviours, chosen by action. Each reads a target, a data object, an
 * index f$2 and sometimes a dialog. The first two branches hand a stream URL to a specific
 * external app through an ACTION_VIEW intent with HTTP headers, and open that app's store page if
 * it isn't installed. The rest pass the indexed stream or link to AppUtils or to the holder, then
 * hide or dismiss the dialog.
 */
package app.ui;

import app.ui.AnimeEpisodesAdapter.DetailsViewHolder;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.ActivityStreamCallback;
import com.solvevia.ui.animes.ResultCallback;

import java.util.ArrayList;

import app.listeners.FeaturedAdapter.FeaturedItemHolder;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import ads.AdPlacement;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.EpisodeSelectionCallback;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager.ItemActionState;
import app.streams.StreamLink;
import app.listeners.MovieAdapter.MovieViewHolder.MovieListHolder;
import quality.QualityOption;
import seasons.EpisodeGroup;
import settings.PlayerSettings;
import utils.AppUtils;

public final class PlayerIntentClickListener implements android.view.View.OnClickListener {
	public final /* synthetic */ int action;
	public final /* synthetic */ Object f$0;
	public final /* synthetic */ Object f$1;
	/**
	 * Index into the stream, quality or link list that the branch reads. For example, 1 picks the
	 * second entry.
	 */
	public final /* synthetic */ int f$2;
	public final /* synthetic */ Object f$3;

	public PlayerIntentClickListener(Object obj, Object obj2, int i, Object obj3, int i2) {
		this.action = i2;
		this.f$0 = obj;
		this.f$1 = obj2;
		this.f$2 = i;
		this.f$3 = obj3;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				ResultCallback resultCallback = (ResultCallback) this.f$0;
				AdPlacement adPlacement = (AdPlacement) this.f$1;
				int i = this.f$2;
				Dialog dialog = (Dialog) this.f$3;
				// Opens stream i of the first episode with a video MIME type, targeted at one
				// named external player package.
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.parse(((EpisodeStream) ((MediaItem2) adPlacement.getEpisodes().get(0)).getStreams().get(i)).getLink()), "video/*");
				intent.setPackage("org.videolan.vlc");
				intent.putExtra("title", ((MediaItem2) adPlacement.getEpisodes().get(0)).getTitle());
				intent.putExtra("poster", ((MediaItem2) adPlacement.getEpisodes().get(0)).getPoster());
				Bundle bundle = new Bundle();
				bundle.putString("User-Agent", resultCallback.outer.appConfig.getConfig().getUserAgent());
				// The same header bundle goes under both the platform extra key and "headers", so
				// a receiver reading either one finds the User-Agent.
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				// The dialog is hidden only when the launch succeeds. If the package is missing,
				// that package's store page opens instead and the dialog stays.
				try {
					resultCallback.outer.startActivity(intent);
					dialog.hide();
					return;
				} catch (ActivityNotFoundException unused) {
					Intent intent2 = new Intent("android.intent.action.VIEW");
					intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
					resultCallback.outer.startActivity(intent2);
					return;
				}
			case 1:
				ActivityStreamCallback activityStreamCallback = (ActivityStreamCallback) this.f$0;
				ArrayList arrayList = (ArrayList) this.f$1;
				int i2 = this.f$2;
				History history = (History) this.f$3;
				Intent intent3 = new Intent("android.intent.action.VIEW");
				// Picks quality option i2 from the list. Title and poster come from the history
				// entry, not from the stream.
				intent3.setDataAndType(Uri.parse(((QualityOption) arrayList.get(i2)).url), "video/*");
				intent3.setPackage("com.instantbits.cast.webvideo");
				intent3.putExtra("title", history.getTitle());
				intent3.putExtra("poster", history.getPoster());
				Bundle bundle2 = new Bundle();
				// Both Referer and User-Agent are read from app config.
				bundle2.putString("Referer", activityStreamCallback.detailsActivityRef.outer.appConfig.getConfig().getReferer());
				bundle2.putString("User-Agent", activityStreamCallback.detailsActivityRef.outer.appConfig.getConfig().getUserAgent());
				intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
				intent3.putExtra("headers", bundle2);
				intent3.putExtra("secure_uri", true);
				// Same fallback as case 0: a missing package opens its store page. No dialog is
				// involved in this branch.
				try {
					activityStreamCallback.detailsActivityRef.outer.startActivity(intent3);
					return;
				} catch (ActivityNotFoundException unused2) {
					Intent intent4 = new Intent("android.intent.action.VIEW");
					intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
					activityStreamCallback.detailsActivityRef.outer.startActivity(intent4);
					return;
				}
			case 2:
				DetailsViewHolder detailsViewHolder = (DetailsViewHolder) this.f$0;
				MediaItem2 mediaItem2 = (MediaItem2) this.f$1;
				int i3 = this.f$2;
				Dialog dialog2 = (Dialog) this.f$3;
				int i4 = DetailsViewHolder.viewType;
				// Selection is handed to the holder with the captured item and index, and the
				// dialog is then dismissed rather than hidden.
				detailsViewHolder.selectEpisode(mediaItem2, i3);
				dialog2.dismiss();
				return;
			case 3:
				FeaturedItemHolder featuredItemHolder = (FeaturedItemHolder) this.f$0;
				Media media = (Media) this.f$1;
				int i5 = this.f$2;
				Dialog dialog3 = (Dialog) this.f$3;
				// Walks to season 0, episode 0, stream i5 for the link, and passes that same
				// episode as the item. An empty season, episode or stream list throws
				// IndexOutOfBoundsException.
				AppUtils.openEpisodeStream(featuredItemHolder.outer.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i5)).getLink(), (MediaItem2) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0), featuredItemHolder.outer.settings);
				dialog3.hide();
				return;
			case 4:
				MovieListHolder movieListHolder = (MovieListHolder) this.f$0;
				Media media2 = (Media) this.f$1;
				int i6 = this.f$2;
				Dialog dialog4 = (Dialog) this.f$3;
				// Same walk as case 3, but goes through playEpisodeStream and passes the holder's
				// navigator as the last argument.
				AppUtils.playEpisodeStream(movieListHolder.parent.outer.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i6)).getLink(), (MediaItem2) ((EpisodeGroup) media2.getSeasons().get(0)).getEpisodes().get(0), movieListHolder.parent.outer.navigator);
				dialog4.hide();
				return;
			case 5:
				EpisodeSelectionCallback episodeSelectionCallback = (EpisodeSelectionCallback) this.f$0;
				Media media3 = (Media) this.f$1;
				int i7 = this.f$2;
				Dialog dialog5 = (Dialog) this.f$3;
				Context context = episodeSelectionCallback.parent.outer.context;
				// Uses link i7 of the media itself rather than an episode stream, and passes the
				// whole media to playMediaStream.
				String url = ((StreamLink) media3.getLinks().get(i7)).getUrl();
				PlayerSettings playerSettings = episodeSelectionCallback.parent.outer.playerSettings;
				StreamLink streamLink = (StreamLink) media3.getLinks().get(i7);
				AppUtils.playMediaStream(context, url, media3, playerSettings);
				dialog5.hide();
				return;
			default:
				ItemActionState itemActionState = (ItemActionState) this.f$0;
				AdPlacement adPlacement2 = (AdPlacement) this.f$1;
				int i8 = this.f$2;
				Dialog dialog6 = (Dialog) this.f$3;
				// Plays stream i8 of the placement's first episode with the holder's player
				// settings.
				AppUtils.playEpisodeStream(itemActionState.parent.outer.context, ((EpisodeStream) ((MediaItem2) adPlacement2.getEpisodes().get(0)).getStreams().get(i8)).getLink(), (MediaItem2) adPlacement2.getEpisodes().get(0), itemActionState.parent.outer.playerSettings);
				dialog6.hide();
				return;
		}
	}
}
