/*
 * Click listener for player overlay controls: variant 0 dismisses the overlay panel, and any other
 * variant acts as a second back button.
 */
package app.player.callbacks;

import android.view.View;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public final int variant;

    public PlayerControlClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.variant = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int state = EasyPlexMainPlayer.DEFAULT_STATE;
                // The player is notified of the dismissal before the panel itself is hidden.
                easyPlexMainPlayer.onOverlayDismissed();
                easyPlexMainPlayer.overlayPanel.hide();
                return;
            default:
                EasyPlexPlayerActivity easyPlexPlayerActivity = this.player;
                int state2 = EasyPlexMainPlayer.DEFAULT_STATE;
                // performClick runs the back button's own click listener, so this control takes
                // exactly the same back path as the button.
                easyPlexPlayerActivity.binding.backButton.performClick();
                return;
        }
    }
}
