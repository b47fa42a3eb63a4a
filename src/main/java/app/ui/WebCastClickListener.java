package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import ads.AdPlacement;
import app.listeners.QualityCallback;
import app.model.MediaItem2;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import quality.QualityOption;
import utils.AppUtils;

/**
 * "Web Video Caster" option of a player chooser sheet: opens the picked quality in Web Video
 * Caster, then hides the sheet. Kind 0: an anime episode (AnimeEpisodesAdapter DetailsFooterHolder,
 * quality at position); 1: a latest episode (QualityCallback, first quality); 2: a series episode
 * stream of a placement (SerieDetailsClickHandler, the sheet's MX Player row: opens it in MX Player);
 * 7: a latest episode row (EpisodeAdapter2.LatestEpisodeHolder, QualityDialogListener), quality at position.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(Object owner, ArrayList qualities, Object item, Dialog dialog, int kind) {
        this(owner, qualities, 0, item, dialog, kind);
    }

    public WebCastClickListener(Object owner, AdPlacement placement, int position, Dialog dialog, int kind) {
        this(owner, null, position, placement, dialog, kind);
    }

    public WebCastClickListener(Object owner, ArrayList qualities, int position, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context;
        if (kind == 2) {
            MediaItem2 episode = (MediaItem2) ((AdPlacement) item).getItems().get(0);
            AppUtils.openInMxPlayer(((SerieDetailsActivity.SerieDetailsClickHandler) owner).activity,
                    episode.getEpisodeStreams().get(position).getLink(), episode, null);
            dialog.hide();
            return;
        }
        if (kind == 0) {
            context = ((AnimeEpisodesAdapter.DetailsViewHolder.DetailsFooterHolder) owner).viewHolder.adapter.context;
        } else if (kind == 7) {
            context = ((app.listeners.EpisodeAdapter2.LatestEpisodeHolder) owner).owner.context;
        } else {
            context = ((QualityCallback) owner).parent.outer.context;
        }
        AppUtils.openWebCaster(context, ((QualityOption) qualities.get(position)).url, item, null);
        dialog.hide();
    }
}
