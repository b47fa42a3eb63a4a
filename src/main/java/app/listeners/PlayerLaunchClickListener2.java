/*
 * On click, builds a playback request for one chosen stream from values captured at construction
 * and stores it as the adapter's mediaModel. It then starts EasyPlexMainPlayer with that request
 * under "easyplex_media_key" and the Media under "movie". The stream URL comes from the
 * QualityOption at linkIndex in links. The id, TMDB id, backdrop and poster come from the Media,
 * and one genre argument comes from the adapter's mediaGenre.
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

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
	public final StreamSourcesFragment holder;
	public final Media media;
	public final String title;
	public final String overview;
	public final String language;
	/**
	 * A raw list whose entries onClick casts to QualityOption; linkIndex must be a valid position
	 * in it, or get throws IndexOutOfBoundsException.
	 */
	public final ArrayList links;
	public final int linkIndex;
	public final String linkUrl;
	public final Integer season;
	public final String episodeTitle;
	public final String quality;
	public final String server;
	public final String subtitle;
	public final String size;
	public final String year;
	public final int episodeNumber;
	public final String genre;
	public final Integer rating;
	public final Integer votes;
	public final float score;
	public final String country;
	public final String description;
	public final int duration;
	public final Dialog dialog;


	public PlayerLaunchClickListener2(StreamSourcesFragment holder, Media media, String title,
									  String overview, String language, ArrayList links, int linkIndex, String linkUrl, Integer season, String episodeTitle, String quality, String server, String subtitle, String size, String year, int episodeNumber, String genre, Integer rating, Integer votes, float score, String country, String description, int duration, Dialog dialog) {
		this.holder = holder;
		this.media = media;
		this.title = title;
		this.overview = overview;
		this.language = language;
		this.links = links;
		this.linkIndex = linkIndex;
		this.linkUrl = linkUrl;
		this.season = season;
		this.episodeTitle = episodeTitle;
		this.quality = quality;
		this.server = server;
		this.subtitle = subtitle;
		this.size = size;
		this.year = year;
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
		// The request is assigned to the adapter's mediaModel and then read back from that field
		// into the intent, so both refer to the same object.
		holder.viewHolder.owner.mediaModel=PlaybackRequestFactory.create(media.getId(),
				null,title,
				overview,language
				, ((QualityOption)links.get(linkIndex)).link, linkUrl,null,season,
				episodeTitle,quality,server,subtitle,size,null,year,media.getTmdbId(),episodeNumber
				,null, media.getBackdropPath(),genre,rating,votes,holder.viewHolder.owner.mediaGenre,
				media.getPosterPath(),score,country,description,duration);
		// The intent uses the adapter's context, reached through the fragment's viewHolder and its
		// owner.
		Intent player = new Intent(holder.viewHolder.owner.context, EasyPlexMainPlayer.class);
		player.putExtra("easyplex_media_key", holder.viewHolder.owner.mediaModel);
		player.putExtra("movie", media);
		holder.viewHolder.owner.context.startActivity(player);
		// The chooser dialog is dismissed once the player has been started.
		dialog.dismiss();
	}
}
