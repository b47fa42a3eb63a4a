/*
 * Defers one of five callbacks, each pairing a target with a single value, selected by the kind
 * given at construction. Kinds 0, 1, 3 and the default forward the value to a Room query callback
 * or to ExoPlayer video and audio event dispatchers. Kind 2 reloads the current media in the
 * player activity with a local SRT subtitle file, then selects that subtitle's language. The
 * target and value types must match the kind, or run throws ClassCastException.
 */
package app.tasks;

import java.util.ArrayList;

public final class PlayerEventRunnable implements java.lang.Runnable {

    public final java.lang.Object target;
    public final java.lang.Object value;
    public final int kind;

    public PlayerEventRunnable(java.lang.Object object, java.lang.Object object2, int number) {
        this.kind = number;
        this.target = object;
        this.value = object2;
    }

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((app.tasks.DatabaseSession) this.target).database.onQuery((String) this.value, new ArrayList<>(0));
                break;
            case 1:
                ((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target).videoCodecError((Exception) this.value);
                break;
            case 2:
                com.solvevia.ui.player.activities.SubtitleHandler callback = (com.solvevia.ui.player.activities.SubtitleHandler) this.target;
                final java.util.List subtitleTracks = (java.util.List) this.value;
                com.solvevia.ui.player.activities.EasyPlexMainPlayer easyPlexMainPlayer = callback.activity;
                java.lang.String externalSubsLoc = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
                // Only the first track's language is used, and an empty list throws
                // IndexOutOfBoundsException here.
                java.lang.String language = ((subtitles.SubtitleTrack) subtitleTracks.get(0)).getLanguage();
                java.lang.String id = ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId();
                java.lang.String type = ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaType();
                java.lang.String title = ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaTitle();
                java.lang.String m3u8Url = java.lang.String.valueOf(((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamUrl());
                java.lang.String curProviderLang = ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getProviderLanguage();
                java.lang.String poster = java.lang.String.valueOf(((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getPoster());
                com.solvevia.ui.player.activities.EasyPlexMainPlayer mainPlayer = callback.activity;
                java.lang.String playTypeSrt = "srt";
                // The local subtitle URI is resolved through AppUtils, and its string form is
                // passed to the request as startFrom.
                java.lang.String startFrom = java.lang.String.valueOf(utils.AppUtils.resolveUri(mainPlayer, android.net.Uri.parse(externalSubsLoc)));
                // Rebuilds the media request from the controller's current id, title, type, stream
                // URL, poster, season, episode, show id and cover. It marks the subtitle type as
                // srt, with the other slots set to null and one float set to 0.
                mainPlayer.currentMedia = app.playback.PlaybackRequestFactory.create(id, language, title, type, curProviderLang, poster, m3u8Url, startFrom, null, null, null, null, null, null, null, null, null, ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).playbackState.d, playTypeSrt, ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getSeasonId(), ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeNumber(), ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).bufferedPercent.d, ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).adCountdown.d, ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getEpisodeName(), null, 0.0f, ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getTvShowId(), ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaCover(), ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).bufferingState.d);
                com.solvevia.ui.player.activities.EasyPlexMainPlayer playerActivity = callback.activity;
                // The request is stored on the activity first, because loadMedia is called with
                // that stored field.
                playerActivity.loadMedia(playerActivity.currentMedia);
                // Throws NullPointerException if the controller's subtitle visibility holder is
                // null, before any subtitle is selected.
                java.util.Objects.requireNonNull(((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).subtitleVisible);
                ((app.player.PlayerController) easyPlexMainPlayer.getPlayerController()).selectSubtitle(language);
                break;
            case 3:
                ((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target).audioCodecError((java.lang.Exception) this.value);
                break;
            default:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target;
                final com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) this.value;
                java.util.Objects.requireNonNull(eventDispatcher);
                synchronized (decoderCounters) {
                }
                // Forwards the counters to the dispatcher's disabled callback once the dispatcher
                // has passed the null check.
                eventDispatcher.disabled(decoderCounters);
                break;
        }
    }
}
