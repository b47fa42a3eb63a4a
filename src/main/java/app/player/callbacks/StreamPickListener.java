/*
 * Handles a tap on one entry of a stream choice dialog, where the tapped position i selects a
 * stream of the given Media. Kind 0 serves the player screen and reads media.getStreamLinks(). Any
 * other kind serves a list item holder and reads the streams of the first episode in the first
 * group. In both cases, an embed stream opens EmbedActivity with its link, and a supported-host
 * stream is first resolved through a new CastListener. Other streams are played directly; for the
 * holder they may instead be cast or handed to a chosen player.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import util.AppConstants;
import app.listeners.DialogActionClickListener2;
import app.listeners.MediaDialogClickListener;
import app.hosts.CastListener;
import app.ui.ClearListDismissListener;
import app.ui.DialogClickListener2;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import seasons.EpisodeGroup;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.Objects;

import player.dialog.ActionClick;
import player.dialog.ListItemPresenter;
import player.dialog.ListItemPresenter.ListItemHolder;
import player.dialog.QualityChoiceCallback;

/**
 * owner must be an EasyPlexMainPlayer for kind 0 and a ListItemHolder otherwise, or the cast in
 * onClick throws.
 */
public final class StreamPickListener implements DialogInterface.OnClickListener {
    public final Media media;
    public final int kind;
    public final Object owner;

    public StreamPickListener(Object owner,Media media,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind){

            case 0 -> {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) owner;
                Media media2 = media;
                int i2 = EasyPlexMainPlayer.DEFAULT_STATE;
                Objects.requireNonNull(easyPlexMainPlayer);
                // The embed check comes before the supported-host check, so a stream with both
                // flags set to 1 opens EmbedActivity.
                if (media2.getStreamLinks().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(easyPlexMainPlayer, EmbedActivity.class);
                    intent.putExtra("link", media2.getStreamLinks().get(i).getLink());
                    easyPlexMainPlayer.startActivity(intent);
                } else if (media2.getStreamLinks().get(i).getSupportedHosts() == 1) {
                    // Resolves the hosted link first; playback continues in the callback
                    easyPlexMainPlayer.subtitleLoader = new CastListener(easyPlexMainPlayer);
                    // The cast app id is copied into the static CastListener.key only when the
                    // setting is non-empty; otherwise key keeps whatever an earlier assignment
                    // left there.
                    if (easyPlexMainPlayer.settingsProvider.getSettings().getCastAppId() != null && !easyPlexMainPlayer.settingsProvider.getSettings().getCastAppId().isEmpty()) {
                        CastListener castListener = easyPlexMainPlayer.subtitleLoader;
                        String castAppId = easyPlexMainPlayer.settingsProvider.getSettings().getCastAppId();
                        Objects.requireNonNull(castListener);
                        CastListener.key = castAppId;
                    }
                    CastListener castListener2 = easyPlexMainPlayer.subtitleLoader;
                    String str = AppConstants.DEFAULT_REFERER;
                    Objects.requireNonNull(castListener2);
                    // referer is static as well, so every CastListener shares the value set here.
                    CastListener.referer = str;
                    easyPlexMainPlayer.subtitleLoader.callback = new QualitySelectCallback(easyPlexMainPlayer, media2, i);
                    easyPlexMainPlayer.subtitleLoader.resolve(media2.getStreamLinks().get(i).getLink());
                } else {
                    // The request uses the media id for both of its first two fields, passes "0"
                    // as a fixed field, and takes two values from the controller's currentSeason.d
                    // and bufferedPercent.d. The result is stored in currentMedia before playMedia
                    // receives it.
                    easyPlexMainPlayer.currentMedia = PlaybackRequestFactory.create(String.valueOf(media2.getId()), String.valueOf(media2.getId()), media2.getStreamLinks().get(i).getName(), "0", media2.getTitle(), media2.getStreamLinks().get(i).getLink(), media2.getPosterPath(), null, null, null, null, null, null, null, null, null, null, media2.getStreamLinks().get(i).getQuality(), null, media2.getTmdbId(), media2.getDuration(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).currentSeason.d, ((PlayerController) easyPlexMainPlayer.getPlayerController()).bufferedPercent.d, easyPlexMainPlayer.genreName, null, media2.getBackdropPath(), media2.getStreamLinks().get(i).getSubtitleUrl(), media2.getStreamLinks().get(i).getExtra(), media2.getStreamLinks().get(i).getFileSize());
                    easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia);
                }
            }

            default -> {
                ListItemHolder holder = (ListItemHolder) owner;
                Media media2 = media;
                int i2 = ListItemPresenter.ListItemHolder.TYPE_MOVIE;
                Objects.requireNonNull(holder);
                // Only the first group's first episode is read, so an empty group or episode list
                // makes get(0) throw IndexOutOfBoundsException.
                if (((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(holder.presenter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getLink());
                    holder.presenter.context.startActivity(intent);
                } else if (((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getSupportedHosts() == 1) {
                    // This branch repeats the same resolve setup, but it stores the CastListener
                    // on the presenter and uses QualityChoiceCallback. That callback gets the
                    // holder and the media but not the tapped position.
                    holder.presenter.castListener = new CastListener(holder.presenter.context);
                    if (holder.presenter.settingsProvider.getSettings().getCastAppId() != null && !holder.presenter.settingsProvider.getSettings().getCastAppId().isEmpty()) {
                        CastListener castListener3 = holder.presenter.castListener;
                        String castAppId3 = holder.presenter.settingsProvider.getSettings().getCastAppId();
                        Objects.requireNonNull(castListener3);
                        CastListener.key = castAppId3;
                    }
                    CastListener castListener4 = holder.presenter.castListener;
                    String str3 = AppConstants.DEFAULT_REFERER;
                    Objects.requireNonNull(castListener4);
                    CastListener.referer = str3;
                    holder.presenter.castListener.callback = new QualityChoiceCallback(holder, media2);
                    holder.presenter.castListener.resolve(((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getLink());
                } else {
                    // With no connected cast session the stream stays on the device; with a
                    // connected session the link goes to castStream.
                    Session currentCastSession = CastContext.getSharedInstance(holder.presenter.context).getSessionManager().getCurrentCastSession();
                    if (currentCastSession == null || !currentCastSession.isConnected()) {
                        // A playerChoice of 1 asks the user which player to use; any other value
                        // plays at once through holder.playStream with the link and the TMDB id.
                        if (holder.presenter.settingsProvider.getSettings().getPlayerChoice() == 1) {
                            // Bottom sheet that lets the user pick an external or internal player
                            Dialog dialog = new Dialog(holder.presenter.context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // Back and outside taps leave the dialog open; the bt_close button
                            // gets a dismiss listener further down.
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            // The params start as a copy of the window's current attributes, and
                            // only gravity, width and height are then overridden.
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each option gets the holder, the media, the tapped position and the
                            // dialog, plus a distinct trailing number.
                            linearLayout.setOnClickListener(new MediaDialogClickListener(holder, media2, i, dialog, 2));
                            linearLayout2.setOnClickListener(new DialogClickListener2( holder, media2, i, dialog, 3));
                            linearLayout3.setOnClickListener(new ActionClick(holder, media2, i, dialog, 0));
                            linearLayout4.setOnClickListener(new DialogActionClickListener2( holder, media2, i, dialog, 1));
                            // show is followed by setAttributes, and this pair runs twice with the
                            // same params.
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearListDismissListener(dialog, 10));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            holder.playStream(media2, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getLink(), media2.getTmdbId());
                        }
                    } else {
                        holder.castStream(media2, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getGroups().get(0)).getEpisodes().get(0)).getStreams().get(i)).getLink());
                    }
                }
            }
        }

    }
}
