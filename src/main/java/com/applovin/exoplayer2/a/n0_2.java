/*
 * Bundles several unrelated callback interfaces into one immutable holder: the constructor stores
 * a target object, a payload object and an integer kind, and each interface method casts the
 * target and payload to the types it expects and forwards the event. Only accept, invoke and run
 * read the kind to pick a branch, while the other callbacks ignore it. A caller must pair each
 * kind with the target and payload types its branch casts to, or the cast throws
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import series.SerieEpisodesAdapter;
import app.ads.callbacks.CommentsSubscriber;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.snackbar.Snackbar;

import comments.CommentList;

import dialogs.EditBookmarkDialog;

import utils.SubtitleDownloadTask;

import info.InfoFetchListener;
import info.InfoFetcher;

import app.listeners.EpisodeAdapter;
import app.listeners.WatchlistToggleObserver;

import app.data.AdHandler;

import results.ResultCallback;

import net.lingala.zip4j.model.FileHeader;

import downloadlist.DownloadAdapter;

import subtitles.SubtitleTrack;

import java.io.File;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("ALL")
public final class n0_2 implements io.reactivex.rxjava3.functions.Consumer, PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener,
        ri.a_2, SubtitleDownloadTask.OnDownloadListener, CommentList.OnToggleListener, ListenerSet.Event {
    /**
     * Branch selector, numbered separately in each method, so one value can mean different things:
     * 10 selects the track-change event in invoke but falls to the bookmark-deletion default in
     * accept.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Argument order differs from field order: target first, payload second, kind last.
     */
    public n0_2(Object target, Object payload, int kind) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    /**
     * Runs once the subtitle archive download finishes. It looks up, in a relative subs.zip, an
     * entry named by the full path of subs.zip under the player's external files directory. If
     * that entry exists it is removed and nothing is extracted. Otherwise the first track's file
     * is extracted from the downloaded archive into that directory as 1.srt. The list must hold at
     * least one SubtitleTrack, or get(0) throws.
     */
    @Override
    public void onFileDownloaded(File file) throws net.lingala.zip4j.exception.ZipException {
        com.solvevia.ui.player.activities.SubtitleHandler this$1 = (com.solvevia.ui.player.activities.SubtitleHandler) this.d;
        final List listTracks = (List) this.e;
        Log.i("EasyPlexMainPlayer", "file download completed");
        String zipFileString = "subs.zip";
        net.lingala.zip4j.ZipFile file2 = new net.lingala.zip4j.ZipFile(zipFileString);
        String destPath = this$1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + zipFileString;
        FileHeader downloadResponse = file2.getFileHeader(destPath);
        if (downloadResponse != null) {
            file2.removeFile(downloadResponse);
        } else {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(file, null);
            zipFile.extractFile(((SubtitleTrack) listTracks.get(0)).getFileName(),
                    this$1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "", "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    /**
     * Kind 1 handles an info-fetch error and kind 2 a failed bookmark deletion, both with t as a
     * Throwable. Any other kind handles a finished deletion from the edit dialog, with t as an
     * Integer.
     */
    @Override
    public void accept(Object t) {
        switch (c) {
            case 1: {
                InfoFetcher this$0 = (InfoFetcher) this.d;
                UUID requestedId = (UUID) this.e;
                Throwable error = (Throwable) t;

                Log.e("h", "Getting info " + requestedId + " error: " + Log.getStackTraceString(error));
                // The request leaves the pending set before any listener runs, so it is no longer
                // pending when they are called.
                this$0.pendingRequests.remove(requestedId);

                // Each non-null listener receives the id, a null result and the error; null
                // entries are skipped.
                for (InfoFetchListener listener : this$0.listeners) {
                    if (listener != null) {
                        listener.onInfoFetched(requestedId, null, error);
                    }
                }

                break;
            }
            case 2: {
                BrowserBookmarksActivity this$0 = (BrowserBookmarksActivity) this.d;
                List bookmarks = (List) this.e;
                Throwable error = (Throwable) t;
                Log.e("BrowserBookmarksActivity", Log.getStackTraceString(error));

                // The plural form follows the number of bookmarks in the batch, e.g. one bookmark
                // selects the singular text and three the plural.
                String messageFailed = this$0.getResources().
                        getQuantityString(R.plurals.browser_bookmark_delete_failed, bookmarks.size());

                Snackbar.make(this$0.binding.coordinatorLayout,
                        messageFailed, Snackbar.LENGTH_SHORT).show();
                break;
            }
            default: {
                EditBookmarkDialog this$0 = (EditBookmarkDialog) this.d;
                BrowserBookmark bookmark = (BrowserBookmark) this.e;
                Integer newRank = (Integer) t;
                Intent intent = new Intent("result_action_delete_bookmark");
                intent.putExtra("bookmark", bookmark);
                ResultCallback.ResultCode resultCode = ResultCallback.ResultCode.OK;
                // The dialog closes before the result is delivered, and the host activity must
                // implement ResultCallback or the cast throws.
                this$0.alertDialog.dismiss();
                ((ResultCallback) this$0.activity).onResult(intent, resultCode);
            }
        }
    }

    /**
     * Comments are fetched only when the toggle turns on; turning it off starts nothing.
     */
    @Override
    public void onToggled(boolean isOn) {
        SerieEpisodesAdapter c = (SerieEpisodesAdapter) this.d;
        Integer mediaId = (Integer) this.e;
        if (isOn) {
            // The token is read when the toggle fires; the request runs on the IO scheduler and
            // results arrive on the main thread in a CommentsSubscriber built with the adapter.
            c.mediaRepository.getComments(mediaId, c.tokenManager.getToken().token)
                    .subscribeOn(schedulers.IoScheduler.IO)
                    .observeOn(app.rx.android.SchedulerProvider.mainThread())
                    .subscribe(new CommentsSubscriber(c));
        }
    }

    /**
     * Called by ListenerSet once per registered AnalyticsListener t with the stored event time:
     * kind 0 reports discarded upstream media, kind 10 a track change, and any other kind a player
     * error.
     */
    @Override
    public void invoke(Object t) {
        switch (c) {
            case 0:
                AnalyticsListener.EventTime this$0 = (AnalyticsListener.EventTime) this.d;
                com.google.android.exoplayer2.source.MediaLoadData container = (com.google.android.exoplayer2.source.MediaLoadData) this.e;
                AnalyticsListener resource = (AnalyticsListener) t;
                resource.onUpstreamDiscarded(this$0, container);
                break;
            case 10: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                Tracks tracksInfo = (Tracks) this.e;
                ((AnalyticsListener) t).onTracksChanged(eventTime, tracksInfo);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                PlaybackException error = (PlaybackException) this.e;
                ((AnalyticsListener) t).onPlayerError(eventTime, error);
            }
        }
    }

    /**
     * Returns true even when no listener is set, so the popup always treats the click as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadAdapter.ClickListener listener = (DownloadAdapter.ClickListener) this.d;
        DownloadItem item = (DownloadItem) this.e;
        if (listener != null) {
            listener.onItemMenuClicked(menuItem.getItemId(), item);
        }

        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter.EpisodeViewHolder this$0 = (EpisodeAdapter.EpisodeViewHolder) this.d;
        LatestEpisodes movie = (LatestEpisodes) this.e;
        this$0.playEpisode(movie);
    }

    /**
     * Kind 6 saves the captured media's watchlist change through the repository reached via the
     * observer's owners. Any other kind logs the anime name and deletes that anime through the
     * data manager's DAO.
     */
    @Override
    public void run() {
        switch (c) {
            case 6:
                WatchlistToggleObserver c = (WatchlistToggleObserver) this.d;
                Media media = (Media) this.e;
                c.owner.owner.mediaRepository.updateWatchlist(media);
                break;
            default:
                AnimeViewModel this$0 = (AnimeViewModel) this.d;
                Animes animes = (Animes) this.e;
                AdHandler dataManager = this$0.dataManager;
                Object[] objects = new Object[]{animes.getName()};
                kr.a_2.a.d("Removing %s to database", objects);
                dataManager.animeDao.deleteAnime(animes);

        }
    }
}
