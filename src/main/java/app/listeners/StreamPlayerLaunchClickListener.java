/*
 * Starts the player for a single stream when clicked. It builds a playback request from captured
 * values, always taking the first QualityOption in links as the stream URL. The request is stored
 * as the adapter's mediaModel, and EasyPlexMainPlayer opens with it and the Media. The dialog is
 * then hidden rather than dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;
import app.listeners.FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment;

import java.util.ArrayList;

public final class StreamPlayerLaunchClickListener implements View.OnClickListener {
	public final StreamSourcesFragment holder;
	public final Media media;
	public final String title;
	public final String overview;
	public final String language;
	/**
	 * A raw list of QualityOption entries; only index 0 is read, so an empty list throws
	 * IndexOutOfBoundsException on click.
	 */
	public final ArrayList links;
	public final String linkUrl;
	public final Integer season;
	public final String episodeTitle;
	public final String quality;
	public final String server;
	public final String subtitle;
	public final String size;
	/**
	 * runtime fills the same argument position that PlayerLaunchClickListener2 fills with year.
	 */
	public final String runtime;
	public final int episodeNumber;
	public final String genre;
	public final Integer rating;
	public final Integer votes;
	public final float score;
	public final String country;
	public final String description;
	public final int duration;
	public final Dialog dialog;


	public StreamPlayerLaunchClickListener(StreamSourcesFragment holder, Media media, String title,
                                           String overview, String language, ArrayList links, String linkUrl, Integer season, String episodeTitle, String quality, String server, String subtitle, String size, String runtime, int episodeNumber, String genre, Integer rating, Integer votes, float score, String country, String description, int duration, Dialog dialog) {
		this.holder = holder;
		this.media = media;
		this.title = title;
		this.overview = overview;
		this.language = language;
		this.links = links;
		this.linkUrl = linkUrl;
		this.season = season;
		this.episodeTitle = episodeTitle;
		this.quality = quality;
		this.server = server;
		this.subtitle = subtitle;
		this.size = size;
		this.runtime = runtime;
		this.episodeNumber = episodeNumber;
		this.genre = genre;
		this.rating = rating;
		this.votes = votes;
		this.score = score;
		this.country = country;
		this.description = description;
		this.duration = duration;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {

		// Genre is passed twice: once as the captured genre, and once as the adapter's mediaGenre,
		// which SourceChoiceClickListener sets from an episode's last genre.
		holder.viewHolder.owner.mediaModel=PlaybackRequestFactory.create(media.getId(),
				null,title,
				overview,language
				, ((QualityOption)links.get(0)).link, linkUrl,null,season,
				episodeTitle,quality,server,subtitle,size,null,runtime,media.getTmdbId(),episodeNumber
				,null, media.getBackdropPath(),genre,rating,votes,holder.viewHolder.owner.mediaGenre,
				media.getPosterPath(),score,country,description,duration);
		Intent player = new Intent(holder.viewHolder.owner.context, EasyPlexMainPlayer.class);
		player.putExtra("easyplex_media_key", holder.viewHolder.owner.mediaModel);
		player.putExtra("movie", media);
		holder.viewHolder.owner.context.startActivity(player);
		// hide, unlike dismiss, leaves the dialog attached, so a later show can bring it back.
		dialog.hide();

	}
}
