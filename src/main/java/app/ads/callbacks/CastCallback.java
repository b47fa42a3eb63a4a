package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;

import java.util.ArrayList;

import app.hosts.CastListener;
import app.model.MediaItem2;
import quality.QualityOption;
import series.SerieEpisodesAdapter;

/**
 * Resolved qualities of a series episode server's hosted link (ItemClickListener): several are
 * offered in a list; the picked (or only) one goes through DialogClickListener's default kind
 * (cast when a session is connected, the player chooser, or the app's player).
 */
public class CastCallback implements CastListener.CastSelectorCallback {
    public final SerieEpisodesAdapter.ViewHolder holder;
    public final SerieEpisodesAdapter.ViewHolder parent;
    /** The same row (DialogClickListener). */
    public final SerieEpisodesAdapter.ViewHolder owner;
    public final MediaItem2 item;
    public final int position;
    public final CastSession session;

    public CastCallback(SerieEpisodesAdapter.ViewHolder holder, MediaItem2 item, int position, CastSession session) {
        this.holder = this.parent = this.owner = holder;
        this.item = item;
        this.position = position;
        this.session = session;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        DialogClickListener pick = new DialogClickListener(this, item, qualities, position, 1);
        if (!multiple) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, pick)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
