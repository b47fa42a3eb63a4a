/*
 * Handles a tap in a list dialog and picks what to do by mode. Mode 0 treats owner as a resume
 * row's qualities callback and session as a list of QualityOption, then starts the player with the
 * chosen option's URL. Any other mode treats owner as a SerieEpisodesAdapter row and session as a
 * CastSession, then routes the chosen video of item. Embeds open EmbedActivity, supported hosts
 * are resolved through a CastListener, a connected cast session casts directly, and anything else
 * goes to a bottom player-chooser dialog or to the built-in player.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.hosts.CastListener;
import util.AppConstants;
import quality.QualityOption;
import app.model.MediaItem2;
import series.SerieEpisodesAdapter;
import app.ads.callbacks.CastCallback;
import app.ads.callbacks.ServerItemClickListener;
import app.listeners.DialogActionClickListener2;
import app.listeners.WebCastClickListener;
import app.ui.DialogDismissListener2;
import player.dialog.ActionClick;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 picks a quality, and any other value routes an episode
     * stream.
     */
    public final int mode;

    /**
     * owner and session are left untyped so one class can serve both modes; onClick casts them to
     * the types its mode expects, so a mode that does not match throws ClassCastException.
     */
    public final Object owner;
    public final MediaItem2 item;
    public final Object session;
    public final int index;

    public ItemClickListener(Object owner, MediaItem2 item, Object session, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.session = session;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        switch (mode) {
            case 0:
                ResumeAdapter.ResumeViewHolder.QualitiesCallback listener = (ResumeAdapter.ResumeViewHolder.QualitiesCallback) owner;
                ArrayList<QualityOption> mirrorsLinks = (ArrayList<QualityOption>) session;
                // id is the tapped row, which indexes the QualityOption list in the same order the
                // dialog items were shown; index is passed on unchanged.
                listener.resumeHolder.startPlayer(item, mirrorsLinks.get(id).url,index);
                break;
            default:

                SerieEpisodesAdapter.ViewHolder castListener = (SerieEpisodesAdapter.ViewHolder) owner;
                MediaItem2 episodeStreams = item;
                CastSession mCastSession = (CastSession) session;
                int lastPosition = SerieEpisodesAdapter.ViewHolder.lastPosition;
                Objects.requireNonNull(castListener);
                // The header and user agent are copied into the static AppConstants only when they
                // are non-empty, so a video without them keeps the values left by an earlier
                // selection.
                if (episodeStreams.getVideos().get(id).getHeader() != null && !episodeStreams.getVideos().get(id).getHeader().isEmpty())
                    AppConstants.header = episodeStreams.getVideos().get(id).getHeader();
                if (episodeStreams.getVideos().get(id).getUserAgent() != null && !episodeStreams.getVideos().get(id).getUserAgent().isEmpty())
                    AppConstants.userAgent = episodeStreams.getVideos().get(id).getUserAgent();
                // The embed route comes first. An embedded video opens EmbedActivity with its link
                // under the "link" extra and is never cast or resolved.
                if (episodeStreams.getVideos().get(id).getEmbed() == 1) {
                    Intent ishare = new Intent(castListener.appHolder.context, EmbedActivity.class);
                    ishare.putExtra("link", episodeStreams.getVideos().get(id).getLink());
                    castListener.appHolder.context.startActivity(ishare);
                }
                else if (episodeStreams.getVideos().get(id).getSupportedHosts() == 1) {
                    // The current cast session is fetched again here instead of using session, and
                    // it goes to CastCallback together with the chosen id.
                    final CastSession castSession = CastContext.getSharedInstance(castListener.appHolder.context).getSessionManager().getCurrentCastSession();
                    castListener.appHolder.hostsResolver = new CastListener(castListener.appHolder.context);
                    // CastListener.key and CastListener.referer are assigned through the class
                    // before resolve runs; key changes only when a hosts URL is configured.
                    if (castListener.appHolder.settings.getSettings().getHostsUrl() != null && !castListener.appHolder.settings.getSettings().getHostsUrl().isEmpty()) {
                        String hostsUrl = castListener.appHolder.settings.getSettings().getHostsUrl();
                        Objects.requireNonNull(castListener.appHolder.hostsResolver);
                        CastListener.key = hostsUrl;
                    }
                    String apiKey = AppConstants.apiKey;
                    Objects.requireNonNull(castListener.appHolder.hostsResolver);
                    CastListener.referer = apiKey;
                    // The callback is attached before resolve is called, so it is already in place
                    // for what resolve reports on the chosen video's link.
                    castListener.appHolder.hostsResolver.callback = new CastCallback(castListener, item, id, castSession);
                    castListener.appHolder.hostsResolver.resolve(episodeStreams.getVideos().get(id).getLink());

                }
                else {
                    // A direct link is cast straight away when the passed session exists and is
                    // connected. Otherwise the settings decide between a picker dialog and the
                    // built-in player.
                    if (mCastSession != null && mCastSession.isConnected())
                        castListener.startCast(item, mCastSession, episodeStreams.getVideos().get(id).getLink());

                    else {

                        // A PlayerChooser value of 1 opens a bottom dialog that offers VLC, MX
                        // Player, web cast and the built-in player. Each option's listener gets
                        // the item, the chosen id and the dialog so it can close it.
                        if (castListener.appHolder.settings.getSettings().getPlayerChooser() == 1) {
                            final Dialog dialog = new Dialog(castListener.appHolder.context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            // Color 0 is fully transparent, so only the layout draws. Bottom
                            // gravity with MATCH_PARENT width and height makes the window fill the
                            // screen.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(dialog.getWindow().getAttributes());
                            wmlp.gravity = Gravity.BOTTOM;
                            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                            vlc.setOnClickListener(new ActionClick(castListener, item, id, dialog, 1));
                            mxPlayer.setOnClickListener(new DialogActionClickListener2(castListener, item, id, dialog, 2));
                            webCast.setOnClickListener(new WebCastClickListener(castListener, item, id, dialog, 1));
                            easyplexPlayer.setOnClickListener(new ServerItemClickListener(castListener, episodeStreams, index, id, dialog));
                            dialog.show();
                            // The window params built above take effect only once they are set
                            // here, after show.
                            dialog.getWindow().setAttributes(wmlp);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 11));
                            dialog.show();
                            dialog.getWindow().setAttributes(wmlp);
                        } else {

                            // With the chooser off, the built-in player starts with the chosen
                            // video's link and the video object itself.
                            castListener.startPlayer(item, index, episodeStreams.getVideos().get(id).getLink(), episodeStreams.getVideos().get(id));



                        }
                    }
                }
                break;
        }
    }

}
