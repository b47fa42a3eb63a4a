package settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.PlaybackParameters;

/** The speed entry of the settings menu: offers the speeds and sets the one picked. */
public class SpeedOptionListener implements DialogInterface.OnClickListener {
    public static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public final SettingsMenu menu;

    public SpeedOptionListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (menu.a == null) {
            return;
        }
        String[] labels = new String[SPEEDS.length];
        int current = 3;
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = SPEEDS[i] + "x";
            if (SPEEDS[i] == menu.a.getPlaybackParameters().speed) {
                current = i;
            }
        }
        new AlertDialog.Builder(menu.b).setSingleChoiceItems(labels, current, (d, i) -> {
            if (menu.a != null) {
                menu.a.setPlaybackParameters(new PlaybackParameters(SPEEDS[i]));
            }
            d.dismiss();
        }).show();
    }
}
