/*
 * Receives the qualities resolved for a Media in a MediaAdapter. Several options open a themed
 * list dialog whose choice goes to StreamOptionsClickListener. A single result plays its first URL
 * through the adapter's startPlayer, and a failed resolve shows a short Error toast.
 */
package app.ads;

import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;

import app.listeners.StreamOptionsClickListener;
import app.hosts.CastListener;
import quality.QualityOption;

import java.util.ArrayList;

public class QualityDialogCallback implements CastListener.CastSelectorCallback {
    public final MediaAdapter owner;
    public final Media media;

    public QualityDialogCallback(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> streams, boolean isMultiple) {
        // isMultiple, not the list size, decides between the dialog and direct play. The direct
        // path reads streams.get(0), so it needs a list that is not null and not empty.
        if (isMultiple) {
            if (streams != null) {
                // Labels are built in list order, so the dialog row index matches the position in
                // streams that the click listener receives.
                CharSequence[] qualities = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    QualityOption item = streams.get(i);
                    qualities[i] = item.label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Media media1 = media;
                builder.setItems(qualities, new StreamOptionsClickListener(this, media1, streams, 2));
                builder.show();
            } else
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else
            owner.startPlayer(media, streams.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
