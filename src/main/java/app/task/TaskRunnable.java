/*
 * Runs one of several deferred actions, chosen by an integer type code given at construction, with
 * two untyped objects that each branch casts to the types it needs. Type 0 posts serialized event
 * data over HTTPS and logs the reply. Types 1, 2 and 5 forward DRM and video renderer events to a
 * listener or dispatcher. Types 3 and 4 build a new playback request from the player controller's
 * current media fields plus the first subtitle entry, and hand it to the player activity. Every
 * other code updates an ad insertion source's ad playback state.
 */
package app.task;

import android.net.Uri;
import android.util.Log;

import app.config.EventConfig;
import app.event.EventData;
import sources.EpisodeSource;
import app.player.PlayerController;
import app.playback.PlaybackRequestFactory;
import utils.AppUtils;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.SubtitleHandler;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Being a Runnable, an instance can be queued on a thread or handler; it holds no state beyond its
 * three final fields, so running it twice repeats the same action.
 */
public final class TaskRunnable implements Runnable {

   /**
    * Selects the branch in run(): 0 through 5 have their own cases and any other value falls to
    * the ad playback state branch.
    */
   public final int taskType;

    /**
     * Payload and argument are cast in run() to whatever the chosen branch expects, so a pair that
     * does not match the type code throws ClassCastException there; for example with type 0 the
     * payload must be an EventSender and the argument an EventData.
     */
    public final Object payload;
    public final Object argument;

    /**
     * The type code comes last in the parameter list even though it is the first field.
     */
    public TaskRunnable(Object payload,Object argument,int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (taskType){
            case 0: {
                EventSender sender = (EventSender) payload;
                EventData eventData = (EventData) argument;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                // Declared outside the try so the finally block can hand them to closeConnection;
                // any that were never opened are still null when it runs.
                HttpsURLConnection connection = null;
                try {
                    connection = (HttpsURLConnection) new URL(EventConfig.url).openConnection();
                    // The sender decides whether the connection is usable; when it returns false
                    // nothing is written and the finally block only closes the connection.
                    if (sender.prepareConnection(connection)) {
                        outputStream = new BufferedOutputStream(connection.getOutputStream());
                        // The body is the serialized event turned into bytes by String.getBytes(),
                        // which uses the platform default charset.
                        String data = eventData.serialize();
                        outputStream.write(data.getBytes());
                        outputStream.flush();
                        Log.d("b", "Sending the event data: " + data);
                        // getResponseCode completes the request; only an exact 200 leads to
                        // reading the body, while other codes are just logged.
                        int responseCode = connection.getResponseCode();
                        Log.d("b", "Response code received : " + responseCode);
                        if (responseCode == 200) {
                            byte[] buffer = new byte[1024];
                            inputStream = new BufferedInputStream(connection.getInputStream());
                            // A single read fills at most 1024 bytes, so only the first chunk of a
                            // longer reply is logged; read returns -1 on an empty body, which
                            // Math.max turns into a zero-length string.
                            int bytesRead = inputStream.read(buffer);
                            Log.d("b", "Response received: " + new String(buffer, 0, Math.max(bytesRead, 0)));
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    // Network and runtime failures are logged rather than rethrown, so the task
                    // ends quietly and whoever queued it sees no error.
                    Log.e("b", "Error in sendData: ", e);
                } finally {
                    // 无论成功与否都关闭流和连接
                    sender.closeConnection(inputStream, outputStream, connection);
                }
                break;
            }

            // Tells the listener that DRM keys were loaded, passing the window index and media
            // period id held by the dispatcher in the payload.
            case 1:
                ((DrmSessionEventListener) argument).onDrmKeysLoaded(((DrmSessionEventListener.EventDispatcher) payload).windowIndex, ((DrmSessionEventListener.EventDispatcher) payload).mediaPeriodId);
                break;

            // Passes the decoder counters to the video renderer dispatcher's enabled method.
            case 2:
                ((VideoRendererEventListener.EventDispatcher) payload).enabled((DecoderCounters) argument);
                break;
            case 3:
                // Type 3: only the first subtitle entry is used; an empty list makes get(0) throw
                // IndexOutOfBoundsException, which nothing here catches.
                SubtitleHandler localCallback = (SubtitleHandler)payload;
                List<? extends EpisodeSource> subtitles = (List<? extends EpisodeSource>)argument;
                if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() && subtitles.get(0).getFormat().equals("ass")){
                    localCallback.playerActivity.pendingTitle = "file:///storage/emulated/0/Android/data/"+ localCallback.playerActivity.getPackageName()
                            +"/files"+"/data/1.ass";
                }else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() && subtitles.get(0).getFormat().equals("vtt")){
                    localCallback.playerActivity.pendingTitle = "file:///storage/emulated/0/Android/data/"+ localCallback.playerActivity.getPackageName()
                            +"/files"+"/data/1.vtt";
                }else {
                    localCallback.playerActivity.pendingTitle = "file:///storage/emulated/0/Android/data/"+ localCallback.playerActivity.getPackageName()
                            +"/files"+"/data/1.srt";
                }
                // The current media's id and type are copied into the new request so the player
                // keeps the same item while the subtitle changes.
                String mediaId = ((PlayerController)localCallback.playerActivity.getPlayerController()).getMediaId();
                String mediaType = ((PlayerController)localCallback.playerActivity.getPlayerController()).getMediaType();
                // Slots 3, 5, 6 and 7 take the name, title, stream url and poster, as in the
                // player's own direct subtitle branch.
                String mediaTitle = ((PlayerController)localCallback.playerActivity.getPlayerController()).v0();
                String episodeNumber = String.valueOf(((PlayerController)localCallback.playerActivity.getPlayerController()).q0());
                String posterPath = ((PlayerController)localCallback.playerActivity.getPlayerController()).h0();
                String seasonNumber = String.valueOf(((PlayerController)localCallback.playerActivity.getPlayerController()).x0());


                // The eighth argument is the local subtitle path from pendingTitle, parsed to a
                // Uri and resolved through AppUtils.resolveUri, and the second is the first
                // entry's label; the episode and season detail slots are passed as null, unlike
                // type 4.
                localCallback.playerActivity.currentMedia = PlaybackRequestFactory.create(mediaId,subtitles.get(0).getLabel(),
                        mediaTitle, mediaType,posterPath,seasonNumber,episodeNumber,String.valueOf(AppUtils.resolveUri(localCallback.playerActivity,Uri.parse(localCallback.playerActivity.pendingTitle)))
                        ,null,null, null, null, null,null,null,null,((PlayerController)localCallback.playerActivity.getPlayerController()).getBackdropPath(),((PlayerController)localCallback.playerActivity.getPlayerController()).currentGenre.d,
                        subtitles.get(0).getFormat(),((PlayerController)localCallback.playerActivity.getPlayerController()).getExternalId(),((PlayerController)localCallback.playerActivity.getPlayerController()).getStreamKind(),
                        ((PlayerController)localCallback.playerActivity.getPlayerController()).accessState.d,((PlayerController)localCallback.playerActivity.getPlayerController()).downloadState.d,((PlayerController)localCallback.playerActivity.getPlayerController()).getDrmKind(),null,
                        ((PlayerController)localCallback.playerActivity.getPlayerController()).ratingState.d,((PlayerController)localCallback.playerActivity.getPlayerController()).getDrmLicense(),((PlayerController)localCallback.playerActivity.getPlayerController()).getRequestHeaders(), ((PlayerController)localCallback.playerActivity.getPlayerController()).linkState.d);

                // currentMedia must be assigned before this call because the same request is what
                // gets passed; afterwards the progress dialog is hidden and the controller records
                // the subtitle label.
                localCallback.playerActivity.updatePlayback(localCallback.playerActivity.currentMedia);
                ((EasyPlexMainPlayer)localCallback.playerActivity.playerListener).hideProgressDialog(true);
                ((PlayerController)localCallback.playerActivity.getPlayerController()).setSubtitleLabel(subtitles.get(0).getLabel());

                break;

            case 4:
                // Type 4: unlike type 3 no local file is chosen; the first entry's own URL is
                // resolved and used directly, and the controller's quality label takes the second
                // slot.
                SubtitleHandler remoteCallback = (SubtitleHandler)payload;
                List<? extends EpisodeSource> remoteSubtitles = (List<? extends EpisodeSource>)argument;

                String id = ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getMediaId();
                String qualityLabel = ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getQualityLabel();
                String type = ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getMediaType();
                String title = ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getMediaTitle();
                String episode = String.valueOf(((PlayerController)remoteCallback.playerActivity.getPlayerController()).getEpisodeNumber());
                String poster = ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getPosterPath();
                String season = String.valueOf(((PlayerController)remoteCallback.playerActivity.getPlayerController()).getSeasonNumber());

                // getEpisodeId is parsed with Integer.parseInt, so a null or non-numeric id throws
                // NumberFormatException and the request is never built or applied.
                remoteCallback.playerActivity.currentMedia = PlaybackRequestFactory.create(id,qualityLabel, title,type,poster,season,episode,String.valueOf(AppUtils.resolveUri(
                        remoteCallback.playerActivity, Uri.parse(remoteSubtitles.get(0).getUrl()))),Integer.parseInt(((PlayerController)remoteCallback.playerActivity.getPlayerController()).getEpisodeId()),((PlayerController)remoteCallback.playerActivity.getPlayerController()).
                        getEpisodeName(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getSeasonId(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getSeasonName(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getEpisodeOrder(),
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getEpisodeOverview(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).episodeState.d,((PlayerController)remoteCallback.playerActivity.getPlayerController()).getSeasonId(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getBackdropPath(),
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).currentGenre.d,
                        remoteSubtitles.get(0).getFormat(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getExternalId(),
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getStreamKind(),
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).accessState.d,((PlayerController)remoteCallback.playerActivity.getPlayerController()).downloadState.d,
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getDrmKind(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).getSerieName(),((PlayerController)remoteCallback.playerActivity.getPlayerController()).ratingState.d,
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getDrmLicense(),
                        ((PlayerController)remoteCallback.playerActivity.getPlayerController()).getRequestHeaders(), ((PlayerController)remoteCallback.playerActivity.getPlayerController()).linkState.d);

                // Same ending as type 3: apply the request, hide the progress dialog, then store
                // the first entry's label.
                remoteCallback.playerActivity.updatePlayback(remoteCallback.playerActivity.currentMedia);
                ((EasyPlexMainPlayer)remoteCallback.playerActivity.playerListener).hideProgressDialog(true);
                ((PlayerController)remoteCallback.playerActivity.getPlayerController()).setSubtitleLabel(remoteSubtitles.get(0).getLabel());

                break;

            case 5:
                // Reports the DRM session release to the listener with the dispatcher's window
                // index and media period id, mirroring type 1.
                DrmSessionEventListener.EventDispatcher drmsessionEventDispatcher = (DrmSessionEventListener.EventDispatcher)payload;
                ((DrmSessionEventListener)argument).onDrmSessionReleased(drmsessionEventDispatcher.windowIndex, drmsessionEventDispatcher.mediaPeriodId);
                break;
            default:
                // Any type code not matched by the cases above lands here.
                ImaServerSideAdInsertionMediaSource imaServerSideAdInsertionMediaSource = (ImaServerSideAdInsertionMediaSource) payload;
                AdPlaybackState adPlaybackState = (AdPlaybackState) argument;
                // The stored state is replaced and n0 called only when the new state differs by
                // equals, so posting the same state again does nothing.
                if (!adPlaybackState.equals(imaServerSideAdInsertionMediaSource.F)) {
                    imaServerSideAdInsertionMediaSource.F = adPlaybackState;
                    imaServerSideAdInsertionMediaSource.n0();
                }

                break;
        }
    }
}
