/*
 * Reacts to the loaded stream sources for one episode and decides how it plays. onNext checks a
 * fixed order and stops at the first case that applies: a quality picker when the quality choice
 * is 1, otherwise header and user-agent setup, followed by an embed page, a link resolver, an
 * active cast session, a player-choice dialog, or direct playback. The owner of the episode view
 * holder supplies the context and settings throughout, and a load error shows a toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import reactive.DetailsCaptureHolder;
import ads.AdPlacement;
import app.model.MediaItem2;
import app.model.EpisodeStream;
import app.ui.home.DialogActionListener;
import app.ui.home.EpisodeActionListener;
import app.ui.EmbedClickListener;
import app.ui.QualityPickListener;
import app.hosts.CastListener;
import cast.CastSessionHelper;
import util.AppConstants;

public class EpisodeSourceObserver implements DetailsCaptureHolder {
    public final EpisodeAdapter.EpisodeViewHolder fragmentHost;
    public final LatestEpisodes episode;

    public EpisodeSourceObserver(EpisodeAdapter.EpisodeViewHolder fragmentHost, LatestEpisodes episode) {
        this.fragmentHost = fragmentHost;
        this.episode = episode;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(this.fragmentHost.owner.context, "Unable to load the episode sources", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not used
    }

    @Override
    public void onNext(@NotNull Object object) {
        // Index used to fill the quality labels below.
        int i = 0;
        // Only the first item of the sources is read, so an empty item list throws
        // IndexOutOfBoundsException.
        AdPlacement sources = (AdPlacement) object;
        LatestEpisodes episode = this.episode;
        if (fragmentHost.owner.settingsManager.getSettings().getQualityChoice() == 1) {
            // Builds one label per video in the first item, each being the video's server value as
            // text. With three videos the array holds three entries, at indexes 0 to 2.
            String[] resolutions = new String[((MediaItem2) sources.getItems().get(0)).getVideos().size()];
            while (i < ((MediaItem2) sources.getItems().get(0)).getVideos().size()) {
                resolutions[i] = String.valueOf(((EpisodeStream) ((MediaItem2) sources.getItems().get(0)).getVideos().get(i)).getServer());
                i += 1;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragmentHost.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // QualityPickListener receives the sources, the episode and code 2 and handles the
            // tapped label. The return skips everything below, so this path sets no header or user
            // agent here.
            builder.setItems(resolutions, new QualityPickListener(this, sources, episode, 2));
            builder.show();
            return;
        }
        if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
            // These globals are overwritten only by non-empty values. If this episode has none,
            // the previous episode's header or user agent stays in place.
            AppConstants.header = episode.getHeader();
        }
        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
            AppConstants.userAgent = episode.getUserAgent();
        }
        String videoUrl = episode.getLink();
        // Each genre overwrites currentGenre, so the last genre in the list wins. An empty list
        // leaves the earlier value unchanged.
        for (Genre genre : episode.getGenres()) {
            this.fragmentHost.owner.currentGenre = genre.getName();
        }
        // Embed is compared with the string "1", and a null embed would throw here.
        if (episode.getEmbed().equals("1")) {
            Intent intent = new Intent(this.fragmentHost.owner.context, EmbedActivity.class);
            intent.putExtra("link", videoUrl);
            this.fragmentHost.owner.context.startActivity(intent);
            return;
        }
        // A resolvable episode hands the link of the first video in the first item to
        // CastListener, and QualityCallback receives the result.
        if (episode.getResolvable() == 1) {
            String streamLink = ((EpisodeStream) ((MediaItem2) sources.getItems().get(0)).getVideos().get(0)).getLink();
            CastListener castListener = new CastListener(fragmentHost.owner.context);
            castListener.callback = new QualityCallback(fragmentHost, episode);
            castListener.resolve(streamLink);
            return;
        }
        // When a connected cast session exists, the episode goes to the cast-aware click handler
        // instead of a local player.
        Session castSession = CastSessionHelper.getSession(this.fragmentHost.owner.context);
        if (castSession != null && castSession.isConnected()) {
            EpisodeAdapter.EpisodeViewHolder.handleEpisodeClickWithMode(fragmentHost, episode, episode.getLink());
            return;
        }
        // A player choice of 1 opens a bottom dialog of player options. Any other value starts
        // playback at once.
        if (this.fragmentHost.owner.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
            Dialog dialog = new Dialog(this.fragmentHost.owner.context);
            WindowManager.LayoutParams params = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0,
                    app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogOptionClickListener(this, episode, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener(this, episode, dialog, 1));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new EpisodeActionListener(this, episode, dialog, 1));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new EmbedClickListener(this, episode, dialog, 1));
            dialog.show();
            // The attributes are set after show so the visible window takes the bottom, full-size
            // layout.
            dialog.getWindow().setAttributes(params);
            app.util.DialogUtils.showDialog(dialog, 5, dialog.findViewById(R.id.bt_close), params);
        } else {
            EpisodeAdapter.EpisodeViewHolder.playEpisode(fragmentHost, episode, episode.getLink());
        }
    }

    @Override
    public void onComplete() {
        // Not used
    }
}
