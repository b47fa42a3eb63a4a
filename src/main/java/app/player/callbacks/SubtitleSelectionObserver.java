/*
 * Turns an emitted list of subtitle tracks into a selection dialog. onNext keeps only tracks that
 * have a URL, the format "srt", a default flag of "1" and a file name. It labels each kept track
 * and shows an AlertDialog whose item clicks go to a DialogClickHandler holding the filtered list.
 * The subscription, error and completion callbacks do nothing.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import subtitles.SubtitleTrack;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubtitleSelectionObserver implements Observer {
    public final EasyPlexMainPlayer player;


    public SubtitleSelectionObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(Object tracks) {


        ArrayList<SubtitleTrack> t = new ArrayList<>();
        // The emitted object must be a List of SubtitleTrack, otherwise the cast throws
        // ClassCastException.
        for (SubtitleTrack track : (List<SubtitleTrack>) tracks) {
            // contains uses SubtitleTrack's equals, so equal tracks appear once. The checks are
            // exact, so a track with format "SRT" or flag "0" is dropped.
            if (!t.contains(track)) {
                if (track.getUrl() != null) {

                    if (track.getFormat() != null && !track.getFormat().isEmpty()) {
                        if (Objects.equals(track.getFormat(), "srt")) {
                            if (track.getDefaultFlag() != null && track.getDefaultFlag().equals("1")) {
                                if (track.getFileName() != null) {
                                    t.add(track);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Labels follow the order of t, so dialog position i selects t.get(i). An empty list still
        // shows a dialog with no items.
        final String[] subs = new String[t.size()];
        int length = 0;
        for (int i = 0; i < t.size(); i++) {
            subs[length] = t.get(i).getLabel();
            length++;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(subs, new DialogClickHandler(this, t,0));
        builder.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
