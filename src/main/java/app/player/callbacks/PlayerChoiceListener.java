package app.player.callbacks;

import android.content.DialogInterface;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.PlayerController;
import utils.AppUtils;

/**
 * The player's "choose your player" list (PlayerClickListener 0): the stream playing now opens in the player
 * picked by name (VLC, MX Player or Web Video Caster), or that player's store page.
 */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final List players;
    public final int kind;

    public PlayerChoiceListener(EasyPlexMainPlayer player, List players, int kind) {
        this.player = player;
        this.players = players;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerController controller = (PlayerController) player.getPlayerController();
        String url = controller.getVideoUri();
        String title = controller.getTitle();
        String name = String.valueOf(players.get(which));
        if ("VLC".equals(name)) {
            AppUtils.openInVlc(player, url, title, null);
        } else if ("MX PLAYER".equals(name)) {
            AppUtils.openInMxPlayer(player, url, title, null);
        } else {
            AppUtils.startExternalPlayer(player, url, title, null);
        }
        dialog.dismiss();
    }
}
