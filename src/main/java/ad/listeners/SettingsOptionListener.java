package ad.listeners;

import android.content.DialogInterface;

import com.solvevia.corp.R;
import com.solvevia.ui.settings.SettingsActivity;

import java.util.List;

/**
 * A choice of the settings screen's option dialogs. Kind 1 (the only one used) is the subtitle
 * font size: the chosen label ("10f" ... "30f") is saved under "subs_size" and shown.
 */
public final class SettingsOptionListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final List items;
    public final int kind;

    public SettingsOptionListener(SettingsActivity activity, List items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String size = String.valueOf(items.get(which));
        activity.editor.putString("subs_size", size).apply();
        activity.binding.currentSize.setText(activity.getString(R.string.settings_subtitle_size, size));
        dialog.dismiss();
    }
}
