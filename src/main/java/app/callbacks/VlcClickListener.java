package app.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.listeners.QualityCallback;
import quality.QualityOption;
import utils.AppUtils;

import com.solvevia.data.model.episode.LatestEpisodes;

/**
 * VLC option of a latest episode's player chooser: opens the first resolved quality in VLC (its
 * store page when it is not installed), then hides the chooser. An empty list throws.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final QualityCallback owner;
    public final ArrayList<QualityOption> options;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(QualityCallback owner, ArrayList<QualityOption> options, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.options = options;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openInVlc(owner.parent.outer.context, options.get(0).url, episode, null);
        dialog.hide();
    }
}
