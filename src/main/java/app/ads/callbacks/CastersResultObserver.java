package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import quality.QualityOption;

/**
 * The player chooser's in-app player row for a picked quality of a series episode
 * (DialogClickListener): kind 0 = ShowHolder, whose episode has one stream; 1 = CastCallback, the
 * stream of the server at index. The quality at which plays through the row.
 */
public final class CastersResultObserver implements View.OnClickListener {
    public final Object owner;
    public final MediaItem2 item;
    public final int index;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public CastersResultObserver(Object owner, MediaItem2 item, int index, ArrayList sources, int which, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) sources.get(which)).url;
        switch (kind) {
            case 0:
                ((ShowHolder) owner).parent.playStream(item, index, url, (EpisodeStream) item.getStreams().get(0));
                break;
            case 1:
                ((CastCallback) owner).owner.playStream(item, index, url, (EpisodeStream) item.getStreams().get(index));
                break;
            default:
                throw new IllegalStateException("CastersResultObserver kind " + kind);
        }
        dialog.hide();
    }
}
