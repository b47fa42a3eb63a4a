/*
 * Click listener that hides one panel of the player screen: variant 0 sets the info layout to
 * GONE, and any other variant does the same to the message layout.
 */
package app.player.callbacks;

import android.view.View;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

public final class ControlVisibilityClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public final int variant;

    public ControlVisibilityClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.variant = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EasyPlexPlayerActivity easyPlexPlayerActivity = this.player;
                int state = EasyPlexMainPlayer.DEFAULT_STATE;
                // GONE, unlike INVISIBLE, also gives up the panel's space in the layout, so the
                // surrounding views reflow.
                easyPlexPlayerActivity.binding.infoLayout.setVisibility(View.GONE);
                return;
            default:
                EasyPlexPlayerActivity easyPlexPlayerActivity2 = this.player;
                int state2 = EasyPlexMainPlayer.DEFAULT_STATE;
                easyPlexPlayerActivity2.binding.messageLayout.setVisibility(View.GONE);
                return;
        }
    }
}
