/*
 * Handles a choice in a stream-picking dialog for a latest episode; which indexes the streams of
 * the first item in the ad placement source. Any non-empty header or user agent of the chosen
 * stream is copied into the shared AppConstants fields, and the episode's genre is recorded on the
 * adapter. The stream link then goes to one of four holder routines: embed, host resolution, local
 * player or cast. The branch order decides which routine wins when several flags are set.
 */
package app.listeners;

import android.content.DialogInterface;

import app.model.EpisodeStream;
import app.model.MediaItem2;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.genres.Genre;
import com.google.android.gms.cast.framework.CastSession;

import util.AppConstants;
import cast.CastSessionHelper;
import ads.AdPlacement;

import java.util.Objects;

public final class GenreSelectListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter2.LatestEpisodeHolder.DetailsHolder owner;
    public final AdPlacement source;
    public final LatestEpisodes episodes;
    public final int position;

    public GenreSelectListener(EpisodeAdapter2.LatestEpisodeHolder.DetailsHolder owner, AdPlacement source, LatestEpisodes episodes, int position) {
        this.owner = owner;
        this.source = source;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeAdapter2.LatestEpisodeHolder.DetailsHolder owner = this.owner;
        AdPlacement source = this.source;
        LatestEpisodes episodes = this.episodes;
        int position = this.position;
        // Fails fast with a NullPointerException if the holder is missing, before any shared
        // global is changed.
        Objects.requireNonNull(owner);
        // A null or empty header leaves AppConstants.customHeader as it was rather than clearing
        // it. The value set by an earlier choice therefore stays in effect.
        if (((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getHeader() != null && !((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getHeader().isEmpty()) {
            AppConstants.customHeader = ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getHeader();
        }
        // The user agent follows the same rule: only a non-empty value replaces the global.
        if (((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getUserAgent() != null && !((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getUserAgent().isEmpty()) {
            AppConstants.customUserAgent = ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getUserAgent();
        }
        // Each genre overwrites genreName, so after the loop it holds the last genre's name. For
        // example, [Action, Drama] leaves "Drama". An empty list leaves the previous value
        // unchanged.
        for (Genre genres2 : episodes.getGenres()) {
            owner.holder.adapter.genreName = genres2.getName();
        }
        // An embed link takes priority over a supported host. Only a plain stream checks for a cast
        // session.
        if (((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getEmbed() == 1) {
            EpisodeAdapter2.LatestEpisodeHolder.startEmbed(owner.holder, ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getLink());
        } else if (((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getSupportedHosts() == 1) {
            EpisodeAdapter2.LatestEpisodeHolder.resolveStream(owner.holder, episodes, ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getLink());
        } else {
            // A missing cast session, or one that is not connected, plays the episode locally at
            // the stored position. A connected session casts the same link instead.
            CastSession castSession = CastSessionHelper.getCastSession(owner.holder.adapter.context);
            if (castSession == null || !castSession.isConnected()) {
                EpisodeAdapter2.LatestEpisodeHolder.startPlayer(owner.holder, episodes, position, ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getLink());
            } else {
                EpisodeAdapter2.LatestEpisodeHolder.castEpisode(owner.holder, episodes, castSession, ((EpisodeStream) ((MediaItem2) source.getItems().get(0)).getStreams().get(which)).getLink());
            }
        }
    }
}
