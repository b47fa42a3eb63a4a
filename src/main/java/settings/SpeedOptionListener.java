package settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.listeners.StreamOptionClickListener;

/**
 * The speed entry of the settings menu: offers the speeds; the one picked is set by the player's speed list
 * listener (StreamOptionClickListener kind 1), which also names it on the controls.
 */
public class SpeedOptionListener implements DialogInterface.OnClickListener {
    public static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public final SettingsMenu menu;

    public SpeedOptionListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (menu.a == null || !(menu.b instanceof EasyPlexMainPlayer)) {
            return;
        }
        ArrayList<Float> speeds = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        int current = 3;
        for (int i = 0; i < SPEEDS.length; i++) {
            speeds.add(SPEEDS[i]);
            labels.add(SPEEDS[i] + "x");
            if (SPEEDS[i] == menu.a.getPlaybackParameters().speed) {
                current = i;
            }
        }
        new AlertDialog.Builder(menu.b).setSingleChoiceItems(labels.toArray(new String[0]), current,
                new StreamOptionClickListener(menu.b, speeds, labels, 1)).show();
    }
}
