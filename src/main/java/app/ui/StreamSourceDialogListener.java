/*
 * Handles a pick in a stream-quality list: the clicked index selects a QualityOption from the
 * stream list, and its url is played either directly or after the user picks a player from a
 * bottom sheet. The constructor used fixes the mode: kind 0 for the anime details flow with an ad
 * placement, and kind 1 for the episode flow with a cast session. The external-players setting
 * decides whether the player sheet appears. In mode 1, a connected cast session skips both and
 * casts the stream instead.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.animes.AnimeStreamCallback;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.PlayMediaClickListener;
import app.listeners.SelectionClickListener;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.StreamSelectionCallback;
import ads.AdPlacement;
import quality.QualityOption;

public final class StreamSourceDialogListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Set only by the constructors: 0 by the AnimeStreamCallback one and 1 by the
     * StreamSelectionCallback one. onClick treats anything but 0 as mode 1.
     */
    public final int kind;
    public final Object owner;
    /**
     * Raw list whose elements are cast to QualityOption, so each must be one. It is indexed by the
     * position the dialog reports.
     */
    public final java.util.ArrayList streams;
    public final History history;
    /**
     * Holds an AdPlacement in mode 0, and a CastSession, possibly null, in mode 1.
     */
    public final Object extra;
    public final com.solvevia.data.local.entity.Media media;

    public StreamSourceDialogListener(AnimeStreamCallback owner, java.util.ArrayList streams, History history, AdPlacement placement, com.solvevia.data.local.entity.Media media) {
        this.kind = 0;
        this.owner = owner;
        this.streams = streams;
        this.history = history;
        this.extra = placement;
        this.media = media;
    }

    public StreamSourceDialogListener(StreamSelectionCallback owner, com.google.android.gms.cast.framework.CastSession castSession, java.util.ArrayList streams, com.solvevia.data.local.entity.Media media, History history) {
        this.kind = 1;
        this.owner = owner;
        this.extra = castSession;
        this.streams = streams;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int position) {
        switch (kind) {
            case 0:
                AnimeStreamCallback streamCallback = (AnimeStreamCallback) owner;
                java.util.ArrayList streamList = streams;
                History history = this.history;
                AdPlacement adPlacement = (AdPlacement) extra;
                Media item = media;
                // A value of 1 opens the player chooser. Any other value starts the built-in
                // stream at once with the chosen url, the history and the ad placement.
                if (streamCallback.callbackOwner.activity.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
                    Dialog dialog = new Dialog(streamCallback.callbackOwner.activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size
                    // sheet anchored at the bottom. The parameters are applied after show().
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castPlayer = dialog.findViewById(R.id.webCast);
                    // Each of the four options receives the callback, stream list, chosen index
                    // and history. The web cast option gets no dialog reference, while VLC, MX and
                    // the built-in player also receive the dialog. Only the built-in player gets
                    // the ad placement and media.
                    castPlayer.setOnClickListener(
                            new DialogClickListener2(streamCallback, streamList, position, history, 0));
                    Dialog currentDialog = dialog;
                    vlcPlayer.setOnClickListener(
                            new VlcPlayerClickListener(streamCallback, streamList, position, history, currentDialog, 0));
                    mxPlayer.setOnClickListener(
                            new DialogChoiceListener(streamCallback, streamList, position, history, currentDialog, 0));
                    easyPlayer.setOnClickListener(
                            new EpisodeListBindingBase(streamCallback, streamList, position, history, adPlacement, item, currentDialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    AnimeDetailsActivity.startStream(streamCallback.callbackOwner.activity,
                            ((QualityOption) streamList.get(position)).url, history, adPlacement, item);
                }
                return;
            default:
                StreamSelectionCallback selectionCallback = (StreamSelectionCallback) owner;
                com.google.android.gms.cast.framework.CastSession castSession = (com.google.android.gms.cast.framework.CastSession) extra;
                java.util.ArrayList qualityList = streams;
                Media item2 = media;
                History history2 = this.history;
                Objects.requireNonNull(selectionCallback);
                // A null session and a disconnected one are treated alike and lead to local
                // playback.
                if (castSession == null || !castSession.isConnected()) {
                    // Context and settings are reached through the callback's owner chain. A value
                    // of 1 shows the same player sheet as mode 0.
                    if (selectionCallback.owner.parent.root.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
                        Dialog dialog2 = new Dialog(selectionCallback.owner.parent.root.context);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
                        params2.copyFrom(dialog2.getWindow().getAttributes());
                        params2.gravity = 80;
                        params2.width = -1;
                        params2.height = -1;
                        LinearLayout vlcPlayer2 = dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer2 = dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlayer2 = dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout castPlayer2 = dialog2.findViewById(R.id.webCast);
                        Dialog currentDialog2 = dialog2;
                        // VLC, MX and web cast get the media and dialog with codes 8, 6 and 10,
                        // but not the history. Only the built-in player option receives the
                        // history.
                        vlcPlayer2.setOnClickListener(
                                new SelectionClickListener(selectionCallback, qualityList, position, item2, currentDialog2, 8));
                        mxPlayer2.setOnClickListener(
                                new MediaActionClickListener(selectionCallback, qualityList, position, item2, currentDialog2, 6));
                        castPlayer2.setOnClickListener(
                                new MediaOptionClickListener(selectionCallback, qualityList, position, item2, currentDialog2, 10));
                        easyPlayer2.setOnClickListener(
                                new app.listeners.PlayMediaClickListener(selectionCallback, item2, history2, qualityList, position, currentDialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 15));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(params2);
                    } else {
                        // With external players off, the chosen url plays straight away through
                        // playMedia, together with the media and history.
                        EpisodeDetailPresenter.DownloadManager.playMedia(selectionCallback.owner.parent,
                                item2, 0, history2, ((QualityOption) qualityList.get(position)).url);
                    }
                } else {
                    // A connected cast session plays the chosen stream on the cast device
                    EpisodeDetailPresenter.DownloadManager.castMedia(selectionCallback.owner.parent,
                            castSession, ((QualityOption) qualityList.get(position)).url, item2);
                }
                return;
        }
    }
}
