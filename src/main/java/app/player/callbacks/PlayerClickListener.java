/*
 * One click listener for two player-screen buttons, chosen by the type passed in. Type 0 opens a
 * cancelable chooser of external players and hides the playback controls; every other type hides
 * the player chooser layout.
 */
package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    EasyPlexMainPlayer player = this.player;
                    // The same list goes to PlayerChoiceListener, and the dialog items are copied
                    // from it in the same order, so a tapped index matches the list entry at that
                    // index.
                    ArrayList list = new ArrayList<>();
                    list.add("VLC");
                    list.add("MX PLAYER");
                    list.add("Web Video Caster");
                    // AlertDialog.Builder.setItems takes an array, so the list is copied entry by
                    // entry with String.valueOf.
                    String[] players = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        players[i] = String.valueOf(list.get(i));
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player,
                            R.style.MyAlertDialogTheme);
                    builder.setTitle(player.getString(R.string.choose_your_launch_player));
                    // Diálogo cancelable con la lista de reproductores y su listener
                    builder.setCancelable(true);
                    PlayerChoiceListener listener = new PlayerChoiceListener(player, list, 0);
                    builder.setItems(players, listener);
                    builder.show();
                    // The controls are hidden right after the dialog is shown, whether or not a
                    // player is then picked.
                    player.playerControlView.hide();
                    return;
                }
            default:
                {
                    // The main player is used through its EasyPlexPlayerActivity type to reach the
                    // binding.
                    EasyPlexPlayerActivity activity = this.player;
                    activity.binding.playerChooserLayout.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
