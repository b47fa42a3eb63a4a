/*
 * Receives the quality list resolved for a movie of a list item. With the casting flag set it
 * lists the quality labels in a dialog handled by StreamOptionClickListener. Otherwise the first
 * quality's url is cast when a cast session is connected, or else passed to the movie player with
 * the media's external id.
 */
package player.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cast.CastSessionHelper;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import app.hosts.CastListener;

import java.util.ArrayList;

import app.listeners.StreamOptionClickListener;

import quality.QualityOption;

public class ResolutionChoiceCallback implements CastListener.CastSelectorCallback {
    public final ListItemPresenter.ListItemHolder host;
    public final Media media;

    public ResolutionChoiceCallback(ListItemPresenter.ListItemHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(host.presenter.context, "Error", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean casting) {
        if (casting) {
            if (qualityOptions != null) {
                // Labels are copied in list order, so the dialog position handed to
                // StreamOptionClickListener indexes the same qualityOptions list.
                CharSequence[] names = new CharSequence[qualityOptions.size()];

                for (int index = 0; index < qualityOptions.size(); index++) {
                    names[index] = qualityOptions.get(index).label;
                }

                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(host.presenter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(host.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Media track = media;
                StreamOptionClickListener callback = new StreamOptionClickListener(this, track, qualityOptions);
                builder.setItems(names, callback);
                builder.show();
            } else {
                // A null list shows a toast instead of an empty dialog.
                Toast.makeText(host.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Session session1 = CastSessionHelper.getCastSession(host.presenter.context);
            // Both paths read element 0, so an empty list throws IndexOutOfBoundsException and a
            // null list throws NullPointerException.
            if (session1 != null && session1.isConnected()) {
                host.castStream(media, qualityOptions.get(0).url);
            } else {
                host.startMoviePlayer(media,
                        qualityOptions.get(0).url,
                        media.getExternalId());
            }
        }
    }
}
