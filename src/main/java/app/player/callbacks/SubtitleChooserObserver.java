/*
 * Observer for a subtitle search result. onNext keeps only usable SRT tracks and lists their names
 * in a cancelable dialog, and onError shows a toast. The dialog's click listener gets this
 * observer and the filtered list, so the index it receives matches the order of the names shown.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import ad.listeners.MovieDetailsOptionClickListener;
import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import subtitles.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleChooserObserver implements reactive.DetailsCaptureHolder {
    public final EasyPlexMainPlayer player;

    public SubtitleChooserObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    // Subscription callback; nothing to do here.
    @Override
    public void onSubscribe(@NotNull disposables.Disposable disposable) {

    }

    // Receives the loaded subtitles and lets the user pick one of the usable ones.
    @Override
    public void onNext(Object o) {
        // The emitted value must be a List of SubtitleTrack; anything else fails the cast.
        List<SubtitleTrack> subtitles = (List<SubtitleTrack>) o;
         List<SubtitleTrack> dataArray = new ArrayList();
        for (SubtitleTrack obj : subtitles) {
            // A track is kept only if its download URL and id are present, its format is exactly
            // srt and its count is the string 1.
            if (obj.getDownloadUrl() != null && obj.getFormat() != null && !obj.getFormat().isEmpty() && obj.getFormat().equals("srt") && obj.getCount() != null && obj.getCount().equals("1") && obj.getId() != null) {
                String addressIs = obj.getName();
                String type = obj.getType();
                String urlDownload = obj.getDownloadUrl();
                String language = obj.getLanguage();
                // The copy keeps language, type, name and download URL in that constructor order;
                // other fields of the source track are dropped.
                dataArray.add(new SubtitleTrack(language, type, addressIs, urlDownload));

            }
        }

        // Names are copied in list order. An empty filtered list still opens a dialog, just with
        // no items.
        String[] subitems = new String[dataArray.size()];
        for (int i = 0; i < dataArray.size(); i++)
            subitems[i] = dataArray.get(i).getName();

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new   androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        alertDialog.setTitle(R.string.select_subs);
        alertDialog.setCancelable(true);
        // The 1 is the listener's kind, and the listener receives the filtered list rather than
        // the original.
        MovieDetailsOptionClickListener listener = new MovieDetailsOptionClickListener(this, dataArray, 1);
        alertDialog.setItems(subitems, listener);
        alertDialog.show();
    }

    // Called when the subtitles could not be loaded.
    @SuppressLint({ "ClickableViewAccessibility" })
    @Override
    public void onError(@NotNull Throwable e) {
        // The Throwable is not shown; the user sees only the fixed substitles_empty message.
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();    }

    @Override
    public void onComplete() {

    }
}
