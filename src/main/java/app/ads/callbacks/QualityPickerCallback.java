/*
 * Receives the qualities found for an episode stream and starts playback on the episodes adapter.
 * With several qualities it builds a cancelable dialog of quality labels and hands the choice to
 * QualityDialogClickListener. With a single quality it plays the first URL at once. In every path
 * that plays, the stream is the entry of options at the stored index.
 */
package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.hosts.CastListener;
import quality.QualityOption;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import series.SerieEpisodesAdapter;

import com.solvevia.corp.R;

import java.util.ArrayList;
import java.util.List;

public class QualityPickerCallback implements CastListener.CastSelectorCallback {

    public final SerieEpisodesAdapter owner;
    public final MediaItem2 item;
    public final List options;
    public final int index;



    public QualityPickerCallback(SerieEpisodesAdapter owner, MediaItem2 item, List options, int index) {
        super();
        this.owner      = owner;
        this.item       = item;
        this.options    = options;
        this.index      = index;
    }
    

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> items, boolean multiQuality) {
        int i = 0;
        if (multiQuality) {

            if (items != null) {
                // One label per option, in list order, so a dialog row's index is also its index
                // into items.
                CharSequence[] elements = new CharSequence[items.size()];
                for (; i < items.size(); i++) {
                    elements[i] = items.get(i).quality;
                }
                // The dialog is built on the adapter's context with the app's alert theme. A null
                // items list skips it and shows a NULL toast instead.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityDialogClickListener listener = new QualityDialogClickListener(this, item, items, options, index);
                builder.setItems(elements, listener);
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality path: the first option's URL plays without asking.
            owner.startStream(item, items.get(0).url, (EpisodeStream)options.get(index));
        }

    }

    @Override
    public void onError() {
        // A failure only shows a generic toast; nothing plays.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
