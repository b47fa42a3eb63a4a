package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;

import java.util.ArrayList;

import app.hosts.CastListener;
import app.model.MediaItem2;
import quality.QualityOption;
import series.SerieEpisodesAdapter;

/**
 * The qualities of a series episode row's single hosted link (MediaOptionClickListener 8,
 * DialogClickListener 5): the picked (or only) one goes through DialogClickListener kind 0 (cast,
 * player chooser or the app's player), through the row, parent.
 */
public class ShowHolder implements CastListener.CastSelectorCallback {
    public final SerieEpisodesAdapter.ViewHolder parent;
    /** The same row (ListItemClickListener 3). */
    public final SerieEpisodesAdapter.ViewHolder owner;
    public final MediaItem2 item;
    public final int position;

    public ShowHolder(SerieEpisodesAdapter.ViewHolder parent, MediaItem2 item, int position) {
        this.parent = this.owner = parent;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        DialogClickListener pick = new DialogClickListener(this, item, qualities, position, 0);
        if (!multiple) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(parent.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(names, pick)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(parent.outer.context, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
    }
}
