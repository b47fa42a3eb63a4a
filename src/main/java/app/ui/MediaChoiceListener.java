package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import quality.QualityOption;
import utils.AppUtils;

/**
 * An external-player row of the bottom stream dialog: opens the first quality in VLC (kind 7) or
 * MX Player (kind 6, and any other kind), then hides the dialog.
 */
public final class MediaChoiceListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList<QualityOption> options;
    public final Object media;
    public final Dialog dialog;
    public final int kind;

    public MediaChoiceListener(Object owner, ArrayList<QualityOption> options, Object media, Dialog dialog, int kind) {
        this.owner = owner;
        this.options = options;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = options.get(0).url;
        if (kind == 7) {
            AppUtils.openInVlc(view.getContext(), url, media, null);
        } else {
            AppUtils.openInMxPlayer(view.getContext(), url, media, null);
        }
        dialog.hide();
    }
}
