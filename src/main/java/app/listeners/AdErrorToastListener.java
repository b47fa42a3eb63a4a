/*
 * Shows an ad error message as a short toast, taking the context from one of two holder types
 * according to kind.
 */
package app.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener implements OnAdError {
    public final int kind;
    // One of: FeaturedItemHolder (kind 0), LatestEpisodeHolder (any other kind)
    public final Object holder;

    public AdErrorToastListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void adError(String adError) {
        // Kind 0 casts holder to FeaturedItemHolder and every other kind casts it to
        // LatestEpisodeHolder, so a mismatched pair fails with ClassCastException. Prefixing ""
        // turns a null message into the text "null".
        switch (kind) {
            case 0:
                Toast.makeText(((FeaturedAdapter.FeaturedItemHolder) holder).owner.context, "" + adError, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((EpisodeAdapter2.LatestEpisodeHolder) holder).owner.context, "" + adError, Toast.LENGTH_SHORT).show();
        }
    }
}
