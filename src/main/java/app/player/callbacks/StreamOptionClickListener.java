/*
 * Handles the pick of one row in a quality dialog. The constructor that was used fixes kind and
 * how the generic fields are read. Kind 0, built by QualityDialogCallback, creates a movie
 * playback request from the chosen quality and starts it in the player. Kind 1, built from a
 * PlaybackHolder, opens a full-screen bottom dialog of player choices for the episode when the
 * default-player setting is 1; any other setting streams the chosen quality's URL directly. In
 * every path the dialog index which selects an entry from items.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import app.player.PlayerController;
import app.playback.dialog.ActionAndHideWithRemoteListener;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.PlaybackHolder;
import app.ui.DialogClickListener;
import app.ui.DialogDismissListener3;
import app.ui.DialogOptionClickListener;
import app.ui.MediaOptionClickListener;
import app.playback.PlaybackRequestFactory;
import quality.QualityOption;
import ads.AdPlacement;
import stream.MediaStream;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the movie path and 1 for the series path; set only by the two constructors.
     */
    public final int kind;
    /**
     * A QualityDialogCallback for kind 0 or a PlaybackHolder for kind 1; the cast in onClick
     * depends on kind matching.
     */
    public final Object owner;
    /**
     * Holds a Media for kind 0 or an AdPlacement series for kind 1.
     */
    public final Object media;
    /**
     * Holds the server name String for kind 0 or the History for kind 1.
     */
    public final Object extra;
    /**
     * The quality options in the same order as the dialog rows, so which indexes them directly.
     */
    public final ArrayList items;
    /**
     * Passed on as the hls value of the request or of the streaming call.
     */
    public final int quality;

    public StreamOptionClickListener(PlaybackHolder holder, ArrayList qualities, AdPlacement series, History history, int hls) {
        kind = 1;
        owner = holder;
        items = qualities;
        media = series;
        extra = history;
        quality = hls;
    }

    public StreamOptionClickListener(QualityDialogCallback callback, Media selectedMedia, String server, ArrayList qualities, int hls) {
        kind = 0;
        owner = callback;
        media = selectedMedia;
        extra = server;
        items = qualities;
        quality = hls;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                {
                    QualityDialogCallback callback = (QualityDialogCallback) owner;
                    Media selectedMedia = (Media) media;
                    String server = (String) extra;
                    ArrayList<QualityOption> options = items;
                    int hls = quality;
                    // which picks the URL. The server, hls and media fields fill the rest, DRM
                    // data comes from the media's first video, and controller values are read at
                    // click time. currentMedia is set before playNewMedia so the player keeps the
                    // request.
                    callback.player.currentMedia = PlaybackRequestFactory.create(String.valueOf(selectedMedia.getId()), String.valueOf(selectedMedia.getId()), server, "0", selectedMedia.getName(), options.get(which).url, selectedMedia.getBackdropPath(),
                            null, null, null, null, null, null, null, null, null, null, hls, null,
                            selectedMedia.getPosterPath(), selectedMedia.getGenreName(),
                            ((PlayerController) callback.player.getController()).bufferedPercent.get(), ((PlayerController) callback.player.getController()).adCountdown.get(), callback.player.seasonNumber, null, selectedMedia.getExternalId()
                            , ((MediaStream) selectedMedia.getVideos().get(0)).getDrmUuid(), ((MediaStream) selectedMedia.getVideos().get(0)).getDrmLicenseUri(), ((MediaStream) selectedMedia.getVideos().get(0)).getDrm());
                    callback.player.playNewMedia(callback.player.currentMedia);
                    break;
                }
            // Every kind other than 0 arrives here; only kind 1 is ever constructed for it.
            default:
                final PlaybackHolder holder = (PlaybackHolder) owner;
                final ArrayList qualities = items;
                final AdPlacement series = (AdPlacement) media;
                final History history = (History) extra;
                final int hls = quality;
                // Only a default-player value of 1 shows the chooser; any other value skips
                // straight to internal streaming.
                if (holder.player.outerSection.host.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    final Dialog playerDialog = new Dialog(holder.player.outerSection.host.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog title bar.
                    playerDialog.requestWindowFeature(1);
                    playerDialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps do not close the dialog, which leaves the
                    // close button and the option listeners as the ways out.
                    playerDialog.setCancelable(false);
                    playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                    // Copying the current window attributes first means only gravity, width and
                    // height change when lp2 is applied.
                    lp2.copyFrom(playerDialog.getWindow().getAttributes());
                    lp2.gravity = Gravity.BOTTOM;
                    lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = playerDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = playerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = playerDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = playerDialog.findViewById(R.id.webCast);
                    // Each option listener gets the holder, the quality list, the chosen index,
                    // the series and the dialog, so the pick can be resolved again inside the
                    // option. The trailing numbers select a variant inside those listener classes.
                    vlc.setOnClickListener(new MediaOptionClickListener(holder, qualities, which, series, playerDialog, 12));
                    mxPlayer.setOnClickListener(new DialogOptionClickListener(holder, qualities, which, series, playerDialog, 14));
                    webCast.setOnClickListener(new DialogClickListener(holder, qualities, which, series, playerDialog, 10));
                    // Only the in-app player option also receives history and hls.
                    easyPlexPlayer.setOnClickListener(new ActionAndHideWithRemoteListener(holder, series, history, hls, qualities, which, playerDialog));
                    playerDialog.show();
                    // The full-screen, bottom-anchored attributes are applied to the window after
                    // the first show call.
                    playerDialog.getWindow().setAttributes(lp2);
                    playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(playerDialog, 9));
                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(lp2);
                } else {
                    // Streams straight away with the chosen quality's URL, passing along the outer
                    // section, series, history and hls.
                    EpisodeDetailPresenter.DownloadManager.startStreaming(holder.player.outerSection, series, history, hls, ((QualityOption) qualities.get(which)).url);
                }
        }
    }
}
