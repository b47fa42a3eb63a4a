package episodes;

import android.widget.Toast;

import app.listeners.EpisodeAdapter;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error of a latest episode's rewarded video: shows the error text as given.
 */
public final class EpisodeAppnextErrorCallback implements OnAdError {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public EpisodeAppnextErrorCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void adError(String error) {
        Toast.makeText(owner.outer.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
