/*
 * Reacts to a pick in a list dialog, where which is the chosen index, by casting, opening a player
 * chooser, launching an embed, resolving a host link or saving history. The constructor stores a
 * holder, an episode, an untyped data object and a position, and type decides how holder and data
 * are cast. With type 0 data is a list of QualityOption and holder a DetailsFooterHolder; with 1
 * data is a Context and holder an EpisodeViewHolder; any other type expects a SourceItemListener
 * and a QualityOption list. In each branch which indexes a list, so an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.EpisodeAdapter;
import app.ads.SourceItemListener;
import app.ads.QualityDialogHandler;
import app.model.MediaItem2;
import app.hosts.CastListener;
import quality.QualityOption;
import util.AppConstants;

import com.solvevia.corp.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamDialogListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final MediaItem2 episode;
    public final int position;

    /**
     * Either a Context or an ArrayList of QualityOption depending on type; a mismatch throws
     * ClassCastException in onClick.
     */
    public final Object data;
    public final int type;

    public StreamDialogListener(
            Object holder,
            MediaItem2 episode,
            Object data,
            int position, int type) {
        this.type = type;
        this.holder = holder;
        this.episode = episode;
        this.data = data;
        this.position = position;
    }


    /**
     * Each branch returns right after its one action, so a click runs exactly one path.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // type selects the holder kind and what the data object holds
        switch (this.type) {
            case 0:
                AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder detailsFooterHolder = (AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) this.holder;
                MediaItem2 mediaItem2 = this.episode;
                ArrayList arrayList = (ArrayList) this.data;
                int i = this.position;
                // A connected cast session takes priority: the chosen quality url is cast and no
                // dialog opens.
                CastSession castSession = CastContext.getSharedInstance(detailsFooterHolder.viewHolder.adapter.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    detailsFooterHolder.viewHolder.castStream(mediaItem2, castSession, ((QualityOption) arrayList.get(which)).url);
                    return;
                } else if (detailsFooterHolder.viewHolder.adapter.config.getSettings().getPlayerMode() == 1) {
                    // Player mode 1 opens a chooser of external players, web cast and the internal
                    // player, each given the quality list and index; any other mode plays the
                    // chosen url directly below.
                    Dialog toStream = new Dialog(detailsFooterHolder.viewHolder.adapter.context);
                    toStream.requestWindowFeature(1);
                    toStream.setContentView(R.layout.dialog_bottom_stream);
                    toStream.setCancelable(false);
                    Objects.requireNonNull(toStream.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(toStream.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = toStream.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = toStream.findViewById(R.id.mxPlayer);
                    LinearLayout internalPlayer = toStream.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = toStream.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new DialogOptionClickListener(detailsFooterHolder,arrayList,which,mediaItem2,toStream,1));

                    mxPlayer.setOnClickListener(new DialogClickListener(detailsFooterHolder,arrayList,which,mediaItem2,toStream,0));

                    webcast.setOnClickListener(new WebCastClickListener(detailsFooterHolder,arrayList,which,mediaItem2,toStream,0));

                    internalPlayer.setOnClickListener(new InternalPlayerClickListener(detailsFooterHolder,mediaItem2,i,arrayList,which,toStream,0));

                    toStream.show();
                    toStream.getWindow().setAttributes(lp);
                    toStream.findViewById(R.id.bt_close).setOnClickListener(v -> {
                        toStream.dismiss();
                    });
                    toStream.show();
                    toStream.getWindow().setAttributes(lp);
                    return;
                } else {
                    // The url is the chosen quality but the stream passed is always the first, so
                    // an episode with no streams throws here.
                    detailsFooterHolder.viewHolder.playStream(mediaItem2, i, ((QualityOption) arrayList.get(which)).url, mediaItem2.getStreams().get(0));
                    return;
                }
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                MediaItem2 mediaItem22 = this.episode;
                Context context = (Context) this.data;
                int i2 = this.position;
                int i3 = EpisodeAdapter.EpisodeViewHolder.ITEM_TYPE;
                Objects.requireNonNull(episodeViewHolder);
                // An embed flag of 1 sends the link to launchEmbed; otherwise a supported-hosts
                // flag of 1 resolves it through CastListener; any other values save history with
                // the raw link.
                if (mediaItem22.getStreams().get(which).getEmbed() == 1) {
                    episodeViewHolder.launchEmbed(mediaItem22.getStreams().get(which).getLink());
                    return;
                } else if (mediaItem22.getStreams().get(which).getSupportedHosts() == 1) {
                    CastListener castListener = new CastListener(context);
                    // The receiver id goes into the static key only when non-empty, so a null or
                    // blank config keeps whatever key was set earlier, shared by all CastListener
                    // instances.
                    if (!(episodeViewHolder.episodeAdapter.remoteConfig.getConfig().getReceiverAppId() == null || episodeViewHolder.episodeAdapter.remoteConfig.getConfig().getReceiverAppId().isEmpty())) {
                        CastListener.key = episodeViewHolder.episodeAdapter.remoteConfig.getConfig().getReceiverAppId();
                    }
                    CastListener.referer = AppConstants.MEDIA_TYPE;
                    // The callback is set before resolve runs, and it carries the stream index so
                    // the result can be tied back to this stream.
                    castListener.callback = new QualityDialogHandler(episodeViewHolder, context, mediaItem22, i2, which);
                    castListener.resolve(mediaItem22.getStreams().get(which).getLink());
                    return;
                } else {
                    episodeViewHolder.saveHistory(
                            mediaItem22,
                            mediaItem22.getStreams().get(which).getLink(),
                            i2,
                            mediaItem22.getStreams().get(which)
                    );
                    return;
                }
            default:
                SourceItemListener sourceItemListener = (SourceItemListener) this.holder;
                MediaItem2 mediaItem23 = this.episode;
                ArrayList arrayList2 = (ArrayList) this.data;
                int i4 = this.position;
                // The url comes from the quality list; the stream is the episode's first, whose
                // link was resolved into these qualities.
                sourceItemListener.viewHolder.saveHistory(
                        mediaItem23,
                        ((QualityOption) arrayList2.get(which)).url, i4,
                        mediaItem23.getStreams().get(0));
                return;
        }
    }
}
