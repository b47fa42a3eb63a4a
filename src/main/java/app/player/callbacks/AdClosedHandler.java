/*
 * Resumes playback once an ad closes. The kind value set at construction decides how target is
 * read: kind 0 treats it as the main player and calls playMedia, and any other kind treats it as
 * an ad-flow handler and calls openMedia, each with the stored media.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.playback.dialog.MediaAdController;

public final class AdClosedHandler implements OnAdClosed {
    public final int kind;
    /**
     * Typed as Object so one class serves both targets; the caller must pass the type that matches
     * kind, or the cast in onAdClosed throws ClassCastException.
     */
    public final Object target;
    public final Media media;

    public AdClosedHandler(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                {
                    final EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                    final Media mediaItem = media;
                    player.playMedia(mediaItem);
                    return;
                }
            // Reached by every kind except 0.
            default:
                final MediaAdController.AdFlowHandler callback = (MediaAdController.AdFlowHandler) target;
                final Media mediaItem = media;
                callback.openMedia(mediaItem);
        }
    }
}
