/*
 * Click handler for a VLC button chosen by kind; kind 2 casts the owner to EpisodeStreamCallback
 * and the item to LatestEpisodes, opens the quality at position in VLC with the context and
 * settings of the callback's holder, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import utils.AppUtils;

/**
 * VLC button of a player chooser sheet: opens the picked quality in VLC, then hides the sheet.
 * 2: a latest episode (EpisodeStreamCallback, LatestEpisodes).
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    /**
     * Only 2 is handled; other values are accepted by the constructor but throw
     * IllegalStateException when clicked.
     */
    public final int kind;

    public ClickActionListener(Object owner, ArrayList qualities, int position, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                EpisodeStreamCallback callback = (EpisodeStreamCallback) owner;
                // Needs a QualityOption at position; a wrong element type or position throws
                // before the dialog is hidden.
                AppUtils.playEpisodeInVlc(callback.holder.outer.context, ((QualityOption) qualities.get(position)).url,
                        (LatestEpisodes) item, callback.holder.outer.settingsManager);
                dialog.hide();
                break;
            default:
                throw new IllegalStateException("ClickActionListener kind " + kind + " is not handled");
        }
    }
}
