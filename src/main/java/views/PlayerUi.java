package views;

import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

import playerui.UIController;

/** Player part that draws the player's overlays (kept by the presenter). */
public class PlayerUi {
    /** The player screen whose controls this draws. */
    public final EasyPlexPlayerActivity host;

    public PlayerUi(EasyPlexPlayerActivity host) {
        this.host = host;
    }

    /** The controller of the screen's controls (a PlayerController). */
    public UIController getCallbacks() {
        return host.getController();
    }
}
