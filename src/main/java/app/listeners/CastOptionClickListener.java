/*
 * Click handler for a VLC button whose behaviour is chosen by kind; kind 2 casts the owner to
 * ResolutionChoiceCallback and the item to Media, opens the quality at position in VLC with the
 * context and settings from the callback's host, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import player.dialog.ResolutionChoiceCallback;
import quality.QualityOption;
import utils.AppUtils;

/**
 * VLC button of a player chooser sheet: opens the picked quality in VLC, then hides the sheet.
 * 2: a movie row's resolved qualities (ResolutionChoiceCallback, Media).
 */
public final class CastOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList qualities;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    /**
     * Only 2 is handled; any other value is accepted here but throws IllegalStateException on the
     * first click.
     */
    public final int kind;

    public CastOptionClickListener(Object owner, ArrayList qualities, int position, Object item, Dialog dialog, int kind) {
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
                ResolutionChoiceCallback callback = (ResolutionChoiceCallback) owner;
                // The quality list must hold QualityOptions and position must be in range, or this
                // cast or lookup throws.
                AppUtils.openInVlc(callback.host.outer.context, ((QualityOption) qualities.get(position)).url,
                        (Media) item, callback.host.outer.settingsManager);
                dialog.hide();
                break;
            default:
                throw new IllegalStateException("CastOptionClickListener kind " + kind + " is not handled");
        }
    }
}
