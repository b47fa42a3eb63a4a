/*
 * Handles a tap on one entry of a selection list shown in a dialog, picking among four branches by
 * the integer kind. The branches hand a chosen stream quality to an external video app, report a
 * selected episode to a handler, start a movie stream or start an episode stream. Each branch
 * casts owner, payload and extra to its own types, and index identifies the tapped entry. The last
 * three branches hide the dialog passed as extra after acting.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.animes.AnimeStreamCallback;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.ArrayList;

import app.listeners.EpisodeSelectionAdapter;
import seasons.EpisodeGroup;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import settings.PlayerSettings;
import quality.QualityOption;
import app.streams.StreamLink;
import utils.AppUtils;
import player.dialog.ListItemPresenter;

/**
 * Click listener for entries of selection dialogs; {@code kind} selects the action
 * and {@code index} is the position of the chosen entry.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases; any other value uses the default episode-stream branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Position of the tapped entry. Where it is passed to get(), a value outside the list's size
     * throws IndexOutOfBoundsException.
     */
    public final int index;
    public final Object extra;

    /**
     * Argument order differs from field order, with kind last. No value is checked until onClick
     * casts it.
     */
    public DialogClickListener2(Object owner, Object payload, int index, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AnimeStreamCallback animeStreamCallback = (AnimeStreamCallback) owner;
                ArrayList list = (ArrayList) payload;
                int i = index;
                History history = (History) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(i)).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                // One header bundle holds the app name as Referer and the configured user agent.
                // It is attached under both the platform HTTP headers key and a plain "headers"
                // key.
                bundle.putString("Referer", animeStreamCallback.callbackOwner.activity.settingsManager.getSettings().getAppName());
                bundle.putString("User-Agent", animeStreamCallback.callbackOwner.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeStreamCallback.callbackOwner.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Web Video Caster is not installed: open its store page instead.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    animeStreamCallback.callbackOwner.activity.startActivity(intent2);
                    return;
                }
            case 1:
                EpisodeSelectionAdapter.EpisodeSelectionHandler episodeSelectionHandler = (EpisodeSelectionAdapter.EpisodeSelectionHandler) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) payload;
                int i2 = index;
                Dialog dialog = (Dialog) extra;
                // Passes the episode, its link and the index to the handler. The dialog is then
                // hidden, which keeps it rather than dismissing it.
                episodeSelectionHandler.onEpisodeSelected(latestEpisodes, latestEpisodes.getLink(), i2);
                dialog.hide();
                return;
            case 2:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) owner;
                String str = (String) payload;
                int i4 = index;
                Dialog dialog2 = (Dialog) extra;
                Media media = movieNotificationLaunchActivity.media;
                PlayerSettings playerSettings = movieNotificationLaunchActivity.playerSettings;
                // Reads the video entry at index from the activity's media. The stream itself is
                // started from the URL string given as payload, with that media and the player
                // settings.
                StreamLink streamLink = (StreamLink) media.getVideos().get(i4);
                AppUtils.startMovieStream(movieNotificationLaunchActivity, str, media, playerSettings);
                dialog2.hide();
                return;
            default:
                ListItemPresenter.ListItemHolder listItemHolder = (ListItemPresenter.ListItemHolder) owner;
                Media media2 = (Media) payload;
                int i5 = index;
                Dialog dialog3 = (Dialog) extra;
                // Plays video number index of the first episode in the first season, so the media
                // must have at least one season holding at least one episode; otherwise get(0)
                // throws IndexOutOfBoundsException.
                AppUtils.startEpisodeStream(listItemHolder.presenter.context, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i5)).getLink(), (MediaItem2) ((EpisodeGroup) media2.getSeasons().get(0)).getEpisodes().get(0), listItemHolder.presenter.helper);
                dialog3.hide();
                return;
        }
    }
}
