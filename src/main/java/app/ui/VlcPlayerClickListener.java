package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.History;
import com.solvevia.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import quality.QualityOption;
import utils.AppUtils;

/**
 * VLC button of a player chooser: opens the picked quality in VLC (its store page when it is not
 * installed), then hides the chooser. 0: an anime episode (AnimeStreamCallback, its History).
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList streams;
    public final int position;
    public final Object extra;
    public final Dialog dialog;
    public final int kind;

    public VlcPlayerClickListener(Object owner, ArrayList streams, int position, Object extra, Dialog dialog, int kind) {
        this.owner = owner;
        this.streams = streams;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AnimeStreamCallback callback = (AnimeStreamCallback) owner;
            AppUtils.openInVlc(callback.callbackOwner.activity, ((QualityOption) streams.get(position)).url, (History) extra, null);
            dialog.hide();
        }
    }
}
