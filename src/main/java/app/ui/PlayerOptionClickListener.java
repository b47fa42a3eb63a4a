package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.listeners.QualitySelectionCallback;
import quality.QualityOption;

/**
 * The in-app player button of a player chooser: plays the picked quality, then hides the chooser.
 * 3: a latest episode (QualitySelectionCallback, LatestEpisodes). Other kinds are not known yet.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Object host;
    public final Object media;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(Object host, Object media, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.host = host;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            QualitySelectionCallback callback = (QualitySelectionCallback) host;
            callback.holder.playEpisodeStream((LatestEpisodes) media, ((QualityOption) qualities.get(index)).url, index);
            dialog.hide();
        }
    }
}
