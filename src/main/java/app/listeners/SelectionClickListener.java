package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.playback.dialog.StreamSelectionCallback;
import quality.QualityOption;
import utils.AppUtils;

/**
 * VLC button of a player chooser: opens the picked quality in VLC (its store page when it is not
 * installed), then hides the chooser. 8: a resumed episode (StreamSelectionCallback, its Media).
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList streams;
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public SelectionClickListener(Object owner, ArrayList streams, int position, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.streams = streams;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            StreamSelectionCallback callback = (StreamSelectionCallback) owner;
            AppUtils.openInVlc(callback.owner.parent.root.context, ((QualityOption) streams.get(position)).url, item, null);
            dialog.hide();
        }
    }
}
