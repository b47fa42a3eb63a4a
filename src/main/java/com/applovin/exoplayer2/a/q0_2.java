/*
 * Bundles many unrelated callback interfaces into one class whose instances carry two untyped
 * captured values, `first` and `second`, plus an integer `kind`. Each interface method either
 * switches on `kind` or ignores it, then casts `first` and `second` to the types its body needs
 * and hands them to a private helper. The callbacks here cover subtitle archive handling after a
 * download, AnalyticsListener events, DAO inserts and deletes, a rewarded ad, a payment task
 * result and a bookmark deletion error. A caller must pair each `kind` with matching argument
 * types, because a mismatch shows up only as a ClassCastException when the callback fires.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import app.player.callbacks.SubtitleAssUnzipConsumer;
import app.player.callbacks.SubtitleSrtUnzipConsumer;
import app.player.callbacks.VttUnzipConsumer;

import com.applovin.impl.adview.x_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.SubtitleHandler;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

import app.playback.dialog.EpisodeDetailPresenter;
import app.listeners.WatchlistToggleObserver;
import app.ui.ScreenObserver;
import app.ui.browse.SeriesAdapter;

import views.BookmarkView;

import subtitles.SubtitleFile;
import subtitles.SubtitleTrack;

import java.io.File;
import java.util.List;
import java.util.Objects;

import dialogs.EditBookmarkDialog;
import zip.ZipExtractor;
import googlepay.GooglePayResult;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import comments.CommentList;
import utils.SubtitleDownloadTask;
import consumers.ErrorConsumer;
import functions.InvokeCallback;

public final class q0_2 implements InvokeCallback, ErrorConsumer, CommentList.CommentListener, SubtitleDownloadTask.OnDownloadListener, OnUserEarnedRewardListener,
        ListenerSet.Event, OnCompleteListener {
  // Selects which callback body an instance runs
  public final int kind;
  /**
   * Captured owner for the callback, such as a subtitle handler, an activity, a view model, a view
   * holder, a repository or an analytics EventTime; it is cast on use.
   */
  public final Object first;
  /**
   * Captured payload, such as the entity to store, the subtitle description, the track list or the
   * event data.
   */
  public final Object second;
  /**
   * Stores the arguments without checks, so a null or a wrong type is found only when a callback
   * casts it.
   */
  public q0_2(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void onFileDownloaded(File file) throws ZipException {
    // Kind 5 expects `second` to be a track list; every other kind expects a SubtitleFile and
    // picks a branch by its type.
    switch (kind) {
      case 5:
        unzipSrtSubtitle(file);
        break;
      default:
        unzipSubtitleByType(file);
        break;
    }
  }

  @Override
  public void accept(Object value) {
      // Ignores `kind`: the value is always treated as a Throwable from deleting a bookmark.
      onDeleteBookmarkFailed((Throwable) value);
  }

  @Override
  public void onToggled(boolean enabled) {
    // A false toggle does nothing.
    onMovieToggled(enabled);
  }

  public List c(int index, TrackGroup group, int[] tracks) {
    // `first` must be DefaultTrackSelector.Parameters and `second` a String. Both are passed on
    // with the per-group arguments. The text-track factory is private in ExoPlayer 2.19.1.
    try {
      java.lang.reflect.Method factory = DefaultTrackSelector.class.getDeclaredMethod("lambda$selectTextTrack$4",
          DefaultTrackSelector.Parameters.class, String.class, int.class, TrackGroup.class, int[].class);
      factory.setAccessible(true);
      // The null receiver works only if the target method is static; the list it returns is passed
      // back unchanged.
      return (List) factory.invoke(null, (DefaultTrackSelector.Parameters) first, (String) second, index, group, tracks);
    } catch (ReflectiveOperationException e) {
      // Lookup, access and invocation failures all end up here, including an exception thrown
      // inside the target, which arrives wrapped in an InvocationTargetException.
      throw new IllegalStateException(e);
    }
  }


  @Override
  public void invoke(Object value) {
    // Kinds 0, 9 and 10 each pick one event; any other kind delivers metadata, so an unexpected
    // kind still casts `second` to Metadata.
    switch (kind) {
      case 0:
        notifyAnalyticsListener((AnalyticsListener) value);
        break;
      case 9:
        notifyDecoderDisabled((AnalyticsListener) value);
        break;
      case 10:
        notifyMediaMetadataChanged((AnalyticsListener) value);
        break;
      default:
        notifyMetadata((AnalyticsListener) value);
    }
  }

  @Override
  public void onComplete(Task task) {
    completeGooglePayCheck((GooglePayResult) second, task);
  }


  @Override
  public void onUserEarnedReward(RewardItem item) {
    addRewardedHistory(item);
  }

  @Override
  public void run() {
    // Kind 2 inserts a Media, kind 4 deletes a Series, and every other kind inserts an Animes
    // record; the DAO call runs on whichever thread calls run.
    switch (kind) {
      case 2:
        saveMedia();
        break;
      case 4:
        removeSeries();
        break;
      default:
        saveAnime();
    }
  }

  /**
   * Looks up the subs.zip entry through the handler's context and removes it if found; otherwise
   * it opens the downloaded file as an archive and calls extractTo with the first track's URL, the
   * external files directory and the name 1.srt.
   */
  private void unzipSrtSubtitle(File file) throws ZipException {
    SubtitleHandler holder = (SubtitleHandler) first;
    List tracks = (List) second;

    // Fails with a NullPointerException before any archive work if no handler was captured.
    Objects.requireNonNull(holder);
    Log.i("EasyPlexMainPlayer", "file download completed");

    ZipExtractor e = new ZipExtractor("subs.zip");
    StringBuilder sb = new StringBuilder();
    FileHeader header = androidx.fragment.app.SubtitleArchives.findEntry(holder.outer, sb, "/subs.zip", e);
    if (header != null) {
      e.removeFile(header);

    } else {
      ZipExtractor zipFile;
      zipFile = new ZipExtractor(file, null);
      // An empty track list throws IndexOutOfBoundsException here; String.valueOf turns a null
      // directory from getExternalFilesDir into the text "null".
      zipFile.extractTo(((SubtitleTrack) tracks.get(0)).getUrl(), String.valueOf(holder.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
      Log.i("EasyPlexMainPlayer", "file unzip completed");
    }
  }

  /**
   * Uses the same archive lookup as the srt path. If no entry is found, it picks a consumer by the
   * subtitle's declared type (vtt, ass or srt) and runs it over each entry listed in the archive
   * at the path built from the handler's context.
   */
  private void unzipSubtitleByType(File file) throws ZipException {
    SubtitleHandler handler = (SubtitleHandler) first;
    SubtitleFile subtitle = (SubtitleFile) second;

    Objects.requireNonNull(handler);
    Log.i("TAG", "file download completed");

    ZipExtractor e = new ZipExtractor("subs.zip");
    StringBuilder sb = new StringBuilder();
    FileHeader header = androidx.fragment.app.SubtitleArchives.findEntry(handler.outer, sb, "/subs.zip", e);
    if (header != null) {
      e.removeFile(header);
    } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
      StringBuilder pathBuilder = new StringBuilder();
      String path = x_2.b(handler.outer, pathBuilder, "/subs.zip");
      new ZipExtractor(path).listFiles().forEach(new VttUnzipConsumer(handler, file, 0));
    } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
      StringBuilder pathBuilder = new StringBuilder();
      String path = x_2.b(handler.outer, pathBuilder, "/subs.zip");
      new ZipExtractor(path).listFiles().forEach(new SubtitleAssUnzipConsumer(handler, file));
    } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
      StringBuilder pathBuilder = new StringBuilder();
      String path = x_2.b(handler.outer, pathBuilder, "/subs.zip");
      new ZipExtractor(path).listFiles().forEach(new SubtitleSrtUnzipConsumer(handler, file));
    } else {
      // Reached for a null, empty or unknown type, and only when no subs.zip entry was found.
      Toast.makeText(handler.outer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Kind 0 reports a video decoder release, with `second` as the decoder name.
   */
  private void notifyAnalyticsListener(AnalyticsListener listener) {
      listener.onVideoDecoderReleased((AnalyticsListener.EventTime) first, (String) second);
  }



  /**
   * Every kind other than 0, 9 and 10 lands here.
   */
  private void notifyMetadata(AnalyticsListener listener) {
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
    Metadata metadata = (Metadata) second;
    listener.onMetadata(eventTime, metadata);
  }

  private void notifyMediaMetadataChanged(AnalyticsListener listener) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
      MediaMetadata mediaMetadata = (MediaMetadata) second;
      listener.onMediaMetadataChanged(eventTime, mediaMetadata);
  }

  private void notifyDecoderDisabled(AnalyticsListener listener) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
      DecoderCounters decoderCounters = (DecoderCounters) second;
      // ExoPlayer 2.19's AnalyticsListener has no separate decoder-disabled callback, so this
      // call alone carries the event.
      listener.onVideoDisabled(eventTime, decoderCounters);

  }

  private void saveMedia() {
    WatchlistToggleObserver watchlistToggleObserver = (WatchlistToggleObserver) first;
    Media media = (Media) second;
    watchlistToggleObserver.owner.outer.dataManager.mediaDao.insert(media);

  }

  private void removeSeries() {
    SeriesAdapter.SeriesViewHolder viewHolder = (SeriesAdapter.SeriesViewHolder) first;
    Series series = (Series) second;
    viewHolder.adapter.imageLoader.seriesDao.deleteSerie(series);
  }

  private void saveAnime() {
    AnimeViewModel animeViewModel = (AnimeViewModel) this.first;
    Animes animes = (Animes) this.second;
    animeViewModel.repository.dao.insert(animes);
  }
  /**
   * Integer.parseInt throws NumberFormatException unless `second` is decimal text. For "42", the
   * view model gets id 42 and a new ScreenObserver, built with 7, is added to its live data under
   * the activity's lifecycle on each enabled call.
   */
  private void onMovieToggled(boolean enabled) {
    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) first;
    String toString = (String) second;
    Objects.requireNonNull(movieDetailsActivity);
    if (enabled) {
      movieDetailsActivity.viewModel.setMovieId(Integer.parseInt(toString));
      movieDetailsActivity.viewModel.liveData.observe(movieDetailsActivity, new ScreenObserver(movieDetailsActivity, 7));
    }

  }

  private void completeGooglePayCheck(GooglePayResult googlePayResult, Task task) {
    DefaultGooglePayRepository.a((DefaultGooglePayRepository) first, googlePayResult, task);
  }

  /**
   * The RewardItem is not read; earning the reward only adds the captured History.
   */
  private void addRewardedHistory(RewardItem rewardItem) {
    EpisodeDetailPresenter.DownloadManager downloadManager = (EpisodeDetailPresenter.DownloadManager) first;
    History history = (History) second;
    downloadManager.addToHistory(history);
  }

  /**
   * Logs the stack trace under the dialog's tag and dismisses the dialog. It then finishes the
   * bookmark view with an intent that carries the bookmark as its "bookmark" extra, using result
   * code OK.
   */
  private void onDeleteBookmarkFailed(Throwable err) {
    EditBookmarkDialog bookmarkDeletePresenter = (EditBookmarkDialog) this.first;
    BrowserBookmark browserBookmark = (BrowserBookmark) this.second;
    String tag = EditBookmarkDialog.TAG;
    Objects.requireNonNull(bookmarkDeletePresenter);
    Log.e(EditBookmarkDialog.TAG, Log.getStackTraceString(err));
    Intent intent = new Intent("result_action_delete_bookmark_failed");
    intent.putExtra("bookmark", browserBookmark);
    BookmarkView.ResultCode resultCode = BookmarkView.ResultCode.OK;
    bookmarkDeletePresenter.dialog.dismiss();
    // The dialog's view must be a BookmarkView, or a ClassCastException is thrown.
    BookmarkView bookmarkView = (BookmarkView) bookmarkDeletePresenter.view;
    bookmarkView.finishWithResult(intent, resultCode);

  }
}
