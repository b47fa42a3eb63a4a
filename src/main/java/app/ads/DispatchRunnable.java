/*
 * Packs one of four deferred jobs into a single Runnable: type picks the job, and run casts target
 * and the two arguments to that job's types. Type 0 rebuilds the player's playback request after a
 * subtitle is chosen. Type 1 forwards a video format change to an ExoPlayer listener read by
 * reflection, and type 2 sends ACRA reports and stops the sender service. Every other type reports
 * a network failure to an ApiCallback. Callers must pass arguments that match the type, because a
 * mismatch only shows up as a ClassCastException when run executes.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.player.PlayerController;

import app.playback.PlaybackRequestFactory;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import utils.AppUtils;

import http.ApiCallback;
import network.CallbackTask;

import java.util.Objects;

import org.acra.sender.LegacySenderService;

import org.acra.config.CoreConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.acra.sender.SendingConductor;

/**
 * All four fields are final and set only in the constructor, so every call to run repeats the same
 * job with the same arguments.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Job selector read by run: 0, 1 and 2 pick their own cases, and any other value, negatives
     * included, falls to the failure callback.
     */
    public final int type;

    /**
     * Object the job acts on: a SourceViewHolder, an EventDispatcher, a LegacySenderService or a
     * CallbackTask for types 0, 1, 2 and default in that order.
     */
    public final Object target;

    /**
     * First argument: the subtitle type string, a Format, a CoreConfiguration or an ApiCallback,
     * in the same type order.
     */
    public final Object firstArg;

    /**
     * Second argument: the subtitle label, a DecoderReuseEvaluation, an Intent or a Throwable, in
     * the same type order.
     */
    public final Object secondArg;

    /**
     * Stores the values without checking them; type comes last here even though it is the first
     * field.
     */
    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The type selects which of the deferred tasks this instance runs.
        switch (this.type) {
            case 0:
                // Type 0 expects a MediaSourceAdapter row holder whose adapter context is an
                // EasyPlexMainPlayer, because every controller lookup below casts to it.
                MediaSourceAdapter.SourceViewHolder sourceViewHolder = (MediaSourceAdapter.SourceViewHolder) this.target;
                String subtitleType = (String) this.firstArg;
                String subtitleLabel = (String) this.secondArg;
                // Fails fast with NullPointerException if no holder was passed, before any path is
                // built.
                Objects.requireNonNull(sourceViewHolder);
                // Subtitle file path in the app's external files folder, by subtitle format
                if (subtitleType == null || subtitleType.isEmpty() || !subtitleType.equals("ass")) {
                    // Reached when the type is null, empty or anything but "ass": "vtt" gives
                    // 1.vtt, and every other value, null and empty included, falls back to 1.srt,
                    // so "srt" and "txt" both end in /files/data/1.srt.
                    if (subtitleType != null && !subtitleType.isEmpty() && subtitleType.equals("vtt")) {
                        sourceViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + sourceViewHolder.adapter.context.getPackageName() + "/files/data/1.vtt";
                    } else {
                        sourceViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + sourceViewHolder.adapter.context.getPackageName() + "/files/data/1.srt";
                    }
                } else {
                    // Only an exact, case-sensitive "ass" reaches this branch; "ASS" takes the
                    // .srt path instead.
                    sourceViewHolder.adapter.label = "file:///storage/emulated/0/Android/data/" + sourceViewHolder.adapter.context.getPackageName() + "/files/data/1.ass";
                }
                // The first branch runs only when the controller's subtitle label is the string
                // "0" and a subtitle type was given; a null type always takes the second branch,
                // still with the .srt path chosen above.
                if (((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getSubsLabel().equals("0") && subtitleType != null) {
                    MediaSourceAdapter mediaSourceAdapter = sourceViewHolder.adapter;
                    // Puts the chosen subtitle label in the second slot and null where the other
                    // branch passes aspect mode, show, episode, season and track values and the
                    // thumbnail URL; the size slot is AppUtils.getSize on the subtitle path above,
                    // turned into a string.
                    mediaSourceAdapter.link = PlaybackRequestFactory.create(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getTmdbMediaId(), subtitleLabel, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getSubsLabel(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getAudioLanguage(), String.valueOf(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getVideoUri()), String.valueOf(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getPlayUri()), String.valueOf(AppUtils.getSize(mediaSourceAdapter.context, Uri.parse(mediaSourceAdapter.label))), null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getProgressValue(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).playbackState.d, subtitleType, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getImdbId(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getServerLabel(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).bufferedPercent.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).adCountdown.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getLanguageCode(), null, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).volume.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getPosterUrl(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).bufferingState.d);
                    EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) sourceViewHolder.adapter.context;
                    // The request is stored on the adapter before updatePlayback receives it, so
                    // the adapter keeps the last request it sent.
                    easyPlexMainPlayer.updatePlayback(sourceViewHolder.adapter.link);
                    // Only checks subtitleVisible for null; a null field throws
                    // NullPointerException here, before the progress dialog is hidden.
                    Objects.requireNonNull(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).subtitleVisible);
                    ((EasyPlexMainPlayer) sourceViewHolder.adapter.listener).hideProgressDialog(true);
                    ObservableField<String> observableField = ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).subtitlesLabel;
                    // Compares references, not text: the assignment and the call to f() run only
                    // when subtitleLabel is a different object from the stored one, so passing the
                    // very same String skips both.
                    if (subtitleLabel != observableField.d) {
                        observableField.d = subtitleLabel;
                        observableField.f();
                    }
                } else {
                    MediaSourceAdapter mediaSourceAdapter = sourceViewHolder.adapter;
                    // Passes the controller's resolution instead of the subtitle label and fills
                    // the slots the first branch leaves null, with getShowId and getEpisodeNumber
                    // each used twice; Integer.parseInt throws NumberFormatException when
                    // getAspectMode is not a whole number, which stops run before updatePlayback.
                    mediaSourceAdapter.link = PlaybackRequestFactory.create(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getTmdbMediaId(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getResolution(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getSubsLabel(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getAudioLanguage(), String.valueOf(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getVideoUri()), String.valueOf(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getPlayUri()), String.valueOf(AppUtils.getSize(mediaSourceAdapter.context, Uri.parse(mediaSourceAdapter.label))), Integer.parseInt(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getAspectMode()), null, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getShowId(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getEpisodeNumber(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getSeasonNumber(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getEpisodeNumber(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).selectedTrack.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getShowId(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getProgressValue(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).playbackState.d, subtitleType, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getImdbId(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getServerLabel(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).bufferedPercent.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).adCountdown.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getLanguageCode(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getThumbnailUrl(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).volume.d, ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).getPosterUrl(), ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).bufferingState.d);
                    EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) sourceViewHolder.adapter.context;
                    easyPlexMainPlayer.updatePlayback(sourceViewHolder.adapter.link);
                    Objects.requireNonNull(((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).subtitleVisible);
                    ((EasyPlexMainPlayer) sourceViewHolder.adapter.listener).hideProgressDialog(true);
                    ObservableField<String> observableField = ((PlayerController) ((EasyPlexMainPlayer) sourceViewHolder.adapter.context).getPlayerController()).subtitlesLabel;
                    // Same reference check as the first branch; the subtitle label is stored here
                    // even though this request was built without it.
                    if (subtitleLabel != observableField.d) {
                        observableField.d = subtitleLabel;
                        observableField.f();
                    }
                }
                // Ends type 0 here so it does not fall through into case 1.
                return;
            case 1:
                // Type 1 forwards a video input format change from an ExoPlayer EventDispatcher.
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.firstArg;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.secondArg;
                // If the listener field can't be read, listenerOf throws IllegalStateException and
                // neither callback below runs.
                VideoRendererEventListener videoRendererEventListener = listenerOf(eventDispatcher);
                int utilInit = Util.SDK_INT;
                // The one-argument overload is called first and the one with the
                // DecoderReuseEvaluation second, so a listener that overrides both receives two
                // calls for one change.
                videoRendererEventListener.onVideoInputFormatChanged(format);
                videoRendererEventListener.onVideoInputFormatChanged(format, decoderReuseEvaluation);
                return;
            case 2:
                // Type 2 sends pending ACRA reports from a LegacySenderService.
                LegacySenderService legacySenderService = (LegacySenderService) this.target;
                CoreConfiguration senderConfig = (CoreConfiguration) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                Object serviceInit = LegacySenderService.Companion;
                // Kotlin-style null checks cover the service and the intent but not the
                // configuration, which goes to SendingConductor unchecked.
                Intrinsics.checkNotNullParameter(legacySenderService, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                SendingConductor senderWorker = new SendingConductor(legacySenderService, senderConfig);
                Bundle extras = intent.getExtras();
                // An intent with no extras gets an empty Bundle, so sendReports always receives a
                // non-null one.
                if (extras == null) {
                    extras = new Bundle();
                }
                // Sends with false as the first argument and the intent's extras; stopSelf is
                // reached only if sendReports returns without throwing.
                senderWorker.sendReports(false, extras);
                legacySenderService.stopSelf();
                return;
            default:
                // Any type other than 0, 1 or 2 ends here: the task's call and the throwable go to
                // the ApiCallback's onFailure.
                CallbackTask callbackTask = (CallbackTask) this.target;
                ApiCallback apiCallback = (ApiCallback) this.firstArg;
                Throwable throwable = (Throwable) this.secondArg;
                apiCallback.onFailure(callbackTask.call, throwable);
                return;
        }
    }

    /** The dispatcher's listener (a private field in ExoPlayer 2.19). */
    private static VideoRendererEventListener listenerOf(VideoRendererEventListener.EventDispatcher dispatcher) {
        // Looks up the field named "listener" declared on EventDispatcher itself, not an inherited
        // one, and repeats the lookup on every call.
        try {
            java.lang.reflect.Field field = VideoRendererEventListener.EventDispatcher.class.getDeclaredField("listener");
            // Without this, reading a non-public field throws IllegalAccessException, which the
            // catch below would turn into IllegalStateException.
            field.setAccessible(true);
            return (VideoRendererEventListener) field.get(dispatcher);
        } catch (ReflectiveOperationException e) {
            // A missing field or blocked access becomes an unchecked IllegalStateException that
            // keeps the cause, so run needs no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }
}
