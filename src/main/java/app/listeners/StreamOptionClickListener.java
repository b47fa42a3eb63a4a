/*
 * Handles a tap on an item in a choice dialog, with the integer mode deciding how owner, items and
 * payload are cast and what the tap does. Mode 0 streams an episode quality, mode 1 sets playback
 * speed, mode 2 casts or streams a media quality, and any other mode handles a server link taken
 * from an ad-placement entry. The dialog's which index selects the element in each list, so the
 * list behind the dialog must be the one passed here, in the same order. When the player-chooser
 * setting is 1, modes 0 and 2 and the direct-link path of the last mode open a bottom sheet of
 * player rows that carry the same index.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.AdPlacement;
import util.AppConstants;
import playerui.UIController;
import player.dialog.ResolutionChoiceCallback;
import quality.QualityOption;
import app.player.PlayerController;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.SessionQualityCallback;
import app.hosts.CastListener;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import app.ui.ClipOptionListener;
import app.ui.DialogChoiceListener;
import app.ui.DialogClickListener;
import app.ui.DialogCloseListener;
import app.ui.DialogOptionClickListener;
import app.ui.LocalPlayClickListener;
import app.ui.MediaActionClickListener;
import app.ui.MediaOptionClickListener;
import app.ui.PlayerIntentClickListener;
import app.ui.ServerSecondaryListener;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

public final  class StreamOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick. Owner, items and payload have no fixed type and are cast per
     * mode, so a mode that does not match its arguments fails with ClassCastException only when
     * the user taps.
     */
    public final int mode;
    public  final Object owner;
    public final Object items;
    public  final Object payload;


    public StreamOptionClickListener(Object owner, Object items, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.payload = payload;
    }

    /**
     * Fixes mode to 2, so owner must be the resolution callback whose host can cast or stream,
     * payload the media and items its quality list.
     */
    public StreamOptionClickListener(ResolutionChoiceCallback owner, Media payload, ArrayList items) {
        this.mode = 2;
        this.owner = owner;
        this.payload = payload;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.mode) {
            case 0:
                // Mode 0: owner gives access to the view holder and its outer context and
                // settings, items is the quality list, and payload is the episode being played.
                EpisodeStreamCallback sequence = (EpisodeStreamCallback) this.owner;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) this.items;
                LatestEpisodes episodes = (LatestEpisodes) this.payload;
                // A player-chooser value of 1 lets the user pick a player from a bottom sheet; any
                // other value streams the chosen quality URL straight away.
                if (sequence.viewHolder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final  Dialog dialog0 = new  Dialog(sequence.viewHolder.outer.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is a fully
                    // transparent window background.
                    dialog0.requestWindowFeature(1);
                    dialog0.setContentView(R.layout.dialog_bottom_stream);
                    dialog0.setCancelable(false);
                    dialog0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp0 = new  WindowManager.LayoutParams();
                    lp0.copyFrom(dialog0.getWindow().getAttributes());
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. The params are copied
                    // from the window first so its other attributes are kept and only position and
                    // size change.
                    lp0.gravity = 80;
                    lp0.width = -1;
                    lp0.height = -1;
                    LinearLayout setVLC = dialog0.findViewById(R.id.vlc);
                    LinearLayout setMX = dialog0.findViewById(R.id.mxPlayer);
                    LinearLayout setEASYPLEX = dialog0.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = dialog0.findViewById(R.id.webCast);
                    // Each row listener gets the same quality list, tapped index, episode and
                    // sheet dialog, so it can pick the URL and close the sheet; the last integer
                    // is passed through to that listener.
                    setVLC.setOnClickListener(new ClickActionListener(sequence, qualityOptions, which, episodes, dialog0, 2));
                    setMX.setOnClickListener(new MediaActionClickListener(sequence, qualityOptions, which, episodes, dialog0, 3));
                    webcast.setOnClickListener(new MediaOptionClickListener(sequence, qualityOptions, which, episodes, dialog0, 3));
                    setEASYPLEX.setOnClickListener(new  DialogOptionClickListener(sequence, episodes, qualityOptions, which, dialog0, 4));
                    dialog0.show();
                    // Attributes are applied after show(). The close button is then wired, and
                    // show plus setAttributes run again with the same params, which leaves the
                    // window in the same state.
                    dialog0.getWindow().setAttributes(lp0);
                    dialog0.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog0, 2));
                    dialog0.show();
                    dialog0.getWindow().setAttributes(lp0);
                } else {
                    // Without the chooser, playback starts directly with the URL of the quality at
                    // the tapped index.
                    EpisodeSelectionAdapter.AdErrorLog.startStreaming(sequence.viewHolder, episodes, qualityOptions.get(which).url);
                }
                return;
            case 1:
                // Mode 1: items holds speed multipliers and payload their labels, index-aligned.
                // For example, which 2 with speeds [0.5, 1.0, 1.5] and labels ["0.5x", "Normal",
                // "1.5x"] sets speed 1.5 and the label "Speed (1.5x)".
                EasyPlexMainPlayer settingsHolder = (EasyPlexMainPlayer) this.owner;
                ArrayList<Float> speedValues = (ArrayList<Float>) this.items;
                ArrayList<String> labels = (ArrayList<String>) this.payload;
                PlaybackParameters params = settingsHolder.player.getPlaybackParameters();
                // Keeps the current pitch so that only the speed changes.
                PlaybackParameters newParams = new PlaybackParameters(speedValues.get(which), params.pitch);
                settingsHolder.player.setPlaybackParameters(newParams);
                UIController callbacks = settingsHolder.playerUi.getCallbacks();
                String labelText = "Speed (" + labels.get(which) + ")";
                // The UI callbacks must be a PlayerController, otherwise this cast throws before
                // the label is updated; the speed itself is already applied by then.
                final PlayerController controller = (PlayerController) callbacks;
                if (labelText != controller.speedLabel.get()) {
                    controller.speedLabel.set(labelText);
                }
                // Unlike the streaming modes, this branch closes the choice dialog itself once the
                // speed is set.
                dialog.dismiss();
                return;
            case 2:

               ResolutionChoiceCallback callbackManager = (ResolutionChoiceCallback) this.owner;
                Media mediaItem = (Media) this.payload;
                ArrayList<QualityOption> availableQualities = (ArrayList<QualityOption>) this.items;
                // An active, connected cast session takes priority over both the chooser setting
                // and local streaming.
                CastContext castContext = CastContext.getSharedInstance(callbackManager.host.outer.context);
                Session castSession = castContext.getSessionManager().getCurrentCastSession();
                // getCurrentCastSession gives null when no cast session exists, so the null check
                // comes before isConnected.
                if (castSession != null && castSession.isConnected()) {
                    callbackManager.host.startCasting(mediaItem, availableQualities.get(which).url);
                } else if (callbackManager.host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final  Dialog streamDialog = new  Dialog(callbackManager.host.outer.context);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new  WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout setVLC = streamDialog.findViewById(R.id.vlc);
                    LinearLayout setMX = streamDialog.findViewById(R.id.mxPlayer);
                    final LinearLayout setEASYPLEX = streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = streamDialog.findViewById(R.id.webCast);
                    // Same sheet as mode 0, but each row listener gets the media item instead of
                    // an episode, together with the quality list, index and dialog.
                    setVLC.setOnClickListener(new CastOptionClickListener(callbackManager, availableQualities, which, mediaItem, streamDialog, 2));
                    setMX.setOnClickListener(new LocalPlayClickListener(callbackManager, availableQualities, which, mediaItem, streamDialog, 6));
                    webcast.setOnClickListener(new DialogChoiceListener(callbackManager, availableQualities, which, mediaItem, streamDialog, 5));
                    setEASYPLEX.setOnClickListener(new EasyplexPlayListener(callbackManager, mediaItem, availableQualities, which, streamDialog, 3));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(streamDialog, 11));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Local playback here also receives the media title along with the chosen
                    // quality URL.
                    callbackManager.host.startStreaming(mediaItem, availableQualities.get(which).url, mediaItem.getTitle());
                }
                return;
            default:

                // Any other mode: owner is the download-manager item state, items is an
                // AdPlacement whose first entry's links are indexed by which, and payload is the
                // History record.
                EpisodeDetailPresenter.DownloadManager.ItemActionState holder = (EpisodeDetailPresenter.DownloadManager.ItemActionState) this.owner;
                AdPlacement placement = (AdPlacement) this.items;
                History history = (History) this.payload;
                // Fails early with NullPointerException if no holder was supplied, before any link
                // is read.
                Objects.requireNonNull(holder);
                // A non-empty header or user agent from the chosen link is stored in the static
                // AppConstants fields for later stream requests. A null or empty one leaves the
                // earlier value in place, so it can carry over from a previous link.
                if (placement.getEntries().get(0).getLinks().get(which).getHeader() != null && !placement.getEntries().get(0).getLinks().get(which).getHeader().isEmpty()) {
                    AppConstants.streamHeader = placement.getEntries().get(0).getLinks().get(which).getHeader();
                }
                if (placement.getEntries().get(0).getLinks().get(which).getUserAgent() != null && !placement.getEntries().get(0).getLinks().get(which).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = placement.getEntries().get(0).getLinks().get(which).getUserAgent();
                }

                // The link's flags choose the path. Embed 1 loads it as an embed; otherwise
                // supportedHosts 1 resolves it first; any other link plays directly, through the
                // chooser or startStream.
                if (placement.getEntries().get(0).getLinks().get(which).getEmbed() == 1){
                    EpisodeDetailPresenter.DownloadManager.loadEmbed(holder.outer,placement.getEntries().get(0).getLinks().get(which).getLink());
                }else if (placement.getEntries().get(0).getLinks().get(which).getSupportedHosts() == 1){
                    // Each tap creates a new resolver on the outer object, replacing any earlier
                    // one. Key and referer are static on CastListener, so they are set on the
                    // class, and the key is updated only when the settings hold a non-empty
                    // resolver token.
                    holder.outer.outer.linkResolver = new CastListener(holder.outer.outer.context);
                    if (holder.outer.outer.settingsManager.getSettings().getResolverToken() != null && !holder.outer.outer.settingsManager.getSettings().getResolverToken().isEmpty()){
                        Objects.requireNonNull(holder.outer.outer.linkResolver);
                        CastListener.key = holder.outer.outer.settingsManager.getSettings().getResolverToken();
                    }
                    Objects.requireNonNull(holder.outer.outer.linkResolver);
                    CastListener.referer = AppConstants.defaultReferer;
                    // The callback is attached before resolve is called so the result, together
                    // with the placement, history and index, reaches SessionQualityCallback.
                    holder.outer.outer.linkResolver.callback = new SessionQualityCallback(holder,placement,history,which);
                    holder.outer.outer.linkResolver.resolve(placement.getEntries().get(0).getLinks().get(which).getLink());
                }else{

                    // Direct links follow the same chooser rule as the other modes: setting 1
                    // opens the player sheet, any other value starts the stream at once.
                    if (holder.outer.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        final  Dialog dialog0 = new  Dialog(holder.outer.outer.context);
                        dialog0.requestWindowFeature(1);
                        dialog0.setContentView(R.layout.dialog_bottom_stream);
                        dialog0.setCancelable(false);
                        dialog0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog0.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        LinearLayout setVLC = dialog0.findViewById(R.id.vlc);
                        LinearLayout setMX = dialog0.findViewById(R.id.mxPlayer);
                        LinearLayout setEASYPLEX = dialog0.findViewById(R.id.easyplexPlayer);
                        LinearLayout webcast = dialog0.findViewById(R.id.webCast);
                        // These row listeners receive the placement and index rather than a ready
                        // URL. Only the built-in player row also receives the history record.
                        setVLC.setOnClickListener(new PlayerIntentClickListener(holder, placement, which, dialog0, 6));
                        setMX.setOnClickListener(new ServerSecondaryListener(holder, placement, which, dialog0, 3));
                        webcast.setOnClickListener(new ClipOptionListener(holder, placement, which, dialog0, 2));
                        setEASYPLEX.setOnClickListener(new DialogClickListener(holder, placement, history, which, dialog0));
                        dialog0.show();
                        dialog0.getWindow().setAttributes(lp);
                        dialog0.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog0, 16));
                        dialog0.show();
                        dialog0.getWindow().setAttributes(lp);
                    } else {
                        // startStream gets the raw link of the chosen entry along with the
                        // placement, history and index.
                        EpisodeDetailPresenter.DownloadManager.startStream(holder.outer,placement,history ,which, placement.getEntries().get(0).getLinks().get(which).getLink());
                    }

                }
                return;
        }
    }
}
