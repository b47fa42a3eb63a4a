/*
 * Click handler for list dialogs whose action depends on kind. Kind 0 downloads the chosen
 * subtitle track for the player. Any other kind stores the chosen item as the default subtitle
 * language in settings. target is cast to SubtitleSelectionObserver or SettingsActivity to match
 * the kind, and which indexes items, so it must be a valid position in that list.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.ui.settings.SettingsActivity;
import subtitles.SubtitleTrack;
import tasks.SubtitleDelayedAction;
import utils.SubtitleDownloadTask;

import java.util.List;
import java.util.Objects;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final List items;

    public DialogClickHandler(Object target, List items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SubtitleSelectionObserver host = (SubtitleSelectionObserver) target;
                List items = this.items;
                Objects.requireNonNull(host);
                // Saves the download as subs.zip under the app's external files directory and
                // hands the list and index to SubtitleDownloadCallback for the finished download.
                new SubtitleDownloadTask(host.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",  new SubtitleDownloadCallback(host, items, which)).execute(new String[]{((SubtitleTrack) items.get(which)).getDownloadUrl()});
                // Tells the user the track will be ready. A SubtitleDelayedAction for the same
                // track is then posted to the main looper to run after 5000 ms.
                Toast.makeText(host.player, "The " + ((SubtitleTrack) items.get(which)).getName() + host.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                (new Handler(Looper.getMainLooper())).postDelayed(new SubtitleDelayedAction(host, items, which), 5000L);
                // The dialog closes right away; the download and the delayed action go on without
                // it.
                dialog.dismiss();
                return;
            }
            default: {
                SettingsActivity host = (SettingsActivity) target;
                List items = this.items;
                // Stores String.valueOf of the chosen item under subs_default_lang, so a null item
                // is saved as the text null.
                host.editor.putString("subs_default_lang", String.valueOf(items.get(which))).apply();
                host.preferences.getString("subs_default_lang", "English");
                // Shows the saved language through the current_default_lang2 format string,
                // falling back to English if the key is absent.
                host.binding.currentDefaultLang.setText(String.format(host.getString(R.string.current_default_lang2), host.preferences.getString("subs_default_lang", "English")));
                dialog.dismiss();
                return;
            }
        }
    }
}
