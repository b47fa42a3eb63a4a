/*
 * Holds a target, a payload and an integer kind and implements several callback interfaces, each
 * casting target and payload to its expected types and forwarding the event to the target. The
 * kind picks the branch in accept, invoke and run. In execute it is passed on plus one, and in
 * onUserEarnedReward it is used as a list position; onFileDownloaded ignores it. A mismatch
 * between kind and the stored object types makes a cast throw.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.snackbar.Snackbar;

import app.player.callbacks.SrtAssUnzipConsumer;
import app.player.callbacks.SrtUnzipConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;

import dialogs.EditBookmarkDialog;

import utils.SubtitleDownloadTask;

import java.io.File;
import java.util.List;

import app.listeners.EpisodeSelectionAdapter;

import results.ResultCallback;

import net.lingala.zip4j.model.FileHeader;

import app.ads.MediaSourceAdapter;

@SuppressWarnings("ALL")
public final class o0_2 implements io.reactivex.rxjava3.functions.Consumer, SubtitleDownloadTask.OnDownloadListener, ri.a_2, ListenerSet.Event,
        OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection {
    /**
     * Besides selecting branches, this number is carried into calls, so the same value must suit
     * both roles when an instance is built.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public o0_2(Object target, Object payload, int kind) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    /**
     * Runs after the subtitle archive downloads. It looks up, in a relative subs.zip, an entry
     * named by the full subs.zip path under the external files directory. If that entry exists it
     * is removed and nothing is unpacked; otherwise the payload string decides how the stored
     * archive is unpacked.
     */
    @Override
    public void onFileDownloaded(File file) throws net.lingala.zip4j.exception.ZipException {
        MediaSourceAdapter.SourceViewHolder this$1 = (MediaSourceAdapter.SourceViewHolder) this.d;
        final String srcLanguage = (String) this.e;
        Log.i("TAG", "file download completed");
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile("subs.zip");
        String zipFileString = "subs.zip";
        String destPath = this$1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + zipFileString;
        FileHeader downloadResponse = zipFile.getFileHeader(destPath);
        if (downloadResponse != null) {
            zipFile.removeFile(downloadResponse);
        } else {
            // vtt case
            if (srcLanguage != null && !srcLanguage.isEmpty() && srcLanguage.equals("vtt")) {
                // Each supported format (vtt, ass, srt) walks every header of the stored archive
                // with its own consumer, which also receives the view holder and the downloaded
                // file; e.g. "srt" uses SrtUnzipConsumer.
                net.lingala.zip4j.ZipFile zipFile2 = new net.lingala.zip4j.ZipFile(this$1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + zipFileString);
                zipFile2.getFileHeaders().forEach(new SubtitleUnzipConsumer(this$1, file, 1));
            } else if (srcLanguage != null && !srcLanguage.isEmpty() && srcLanguage.equals("ass")) {
                net.lingala.zip4j.ZipFile zipFile2 = new net.lingala.zip4j.ZipFile(this$1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + zipFileString);
                zipFile2.getFileHeaders().forEach(new SrtAssUnzipConsumer(this$1, file, 1));
            }
            else if (srcLanguage != null && !srcLanguage.isEmpty() && srcLanguage.equals("srt")) {
                net.lingala.zip4j.ZipFile zipFile2 = new net.lingala.zip4j.ZipFile(this$1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + zipFileString);
                zipFile2.getFileHeaders().forEach(new SrtUnzipConsumer(this$1, file, 1));
            }
            else {
                // Reached for a null, empty or unsupported format such as "sub"; nothing is
                // extracted and only the toast is shown.
                Toast.makeText(this$1.adapter.context, R.string.cannot_load_subs,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Kind 1 reports a finished bookmark deletion; any other kind reports that the edit dialog
     * failed to apply changes, with t as the error.
     */
    @Override
    public void accept(Object t) {
        switch (c) {
            case 1: {
                BrowserBookmarksActivity this$0 = (BrowserBookmarksActivity) this.d;
                List bookmarks = (List) this.e;
                Integer deleted = (Integer)t;

                // The plural form comes from the size of the captured bookmark list, not from the
                // count emitted in t.
                String messageResult = this$0.getResources().getQuantityString(R.plurals.browser_bookmark_deleted,
                        bookmarks.size());

                Snackbar.make(this$0.binding.coordinatorLayout,
                        messageResult, Snackbar.LENGTH_SHORT).show();
                break;
            }
            default: {
                EditBookmarkDialog this$0 = (EditBookmarkDialog) this.d;
                BrowserBookmark bookmark = (BrowserBookmark) this.e;
                Throwable error = (Throwable) t;
                Log.e(EditBookmarkDialog.TAG, Log.getStackTraceString(error));
                // Failure is signalled only by this action name, since the result code below is
                // still OK, so the host has to read the action to tell outcomes apart.
                Intent intent = new Intent(
                        "result_action_apply_changes_failed"
                );
                intent.putExtra("bookmark", bookmark);
                ResultCallback.ResultCode resultCode = ResultCallback.ResultCode.OK;
                // The dialog closes first, and the host activity must implement ResultCallback or
                // the cast throws.
                this$0.alertDialog.dismiss();
                ((ResultCallback) this$0.activity).onResult(intent, resultCode);
            }
        }
    }

    /**
     * Body of a SynchronizationGuard critical section: it hands the transport context and the kind
     * plus one to the uploader's d.a, e.g. kind 2 passes 3. It returns null because the section
     * yields no value.
     */
    @Override
    public Object execute() {
        Uploader c = (Uploader) this.d;
        TransportContext d = (TransportContext) this.e;
        c.d.a(d, this.c + 1);
        return null;
    }

    /**
     * Called once per registered AnalyticsListener with the stored event time: kind 0 reports a
     * video codec error, kind 5 a downstream format change, and any other kind video enabling with
     * the decoder counters.
     */
    @Override
    public void invoke(Object t) {
        switch (c) {
            case 0:
                AnalyticsListener.EventTime this$0 = (AnalyticsListener.EventTime) this.d;
                Exception ex = (Exception) this.e;
                AnalyticsListener resource = (AnalyticsListener) t;
                resource.onVideoCodecError(this$0, ex);
                break;
            case 5:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                MediaLoadData mediaLoadData = (MediaLoadData) this.e;
                ((AnalyticsListener) t).onDownstreamFormatChanged(eventTime, mediaLoadData);
                break;
            default:
                AnalyticsListener.EventTime decoderEventTime = (AnalyticsListener.EventTime) this.d;
                DecoderCounters decoderCounters = (DecoderCounters) this.e;
                AnalyticsListener listener = (AnalyticsListener) t;
                // ExoPlayer 2.19's AnalyticsListener has no separate decoder-enabled callback, so
                // this call alone carries the event.
                listener.onVideoEnabled(decoderEventTime, decoderCounters);
                break;
        }
    }

    /**
     * After the reward is granted, the captured episode plays at the position held in the kind
     * field, e.g. kind 3 passes 3 as the position.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeSelectionAdapter.EpisodeListFragment c = (EpisodeSelectionAdapter.EpisodeListFragment) this.d;
        LatestEpisodes movie = (LatestEpisodes) this.e;
        int position = this.c;
        c.playEpisode(movie, position);
    }

    /**
     * Any kind other than 4 deletes the captured stream from the stream table.
     */
    @Override
    public void run() {
        StreamingDetailViewModel this$0 = (StreamingDetailViewModel) this.d;
        Stream stream = (Stream) this.e;
        // Kind 4 is the channel page's "add to my list" (ActionClickListener2): it stores the channel.
        if (this.c == 4) this$0.repository.streamDao.insert(stream);
        else this$0.repository.streamDao.deleteStream(stream);
    }
}
