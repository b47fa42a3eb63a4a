/*
 * Sets the player's bottomSheetDialog field back to null whenever the dialog this listener is
 * attached to is dismissed, however the dismissal happens.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.player.bottomSheetDialog = null;
    }
}
