/*
 * Bundles several unrelated callbacks into one object that carries two captured values, d and e,
 * plus a selector c fixed in the constructor. Each callback method casts d and e to the types it
 * expects, so an instance only works through the callback its creator registered it for: unpacking
 * a downloaded subtitle archive, a storage preference click that launches a directory chooser, an
 * uploader critical section, analytics listener dispatch, and database writes. Only invoke and run
 * read c; the other methods ignore it.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;

import app.ui.browse.AnimeAdapter;

import com.applovin.impl.adview.x_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import functions.ActionConsumer;

import java.io.File;
import java.util.List;

import logging.Logger;

import sources.EpisodeSource;

import app.player.callbacks.AssetUnzipConsumer;
import app.player.callbacks.SrtUnzipConsumer;
import app.player.callbacks.VttUnzipConsumer;

import repository.AnimeRepository;

import settings.StorageSettingsFragment;

import utils.SubtitleDownloadTask;

import zip.ZipExtractor;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;

public final class d0_2
    implements Preference.OnPreferenceClickListener, ActionConsumer, SubtitleDownloadTask.OnDownloadListener,
        SynchronizationGuard.CriticalSection, ListenerSet.Event {
  // Selects which of the merged callback bodies runs.
  public final int c;
  /**
   * First captured value; its runtime type must match the cast in whichever callback is called,
   * otherwise that callback throws ClassCastException.
   */
  public final Object d;
  /**
   * Second captured value, cast by each callback the same way as d.
   */
  public final Object e;

  /**
   * The selector comes last in the parameter list but fills c; first and second fill d and e in
   * that order.
   */
  public d0_2(Object first, Object second, int kind) {
    this.c = kind;
    this.d = first;
    this.e = second;
  }

  @Override
  public void onFileDownloaded(File file) throws ZipException {
    // d must be the subtitle handler whose outer context is used for paths and the Toast, and e
    // must be a non-empty list of episode sources, since index 0 is read with no size check and an
    // empty list throws IndexOutOfBoundsException.
    com.solvevia.ui.player.activities.SubtitleHandler loader = (com.solvevia.ui.player.activities.SubtitleHandler) this.d;
    List list = (List) this.e;
    Log.i("TAG", "file download completed");
    // This extractor is used only for the findEntry lookup; when an entry is found, just that
    // entry is extracted and none of the type branches below run.
    ZipExtractor zipExtractor = new ZipExtractor("subs.zip");
    StringBuilder stringBuilder = new StringBuilder();
    FileHeader response = androidx.fragment.app.SubtitleArchives.findEntry(loader.outer, stringBuilder, "/subs.zip", zipExtractor);
    if (response != null) {
      zipExtractor.extract(response);
    } else {
      // Otherwise the subtitle format of the first entry decides how the archive is unpacked.
      if (((EpisodeSource) list.get(0)).getType() != null && !((EpisodeSource) list.get(0)).getType().isEmpty() && ((EpisodeSource) list.get(0)).getType().equals("vtt")) {
        StringBuilder stringBuilder2 = new StringBuilder();
        // Each type branch passes the result of x_2.b for the outer context to a new extractor,
        // hands every entry to a consumer for that format, then returns so no later type check
        // runs.
        new ZipExtractor(x_2.b(loader.outer, stringBuilder2, "/subs.zip")).getEntries().forEach(new VttUnzipConsumer(loader, file, 0));
        return;
      }
      // Matching uses equals, so it is case-sensitive: a type of "SRT" or "Vtt" matches no branch
      // and ends at the Toast.
      if (((EpisodeSource) list.get(0)).getType() != null && !((EpisodeSource) list.get(0)).getType().isEmpty() && ((EpisodeSource) list.get(0)).getType().equals("ass")) {
        StringBuilder stringBuilder3 = new StringBuilder();
        new ZipExtractor(x_2.b(loader.outer, stringBuilder3, "/subs.zip")).getEntries().forEach(new AssetUnzipConsumer(loader, file, 0));
        return;
      }
      if (((EpisodeSource) list.get(0)).getType() != null && !((EpisodeSource) list.get(0)).getType().isEmpty() && ((EpisodeSource) list.get(0)).getType().equals("srt")) {
        StringBuilder stringBuilder4 = new StringBuilder();
        new ZipExtractor(x_2.b(loader.outer, stringBuilder4, "/subs.zip")).getEntries().forEach(new SrtUnzipConsumer(loader, file, 0));
        return;
      }
      // Reached for a null, empty or unrecognised type; nothing is extracted in that case.
      Toast.makeText(loader.outer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    // pendingPrefKey records which preference started the chooser before dirChooser is launched
    // with uri; returning true reports the click as handled.
    StorageSettingsFragment fragment = (StorageSettingsFragment) this.d;
    Uri uri = (Uri) this.e;
    fragment.pendingPrefKey = fragment.getString(R.string.pref_key_move_after_download_in);
    fragment.dirChooser.launch(uri, null);
    return true;
  }

  @Override
  public Object execute() {
    // Runs inside the synchronization guard's critical section, passing the iterable in e to
    // uploader.c.D; it returns null because there is no result to report.
    Uploader uploader = (Uploader) this.d;
    Iterable iterable = (Iterable) this.e;
    uploader.c.D(iterable);
    return null;
  }

  @Override
  public void invoke(Object object) {
    // d is always the event time, and e is the payload, whose type depends on c; values 0, 1, 7
    // and 8 are matched explicitly and every other value falls to the audio-attributes case.
    switch (this.c) {
      case 0:
        ((AnalyticsListener) object).onAudioDecoderReleased((AnalyticsListener.EventTime) this.d, (String) this.e);
        return;

      case 1:
        ((AnalyticsListener) object).onAudioSinkError((AnalyticsListener.EventTime) this.d, (Exception) this.e);
        return;

      case 7: {
        AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.d;
        DecoderCounters decoderCounters = (DecoderCounters) this.e;
        AnalyticsListener analyticsListener2 = (AnalyticsListener) object;
        // ExoPlayer 2.19's AnalyticsListener has no separate decoder-enabled callback, so this
        // call alone carries the event.
        analyticsListener2.onAudioEnabled(eventTime2, decoderCounters);
        return;
      }

      case 8: {
        AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.d;
        VideoSize videoSize = (VideoSize) this.e;
        AnalyticsListener analyticsListener3 = (AnalyticsListener) object;
        // Both the VideoSize overload and the four-argument form are called, so a listener that
        // overrides either one receives the change; the second call passes the same width, height,
        // rotation and pixel ratio unpacked.
        analyticsListener3.onVideoSizeChanged(eventTime3, videoSize);
        analyticsListener3.onVideoSizeChanged(eventTime3, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        return;
      }

      default: {
        AnalyticsListener.EventTime eventTime1 = (AnalyticsListener.EventTime) this.d;
        AudioAttributes audioAttributes = (AudioAttributes) this.e;
        ((AnalyticsListener) object).onAudioAttributesChanged(eventTime1, audioAttributes);
        return;
      }
    }
  }

  @Override
  public void run() {
    // Only c value 3 deletes an anime through the adapter's navigator DAO; every other value saves
    // the media through the view model's repository DAO.
    switch (this.c) {
      case 3: {
        AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) this.d;
        Animes animes = (Animes) this.e;
        repository.ApiClient animeRepository = animeViewHolder.adapter.navigator;
        Object[] logArgs = {animes.getName()};
        Logger.tree.d("Removing %s to database", logArgs);
        animeRepository.animesDao.deleteAnime(animes);
        return;
      }
      default: {
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.d;
        Media media = (Media) this.e;
        movieDetailViewModel.repository.mediaDao.saveMedia(media);
        return;
      }
    }
  }
}
