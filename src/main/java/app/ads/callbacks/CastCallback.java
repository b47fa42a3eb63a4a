package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;

import java.util.ArrayList;

import adapters.RowActions;
import app.hosts.CastListener;
import app.model.MediaItem2;
import quality.QualityOption;
import series.SerieEpisodesAdapter;

/**
 * Resolved qualities of a series episode's hosted link (ItemClickListener): several are offered in
 * a list; the picked (or only) one is cast when a session is connected, else played in the app.
 */
public class CastCallback implements CastListener.CastSelectorCallback {
    public final SerieEpisodesAdapter.ViewHolder holder;
    public final SerieEpisodesAdapter.ViewHolder parent;
    public final MediaItem2 item;
    public final int position;
    public final CastSession session;

    public CastCallback(SerieEpisodesAdapter.ViewHolder holder, MediaItem2 item, int position, CastSession session) {
        this.holder = this.parent = holder;
        this.item = item;
        this.position = position;
        this.session = session;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (!multiple) {
            play(qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> play(qualities.get(which).url))
                .show();
    }

    void play(String url) {
        if (session != null && session.isConnected()) {
            RowActions.cast(holder.outer.context, url, item);
        } else {
            holder.playEpisode(item, position, url, item.getVideos().get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
