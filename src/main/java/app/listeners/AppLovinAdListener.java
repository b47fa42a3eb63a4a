/*
 * Turns a captured anime stream choice into a player launch: on click it picks a stream from the
 * media's first episode, builds a playback request from that stream and the captured fields,
 * stores it on the featured adapter, starts EasyPlexMainPlayer with the request and the media as
 * extras, and hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.EpisodeStream;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

/**
 * "EasyPlex" (in-app player) button of an anime's player chooser sheet (StreamDialogClickListener
 * kind 0): plays the quality at position with stream index of the first episode, then hides the sheet.
 */
public final class AppLovinAdListener implements View.OnClickListener {
    public final StreamChoiceHandler handler;
    public final Media media;
    public final int index;
    public final String title;
    public final String url;
    /**
     * Raw list; the element at position is cast to QualityOption on click, so it must hold
     * QualityOptions.
     */
    public final ArrayList items;
    public final int position;
    public final String server;
    public final Integer season;
    public final String language;
    public final String quality;
    public final String label;
    public final String sourceName;
    public final String path;
    public final String referer;
    public final String cookie;
    public final Integer episode;
    public final Integer duration;
    public final float scale;
    public final Dialog dialog;

    public AppLovinAdListener(StreamChoiceHandler handler, Media media, int index, String title, String url, ArrayList items,
            int position, String server, Integer season, String language, String quality, String label, String sourceName,
            String path, String referer, String cookie, Integer episode, Integer duration, float scale, Dialog dialog) {
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.title = title;
        this.url = url;
        this.items = items;
        this.position = position;
        this.server = server;
        this.season = season;
        this.language = language;
        this.quality = quality;
        this.label = label;
        this.sourceName = sourceName;
        this.path = path;
        this.referer = referer;
        this.cookie = cookie;
        this.episode = episode;
        this.duration = duration;
        this.scale = scale;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter owner = handler.host.owner;
        // First episode group, its first media item, then the stream at index; an empty list or
        // out-of-range index throws here before any request is built.
        EpisodeStream stream = media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index);
        // The picked quality's URL and the stream's HLS and DRM values go into the request
        // alongside the captured fields; the result is kept on the adapter as well as sent in the
        // intent.
        owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null, stream.getServer(), title, url,
                ((QualityOption) items.get(position)).url, server, null, season, language, quality, label, sourceName, path,
                null, referer, media.getBackdropPath(), stream.getHls(), null, null, cookie, episode, duration,
                owner.genreName, media.getTitle(), scale, stream.getDrmUuid(), stream.getDrmLicenceUri(), stream.getDrm());
        Intent intent = new Intent(owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.playbackRequest);
        intent.putExtra("movie", media);
        owner.context.startActivity(intent);
        // Hidden only after the player activity has been started.
        dialog.hide();
    }
}
