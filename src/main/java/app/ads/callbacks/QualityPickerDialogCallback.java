/*
 * Runs the quality-selection flow for an AppConstantsHolder owner. Several qualities open a
 * cancelable dialog of quality labels, and a single quality plays its first URL straight away
 * through launchStream. Dialog taps go to DialogChoiceListener2, which receives this callback, the
 * item, the options list, the stored index and a trailing 1.
 */
package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.hosts.CastListener;
import quality.QualityOption;
import app.model.EpisodeStream;
import app.model.MediaItem2;

import app.ui.DialogChoiceListener2;

import com.solvevia.corp.R;

import java.util.ArrayList;
import java.util.List;

public class QualityPickerDialogCallback implements CastListener.CastSelectorCallback {

    public final AppConstantsHolder owner;
    public final MediaItem2 item;
    public final List options;
    public final int index;



    public QualityPickerDialogCallback (AppConstantsHolder owner, MediaItem2 item, List options, int index) {
        super();
        this.owner      = owner;
        this.item       = item;
        this.options    = options;
        this.index      = index;
    }
    

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> items, boolean multiQuality) {
        if (multiQuality) {

            if (items != null) {
                CharSequence[] elements = new CharSequence[items.size()];
                // Labels follow the order of items, so a tapped row's index maps straight back to
                // its option.
                for (int n = 0; n < items.size(); n++) { elements[n] = items.get(n).quality; }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                DialogChoiceListener2 listener = new DialogChoiceListener2(this, item, items, options, index, 1);
                builder.setItems(elements, listener);
                builder.show();
            } else {
                // Null items with multiQuality set show a NULL toast and start no playback.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The episode stream is the entry of options at index; for example, index 2 picks the
            // third stream.
            owner.launchStream(item, items.get(0).url, (EpisodeStream)options.get(index));
        }

    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
