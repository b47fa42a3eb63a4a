/*
 * Receives the quality list resolved for an episode stream of a list item. With the casting flag
 * set it shows a titled dialog of quality labels whose clicks go to ClipOptionListener. Without
 * it, a connected cast session gets the first video link of the first episode of the first season.
 * Otherwise the episode player starts with the first quality's url.
 */
package player.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cast.CastSessionHelper;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import app.hosts.CastListener;

import app.ui.ClipOptionListener;

import java.util.ArrayList;

import app.model.Episode;
import app.model.EpisodeStream;

import quality.QualityOption;

import seasons.EpisodeGroup;

public class QualityChoiceCallback implements CastListener.CastSelectorCallback {
    public final ListItemPresenter.ListItemHolder host;
    public final Media media;

    public QualityChoiceCallback(ListItemPresenter.ListItemHolder host, Media media) {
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
                // names[i] holds the label of qualityOptions.get(i), so a dialog position maps
                // straight back to the same entry; three options give a three-item dialog.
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
                ClipOptionListener callback = new ClipOptionListener(this, track, qualityOptions, 4);
                builder.setItems(names, callback);
                builder.show();
            } else {
                Toast.makeText(host.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Session session1 = CastSessionHelper.getCastSession(host.presenter.context);
            if (session1 != null && session1.isConnected()) {
                // This path casts the episode's stored link and does not read qualityOptions at
                // all.
                host.castStream(media, ((EpisodeStream) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getLink());
            } else {
                // Needs at least one option; an empty or null list throws here.
                host.startEpisodePlayer(media, qualityOptions.get(0).url, media.getExternalId());
            }
        }
    }
}
