/*
 * Shows an ad error message as a short toast in the featured adapter's context; the string
 * concatenation turns a null message into the text "null".
 */
package app.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final FeaturedAdapter.FeaturedItemHolder host;

    public AdErrorListener(FeaturedAdapter.FeaturedItemHolder host) {
        this.host = host;
    }

    @Override
    public final void adError(String error) {
        Toast.makeText(this.host.outer.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
