/*
 * Reacts to the user's pick in a stream-source dialog. The picked index selects an EpisodeStream
 * from the media item, and its header and user agent are copied into shared static settings. One
 * of five playback routes is then taken. Embedded streams open an embed screen, and hosted streams
 * are resolved through a CastListener whose callback continues playback. Otherwise a connected
 * cast session receives the link, a player-chooser setting of 1 shows a bottom sheet of players,
 * and if neither applies the holder plays the link directly.
 */
package app.ui;

import app.ui.AnimeEpisodesAdapter.DetailsViewHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.hosts.CastListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import util.AppConstants;
import app.util.MediaUtils;

/* Handles the choice of a stream source from the sources dialog. */
public final class StreamSourceClickListener implements android.content.DialogInterface.OnClickListener {
    public final DetailsViewHolder holder;
    public final MediaItem2 mediaItem;
    public final CastSession castSession;
    /**
     * Position given at construction, separate from the dialog index that onClick receives. It is
     * forwarded to playStream and EasyPlexOptionListener.
     */
    public final int position;

    public StreamSourceClickListener(DetailsViewHolder detailsViewHolder, MediaItem2 sourceList, CastSession castSession, int i) {
        this.holder = detailsViewHolder;
        this.mediaItem = sourceList;
        this.castSession = castSession;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final DetailsViewHolder handler = this.holder;
        final MediaItem2 sourceList = this.mediaItem;
        final CastSession castSession = this.castSession;
        final int i2 = this.position;
        // Header and user agent are written to AppConstants only when non-null and non-empty. A
        // stream without them keeps whatever values an earlier selection left there.
        if (((EpisodeStream) sourceList.getStreams().get(i)).getHeader() != null && !((EpisodeStream) sourceList.getStreams().get(i)).getHeader().isEmpty()) {
            AppConstants.header = ((EpisodeStream) sourceList.getStreams().get(i)).getHeader();
        }
        if (((EpisodeStream) sourceList.getStreams().get(i)).getUserAgent() != null && !((EpisodeStream) sourceList.getStreams().get(i)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((EpisodeStream) sourceList.getStreams().get(i)).getUserAgent();
        }
        // The checks run in a fixed order. The embed flag 1 wins over the hosts flag, which wins
        // over casting, which wins over the player-chooser setting.
        if (((EpisodeStream) sourceList.getStreams().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(handler.adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeStream) sourceList.getStreams().get(i)).getLink());
            handler.adapter.context.startActivity(intent);
        } else if (((EpisodeStream) sourceList.getStreams().get(i)).getSupportedHosts() == 1) {
            handler.adapter.castListener = new CastListener(handler.adapter.context);
            // Without a resolver key, only the referer is set before resolving. With a key,
            // CastListener.key is also filled from MediaUtils.getTitle. Both branches install a
            // new DetailsFooterHolder for this media item and index as the callback before
            // resolve.
            if (handler.adapter.settingsManager.getSettings().getResolverKey() == null || handler.adapter.settingsManager.getSettings().getResolverKey().isEmpty()) {
                CastListener.referer = AppConstants.baseUrl;
                handler.adapter.castListener.callback = handler.new DetailsFooterHolder(sourceList, i);
                handler.adapter.castListener.resolve(((EpisodeStream) sourceList.getStreams().get(i)).getLink());
            } else {
                CastListener castListener2 = handler.adapter.castListener;
                CastListener.key = MediaUtils.getTitle(handler.adapter.settingsManager, castListener2);
                String str = AppConstants.baseUrl;
                CastListener.referer = str;
                handler.adapter.castListener.callback = handler.new DetailsFooterHolder(sourceList, i);
                handler.adapter.castListener.resolve(((EpisodeStream) sourceList.getStreams().get(i)).getLink());
            }
        } else if (castSession != null && castSession.isConnected()) {
            // Casting needs a session that is both present and connected. A disconnected session
            // falls through to the local player routes.
            handler.castStream(sourceList, castSession, ((EpisodeStream) sourceList.getStreams().get(i)).getLink());
        } else if (handler.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            final Dialog dialog = new Dialog(handler.adapter.context);
            WindowManager.LayoutParams createColorWindowParams = com.applovin.exoplayer2.a.t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.u0_2.copyWindowAttributes(dialog, createColorWindowParams);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height, so the
            // player chooser fills the window from the bottom.
            createColorWindowParams.gravity = 80;
            createColorWindowParams.width = -1;
            createColorWindowParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player option gets its own listener with the media item, the dialog index and
            // the dialog. Every option therefore acts on the same chosen stream.
            linearLayout.setOnClickListener(new ClipOptionListener(handler, sourceList, i, dialog, 0));
            linearLayout2.setOnClickListener(new MxPlayerOptionListener(handler, sourceList, i, dialog, 0));
            linearLayout4.setOnClickListener(new app.listeners.WebCastClickListener(handler, sourceList, i, dialog, 1));
            linearLayout3.setOnClickListener(new EasyPlexOptionListener(handler, sourceList, i2, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(createColorWindowParams);
            app.util.DialogUtils.showDialog(dialog, 0, dialog.findViewById(R.id.bt_close), createColorWindowParams);
        } else {
            // Default route: the holder plays the stream with the stored position, the link and
            // the full EpisodeStream.
            handler.playStream(sourceList, i2, ((EpisodeStream) sourceList.getStreams().get(i)).getLink(), (EpisodeStream) sourceList.getStreams().get(i));
        }
    }
}
