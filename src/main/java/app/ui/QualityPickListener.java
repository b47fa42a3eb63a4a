package app.ui;

import android.content.DialogInterface;

import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import ads.AdPlacement;
import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeSourceObserver;
import app.listeners.QualityCallback;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import quality.QualityOption;

/**
 * Plays the row picked in a quality dialog; kind picks how owner, a and b are read.
 * 1: resolved qualities of a latest episode (owner QualityCallback, a LatestEpisodes, b the options).
 * 2: an episode's sources (owner EpisodeSourceObserver, a AdPlacement, b LatestEpisodes).
 * 3: the player's link list (owner app.ads.QualitySelectionCallback, a the options, b the StreamLink).
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object a;
    public final Object b;
    public final int kind;

    public QualityPickListener(Object owner, Object a, Object b, int kind) {
        this.owner = owner;
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                QualityCallback callback = (QualityCallback) owner;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) b;
                EpisodeAdapter.EpisodeViewHolder.handleEpisodeClick(callback.parent, (LatestEpisodes) a, options.get(which).url);
                break;
            }
            case 2: {
                EpisodeSourceObserver observer = (EpisodeSourceObserver) owner;
                MediaItem2 item = (MediaItem2) ((AdPlacement) a).getItems().get(0);
                String url = ((EpisodeStream) item.getVideos().get(which)).getLink();
                EpisodeAdapter.EpisodeViewHolder.playEpisode(observer.fragmentHost, (LatestEpisodes) b, url);
                break;
            }
            case 3: {
                // The picked option plays as a lone quality would.
                ArrayList<QualityOption> picked = new ArrayList<>();
                picked.add(((ArrayList<QualityOption>) a).get(which));
                ((app.ads.QualitySelectionCallback) owner).onQualitiesLoaded(picked, false);
                break;
            }
            default:
                throw new IllegalStateException("QualityPickListener kind " + kind + " is not handled");
        }
    }
}
