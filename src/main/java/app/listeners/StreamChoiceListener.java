/*
 * Handles clicks in three stream-choice dialogs, selected by the action code. The three
 * constructor objects are typed as Object and cast per action, so their meaning depends on that
 * code. Actions 0 and 1 expect a featured holder, a Media and a CastSession, with which indexing
 * the media's stream links. Any other action expects a stream source callback, a list of quality
 * options and the episodes. Each path embeds, resolves, casts, plays locally, or opens a bottom
 * dialog of player choices when external players are enabled in settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.ClickListenerB;
import app.ui.DialogChoiceListener;
import app.ui.DialogDismissListener2;
import app.ui.LocalPlayClickListener;
import util.AppConstants;
import utils.AppUtils;
import app.streams.StreamLink;
import quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 select the two featured paths; every other value selects the episode path.
     */
    public final int action;
    /**
     * Cast to the holder or the callback according to action. A mismatched pairing throws
     * ClassCastException on the first click.
     */
    public final Object owner;
    public final Object media;
    /**
     * Holds a CastSession, possibly null, for actions 0 and 1, but the LatestEpisodes for the
     * default branch.
     */
    public final Object session;

    public StreamChoiceListener(Object o, Object m, Object s, final int actionId) {
        this.action = actionId;
        this.owner = o;
        this.media = m;
        this.session = s;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder owner = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                Media media = (Media) this.media;
                CastSession castSession = (CastSession) this.session;
                // Throws NullPointerException for a missing holder before any global is touched.
                Objects.requireNonNull(owner);
                // Only a non-empty header or user agent replaces the AppConstants globals.
                // Otherwise the value left by an earlier choice stays in effect.
                if (((StreamLink) media.getStreamLinks().get(which)).getHeader() != null && !((StreamLink) media.getStreamLinks().get(which)).getHeader().isEmpty()) {
                    AppConstants.customHeader = ((StreamLink) media.getStreamLinks().get(which)).getHeader();
                }
                if (((StreamLink) media.getStreamLinks().get(which)).getUserAgent() != null && !((StreamLink) media.getStreamLinks().get(which)).getUserAgent().isEmpty()) {
                    AppConstants.customUserAgent = ((StreamLink) media.getStreamLinks().get(which)).getUserAgent();
                }
                // An embed link wins. Otherwise a missing or disconnected cast session means local
                // playback, where the external-players setting chooses between the player chooser
                // and the main player. A connected session casts the link.
                if (((StreamLink) media.getStreamLinks().get(which)).getEmbed() == 1) {
                    owner.startEmbed(((StreamLink) media.getStreamLinks().get(which)).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    if (owner.adapter.settingsManager.getSettings().getExternalPlayers() == 1) {
                        owner.showExternalPlayers(media, ((StreamLink) media.getStreamLinks().get(which)).getLink(), ((StreamLink) media.getStreamLinks().get(which)).getServer(), (StreamLink) media.getStreamLinks().get(which));
                    } else {
                        AppUtils.startMainPlayer(owner.adapter.context, media, ((StreamLink) media.getStreamLinks().get(which)).getLink(), (StreamLink) media.getStreamLinks().get(which));
                    }
                } else {
                    owner.castMedia(media, ((StreamLink) media.getStreamLinks().get(which)).getLink());
                }
                break;
            case 1:
                FeaturedAdapter.FeaturedItemHolder owner2 = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                Media media2 = (Media) this.media;
                CastSession castSession2 = (CastSession) this.session;
                // Unlike action 0, this path checks whether the link needs resolving, between the
                // embed and cast checks.
                Objects.requireNonNull(owner2);
                if (((StreamLink) media2.getStreamLinks().get(which)).getHeader() != null && !((StreamLink) media2.getStreamLinks().get(which)).getHeader().isEmpty()) {
                    AppConstants.customHeader = ((StreamLink) media2.getStreamLinks().get(which)).getHeader();
                }
                if (((StreamLink) media2.getStreamLinks().get(which)).getUserAgent() != null && !((StreamLink) media2.getStreamLinks().get(which)).getUserAgent().isEmpty()) {
                    AppConstants.customUserAgent = ((StreamLink) media2.getStreamLinks().get(which)).getUserAgent();
                }
                if (((StreamLink) media2.getStreamLinks().get(which)).getEmbed() == 1) {
                    // The embed link opens EmbedActivity directly from the adapter's context.
                    Intent intent = new Intent(owner2.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) media2.getStreamLinks().get(which)).getLink());
                    owner2.adapter.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (((StreamLink) media2.getStreamLinks().get(which)).getNeedsResolve() == 1) {
                    // Resolution receives the stream index and link object, so the holder can work
                    // on the chosen entry.
                    owner2.resolveStream(media2, which, (StreamLink) media2.getStreamLinks().get(which));
                } else if (castSession2 == null || !castSession2.isConnected()) {
                    if (owner2.adapter.settingsManager.getSettings().getExternalPlayers() == 1) {
                        // Builds a bottom dialog filling the screen with a transparent background.
                        // It is not cancelable, so only its option rows or close button end it.
                        // Each of the four option rows receives the holder, media, index and
                        // dialog, plus an integer that the listener reads.
                        Dialog dialog = new Dialog(owner2.adapter.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new MediaActionClickListener(owner2, media2, which, dialog, 1));
                        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new MediaDownloadClickListener(owner2, media2, which, dialog, 1));
                        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogActionClickListener2(owner2, media2, which, dialog, 0));
                        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new WebCastClickListener(owner2, media2, which, dialog, 0));
                        dialog.show();
                        // The attributes are applied after show() so that they act on the window
                        // once it has been created.
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickListenerB(dialog, 7));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        owner2.startPlayer(media2, which, ((StreamLink) media2.getStreamLinks().get(which)).getLink());
                    }
                } else {
                    // A connected session casts through the holder with that session and the
                    // chosen link.
                    owner2.castWithSession(media2, castSession2, ((StreamLink) media2.getStreamLinks().get(which)).getLink());
                }
                // Runs after every action 1 branch, so the choice dialog closes even when the
                // player chooser has just opened.
                dialogInterface.dismiss();
                break;
            default:
                // In this branch owner is the callback, media the quality list and session the
                // episodes.
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.media;
                LatestEpisodes episodes = (LatestEpisodes) this.session;
                // With external players on, the same bottom chooser is built, with listeners that
                // get the callback, quality list, index and episodes. The early return keeps the
                // default player from starting.
                if (streamSourceCallback.holder.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
                    Dialog dialog2 = new Dialog(streamSourceCallback.holder.outer.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    ((LinearLayout) dialog2.findViewById(R.id.vlc)).setOnClickListener(new LocalPlayClickListener(streamSourceCallback, arrayList, which, episodes, dialog2, 1));
                    ((LinearLayout) dialog2.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogChoiceListener(streamSourceCallback, arrayList, which, episodes, dialog2, 1));
                    ((LinearLayout) dialog2.findViewById(R.id.webCast)).setOnClickListener(new MultiActionClickListener(streamSourceCallback, arrayList, which, episodes, dialog2, 0));
                    ((LinearLayout) dialog2.findViewById(R.id.easyplexPlayer)).setOnClickListener(new StreamEpisodeListener(streamSourceCallback, episodes, arrayList, which, dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // Without external players, the chosen quality's url plays directly, with 0 as the
                // third argument.
                streamSourceCallback.holder.startPlayer(episodes, ((QualityOption) arrayList.get(which)).url, 0);
                break;
        }
    }
}
