package actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.playback.dialog.QualitySelectionCallback2;
import quality.QualityOption;
import utils.AppUtils;

import com.solvevia.data.local.entity.Media;

/**
 * Web Video Caster option of a quality's player chooser: casts the picked quality link through
 * Web Video Caster (its store page when it is not installed), then hides the chooser.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public StreamActionClickListener(QualitySelectionCallback2 callback, ArrayList links, int index, Media media, int position, Dialog dialog, int kind) {
        this.callback = callback;
        this.links = links;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = callback.owner.manager.presenter.context;
        String url = ((QualityOption) links.get(index)).url;
        AppUtils.openWebCaster(context, url, media, callback.owner.manager.presenter.settings);
        dialog.hide();
    }
}
