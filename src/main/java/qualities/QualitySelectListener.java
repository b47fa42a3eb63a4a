/*
 * Handles a tap in the quality list dialog by starting the player with the picked quality's url as
 * a trailer request, and can also finish the current screen.
 */
package qualities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.playback.PlaybackRequestFactory;
import quality.QualityOption;

/** A trailer quality picked from the list: plays it in the player; kind 1 also closes the screen. */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String title;
    public final ArrayList<QualityOption> qualities;
    public final String poster;
    public final int kind;

    public QualitySelectListener(Activity activity, String title, ArrayList<QualityOption> qualities, String poster, int kind) {
        this.activity = activity;
        this.title = title;
        this.qualities = qualities;
        this.poster = poster;
        this.kind = kind;
    }

    /**
     * Kind 0 keeps the calling screen open after the player starts.
     */
    public QualitySelectListener(Activity activity, String title, ArrayList<QualityOption> qualities, String poster) {
        this(activity, title, qualities, poster, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // which is the tapped row's index, so the qualities list must be in the same order as the
        // dialog's rows. The player reads the built request under this extra key.
        intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create("4", null, null, "trailer", title,
                qualities.get(which).url, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                null, 0, 0, null, null, 0.0F, null, null, 0));
        activity.startActivity(intent);
        // Finishing after startActivity leaves the player on top, with the old screen gone from
        // the back stack.
        if (kind == 1) {
            activity.finish();
        }
    }
}
