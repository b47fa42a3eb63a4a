/*
 * Click handler that opens media in an external player and then hides its dialog, choosing the
 * route by an action code. Code 0 passes a ready path and the activity's settings manager to
 * AppUtils.startExternalPlayer. Any other code sends the first quality option's URL and the stream
 * link, through a quality-selection callback, to AppUtils.openExternalPlayer. The untyped target
 * and value must match the casts of the code used.
 */
package ad.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import quality.QualityOption;
import settings.PlayerSettings;
import app.streams.StreamLink;
import streaming.StreamLinksAdapter;
import utils.AppUtils;

import java.util.ArrayList;

public final class MovieDetailsConfirmClickListener implements View.OnClickListener {
    private final Object target;
    private final Object value;
    private final Media media;
    private final StreamLink item;
    private final Dialog dialog;

    public MovieDetailsConfirmClickListener(Object target, Object value, Media media, StreamLink item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.media = media;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * 0 selects the activity route, and every other value selects the quality-callback route.
     */
    private final int action;

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                String path = (String) value;
                Media media = this.media;
                Dialog dialog1 = this.dialog;
                AppUtils.startExternalPlayer(activity, path, media, activity.settingsManager);
                dialog1.hide();
                break;
            }
            default: {
                StreamLinksAdapter.ItemViewHolder.QualitySelectedCallback selectorCallback = (StreamLinksAdapter.ItemViewHolder.QualitySelectedCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) value;
                Media media = this.media;
                StreamLink streamLink = this.item;
                dialog = this.dialog;
                // The context comes from the parent reached through the callback's outer holder,
                // not from the clicked view.
                Context context = selectorCallback.outer.parent.context;
                // An empty options list makes get(0) throw IndexOutOfBoundsException before the
                // dialog is hidden.
                String link = options.get(0).url;
                PlayerSettings playerSettings = selectorCallback.outer.parent.playerSettings;
                AppUtils.openExternalPlayer(context, link, media, streamLink);
                dialog.hide();
            }
        }
    }
}
