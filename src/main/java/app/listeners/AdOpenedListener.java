/*
 * Provides two shared ad-open callbacks, one per holder type, told apart by an integer kind. When
 * an ad opens, kind 0 reads the static counter of the episode action handler, and any other kind
 * reads the resume view holder's counter into a local variable. Nothing else happens.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

import app.ads.ResumeAdapter;

/**
 * Ad-open callback for two holders; opening an ad only reads the holder's static counter.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener zeroKind = new AdOpenedListener(0);
    public static final AdOpenedListener oneKind = new AdOpenedListener(1);
    public final int kind;

    public AdOpenedListener(int value) {
        this.kind = value;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        switch (this.kind) {
            case 0:
                final int value = EpisodeActionAdapter.EpisodeActionHandler.counter;
                return;
            default:
                final int value2 = ResumeAdapter.ResumeViewHolder.counter;
                return;
        }
    }
}
