/*
 * Handles a tap on one entry of a stream list dialog, using the clicked position as an index into
 * a list of videos. The kind field picks the case and fixes how the three untyped arguments are
 * read. Kind 0 treats them as a list-item holder, a Media and a cast session, and plays or casts
 * that media's video. Every other kind treats them as a player binding, an AdPlacement and a
 * History entry and handles a video of the placement's first episode. In that second case the
 * stream's header and user agent are copied into shared static fields before playback.
 */
package player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import app.hosts.CastListener;

import handlers.CastOptionListener;
import app.ui.DialogDismissListener3;
import handlers.InAppPlayerListener;
import handlers.PlayerOptionListener;
import app.ui.ServerSecondaryListener;

import java.util.Objects;

import app.model.Episode;
import app.model.EpisodeStream;

import ads.AdPlacement;

import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.PlaybackHolder;

import app.streams.StreamLink;

import util.AppConstants;
import utils.AppUtils;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the media case in onClick; any other value selects the episode case.
     */
    public final int kind;
    /**
     * The three arguments are cast in onClick according to kind, so a kind that does not match the
     * argument set throws ClassCastException at the first tap.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionClickListener(Object a1, Object a2, Object a3, int kind) {
        this.kind = kind;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (kind) {
            case 0:
                {
                    ListItemPresenter.ListItemHolder listHost = (ListItemPresenter.ListItemHolder) arg1;
                    Media item = (Media) arg2;
                    // A null cast session is allowed and simply counts as not connected.
                    Session castSession = (CastSession) arg3;
                    Objects.requireNonNull(listHost);
                    // Checks run in order: an embedded link (getEmbed() == 1) wins even when a
                    // cast session is connected, then casting, then the player chooser setting,
                    // and only then the built-in player.
                    if (((StreamLink) item.getVideos().get(index)).getEmbed() == 1) {
                        listHost.openEmbed(((StreamLink) item.getVideos().get(index)).getLink());
                    } else if (castSession != null && castSession.isConnected()) {
                        listHost.castLink(item, ((StreamLink) item.getVideos().get(index)).getLink());
                    } else if (listHost.presenter.playerSettings.getSettings().getPlayerChooser() == 1) {
                        listHost.showPlayerChooser(item, ((StreamLink) item.getVideos().get(index)).getLink(), ((StreamLink) item.getVideos().get(index)).getServer(), (StreamLink) item.getVideos().get(index));
                    } else {
                        AppUtils.startPlayer(listHost.presenter.context,
                                item,
                                ((StreamLink) item.getVideos().get(index)).getLink(),
                                ((StreamLink) item.getVideos().get(index)).getServer(),
                                (StreamLink) item.getVideos().get(index));
                    }
                    return;
                }
            default:
                {
                    EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding playerShell = (EpisodeDetailPresenter.DownloadManager.PlayerOwnerBinding) arg1;
                    AdPlacement linkRecord = (AdPlacement) arg2;
                    History historyEntry = (History) arg3;
                    Objects.requireNonNull(playerShell);
                    // Header and user agent are stored only when non-null and non-empty; otherwise
                    // the values already in AppConstants stay, so a stream without its own header
                    // reuses whatever an earlier stream set.
                    if (((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getHeader() != null
                            && !((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getHeader().isEmpty()) {
                        AppConstants.playerHeader = ((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getHeader();
                    }

                    if (((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getUserAgent() != null
                            && !((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getUserAgent().isEmpty()) {
                        AppConstants.playerUserAgent = ((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getUserAgent();
                    }
                    // Choice order for the episode: embedded page first, then host resolution when
                    // getSupportedHosts() is 1, then the player chooser dialog, then direct
                    // playback.
                    if (((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                        // The embedded page receives the raw link under the "link" extra and is
                        // started from the presenter's context.
                        Intent intentPlayer = new Intent(playerShell.downloadManager.presenter.context, EmbedActivity.class);
                        intentPlayer.putExtra("link", ((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getLink());
                        playerShell.downloadManager.presenter.context.startActivity(intentPlayer);
                    } else if (((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                        // A new CastListener is stored on the presenter for each tap, and its
                        // callback is set before resolve is called so the outcome of resolving has
                        // a receiver.
                        playerShell.downloadManager.presenter.castListener = new CastListener(playerShell.downloadManager.presenter.context);
                        if (playerShell.downloadManager.presenter.viewModel.getSettings().getExtractorKey() != null
                                && !playerShell.downloadManager.presenter.viewModel.getSettings().getExtractorKey().isEmpty()) {
                            EpisodeDetailPresenter detailPresenter = playerShell.downloadManager.presenter;
                            CastListener keyListener = detailPresenter.castListener;
                            String extractorKey = detailPresenter.viewModel.getSettings().getExtractorKey();
                            Objects.requireNonNull(keyListener);
                            // key and referer are static on CastListener, so setting them here
                            // affects every instance; the key keeps its earlier value when the
                            // settings supply none.
                            CastListener.key = extractorKey;
                        }
                        CastListener tokenListener = playerShell.downloadManager.presenter.castListener;
                        String extractorToken = AppConstants.extractorToken;
                        Objects.requireNonNull(tokenListener);
                        CastListener.referer = extractorToken;
                        CastListener activeListener = playerShell.downloadManager.presenter.castListener;
                        // PlaybackHolder receives the same binding, placement, history entry and
                        // index that the direct-play branch passes to playStream.
                        activeListener.callback = new PlaybackHolder(
                                playerShell,
                                linkRecord,
                                historyEntry,
                                index);
                        activeListener.resolve(((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    } else if (playerShell.downloadManager.presenter.viewModel.getSettings().getPlayerChooser() == 1) {
                        // A full-screen bottom dialog offering four players; setCancelable(false)
                        // means back presses and outside taps do not close it, and bt_close is
                        // wired to DialogDismissListener3 below.
                        Dialog streamDialog = new Dialog(playerShell.downloadManager.presenter.context);
                        streamDialog.requestWindowFeature(1);
                        streamDialog.setContentView(R.layout.dialog_bottom_stream);
                        streamDialog.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows.
                        streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // Layout params are copied from the window's current attributes, then set
                        // to MATCH_PARENT in both directions with bottom gravity, and applied
                        // after show().
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(streamDialog.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcPlayer = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                        vlcPlayer.setOnClickListener(new ServerSecondaryListener(
                                playerShell, linkRecord, index, streamDialog, 4));
                        mxPlayer.setOnClickListener(new PlayerOptionListener(
                                playerShell, linkRecord, index, streamDialog, 3));
                        webCast.setOnClickListener(new CastOptionListener(
                                playerShell, linkRecord, index, streamDialog, 2));

                        // Only the in-app option also receives the history entry; the other three
                        // options get an int code in its place.
                        easyPlayer.setOnClickListener(new InAppPlayerListener(
                                playerShell, linkRecord, historyEntry, index, streamDialog));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(lp);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(
                                new DialogDismissListener3(streamDialog, 8));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes(lp);

                    } else {
                        // Direct playback passes the chosen video's raw link to playStream
                        // together with the history entry.
                        EpisodeDetailPresenter.DownloadManager.playStream(
                                playerShell.downloadManager,
                                linkRecord,
                                historyEntry,
                                index,
                                ((EpisodeStream) ((Episode) linkRecord.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    }
                    return;
                }
        }
    }
}
