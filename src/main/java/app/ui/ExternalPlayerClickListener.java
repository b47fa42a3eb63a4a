package app.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads.callbacks.CastCallback;
import app.ads.callbacks.ShowHolder;
import app.model.MediaItem2;
import quality.QualityOption;
import series.SerieEpisodesAdapter;
import utils.AppUtils;

/**
 * The player chooser's VLC row for a picked quality of a series episode (DialogClickListener of
 * app.ads.callbacks): kind 5 = ShowHolder (single hosted link), 6 = CastCallback (a server's
 * hosted link). The quality at which opens in VLC.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int which;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerClickListener(Object owner, ArrayList sources, int which, MediaItem2 item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieEpisodesAdapter.ViewHolder row;
        switch (kind) {
            case 5:
                row = ((ShowHolder) owner).parent;
                break;
            case 6:
                row = ((CastCallback) owner).holder;
                break;
            default:
                throw new IllegalStateException("ExternalPlayerClickListener kind " + kind);
        }
        AppUtils.openWithVlc(row.outer.context, ((QualityOption) sources.get(which)).url, item, row.outer.settingsManager);
        dialog.hide();
    }
}
