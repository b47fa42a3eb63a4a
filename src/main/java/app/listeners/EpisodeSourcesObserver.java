/*
 * Receives the stream list fetched for an episode and decides how to play it. A failed request, or
 * a first data item with no streams, shows the no-servers dialog. Otherwise the server-selection
 * setting decides the path. At 1 it opens a chooser listing each stream's server, which
 * SourceChoiceClickListener handles in mode 0. Otherwise the episode plays as an embed, a hosted
 * file or its own link.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import ads.AdPlacement;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.util.ErrorDialogs;

import disposables.Disposable;

public class EpisodeSourcesObserver implements reactive.DetailsCaptureHolder {

    public final EpisodeListAdapter.AdErrorLog owner;
    public final LatestEpisodes episode;
    public final String link;

    public EpisodeSourcesObserver(EpisodeListAdapter.AdErrorLog adErrorLog, LatestEpisodes episode, String linkEpisode) {
        this.owner = adErrorLog;
        this.episode = episode;
        this.link = linkEpisode;
    }

    @Override
    public void onError(@NotNull Throwable t) {
        ErrorDialogs.noServers(this.owner.owner.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        AdPlacement mediaLink = (AdPlacement) t;
        // Only the first entry of getData is examined, and an empty data list makes get(0) throw
        // before the streams check.
        if (((MediaItem2)mediaLink.getData().get(0)).getStreams() != null && !((MediaItem2)mediaLink.getData().get(0)).getStreams().isEmpty()) {
            if (this.owner.owner.settingsManager.getSettings().getServerDialogSelection() == 1) {
                // Let the user pick one of the episode's sources
                final String[] str = new String[((MediaItem2)mediaLink.getData().get(0)).getStreams().size()];
                for (int i = 0; i < ((MediaItem2)mediaLink.getData().get(0)).getStreams().size(); i++) {
                    // Label i comes from stream i, so the position the chooser reports indexes the
                    // same stream in SourceChoiceClickListener.
                    str[i] = String.valueOf(((EpisodeStream)((MediaItem2)mediaLink.getData().get(0)).getStreams().get(i)).getServer());
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // Mode 0 selects the episode-source branch. Passing this observer lets that
                // listener reach the adapter through owner.owner.
                SourceChoiceClickListener SourceChoiceClickListener = new SourceChoiceClickListener(this, this.episode, mediaLink, 0);

                builder.setItems(str, SourceChoiceClickListener);

                builder.show();
            } else if (this.episode.getEmbed().equals("1")) {
                // Without the chooser, the episode's own flags decide. An embed value of "1" opens
                // EmbedActivity with the link given to this observer's constructor, while the last
                // branch plays episode.getLink instead.
                Intent intent = new Intent(this.owner.owner.context, EmbedActivity.class);

                intent.putExtra("link", this.link);
                this.owner.owner.context.startActivity(intent);
            } else if (this.episode.getHosted() == 1) {
                EpisodeListAdapter.AdErrorLog.playHosted(this.owner, this.episode);
            } else {
                EpisodeListAdapter.AdErrorLog.playLink(this.owner, this.episode, this.episode.getLink());
            }

        } else {
            ErrorDialogs.noServers(this.owner.owner.context);
        }
    }

    @Override
    public void onComplete() {

    }
}
