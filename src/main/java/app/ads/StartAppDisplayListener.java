/*
 * StartApp display listener for a ResumeAdapter row: it starts playback of its media, index and
 * context as soon as the ad is displayed, and its hidden, clicked and not-displayed events do
 * nothing.
 */
package app.ads;

import android.content.Context;

import app.model.MediaItem2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final ResumeAdapter.ResumeViewHolder handler;
    public final MediaItem2 media;
    public final int index;
    public final Context context;

    public StartAppDisplayListener(ResumeAdapter.ResumeViewHolder handler, MediaItem2 media, int index, Context context) {
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Runs when the ad is displayed, because adHidden has an empty body.
        handler.startPlayback(media, index, context);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
