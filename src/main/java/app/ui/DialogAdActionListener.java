/*
 * Handler that casts its target to the series screen and runs three steps: it closes the dialog,
 * loads a rewarded video through the StartApp SDK, and replays the history entry from the video
 * listener. history and media are passed on unchanged, and kind is never read.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * "Watch ads to play" of a subscribe dialog (kind 4: series resume): dismisses the dialog, shows a
 * rewarded video and plays the history's episode once it is rewarded.
 */
public final class DialogAdActionListener implements View.OnClickListener {
    public final Object target;
    public final History history;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public DialogAdActionListener(Object target, History history, Media media, Dialog dialog, int kind) {
        this.target = target;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        dialog.dismiss();
        StartAppAd ad = new StartAppAd(activity);
        // The listener is set before loading so it is in place when the video completes; showAd is
        // called only from onReceiveAd, after the load.
        ad.setVideoListener(() -> activity.playFromHistory(history, media));
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loaded) {
                ad.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad failed) {
                // The dialog is already dismissed here, so a failed load ends with this toast
                // alone and no playback.
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
