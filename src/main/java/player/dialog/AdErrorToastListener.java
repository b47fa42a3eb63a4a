/*
 * Shows each error message from the ad library as a short toast in the owning holder's presenter
 * context.
 */
package player.dialog;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener implements OnAdError {

    public final ListItemPresenter.ListItemHolder owner;

    public AdErrorToastListener(final ListItemPresenter.ListItemHolder f_owner) {
        this.owner = f_owner;
    }

    @Override
    public final void adError(final String s) {
        // The "" prefix turns a null message into the text "null".
        Toast.makeText(this.owner.presenter.context, "" + s, Toast.LENGTH_SHORT).show();
    }
}
