package settings;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.exoplayer2.Player;

/** The player's settings menu: a the player it sets, b the screen it shows on. */
public class SettingsMenu {
    public Player a;
    public Context b;

    /** One entry of the menu. */
    public static class Option {
        public final String title;
        public final DialogInterface.OnClickListener listener;

        public Option(String title, DialogInterface.OnClickListener listener) {
            this.title = title;
            this.listener = listener;
        }
    }
}
