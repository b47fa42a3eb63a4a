/*
 * Static helpers around playback: a title from the player settings, a consumer built for a media
 * report response, string building, adding a cast image, and swapping DRM sessions so their
 * reference counts stay balanced.
 */
package app.util;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaUtils {

    /**
     * The title is read from the settings object on each call.
     */
    public static String getTitle(settings.PlayerSettings Settings, app.hosts.CastListener mCastListener) {
        return Settings.getSettings().getTitle();
    }
    public static app.bind.MediaReportPostConsumer createSession(MutableLiveData activeSession, MutableLiveData mediaResponse, int id) {
        return new app.bind.MediaReportPostConsumer(mediaResponse, id);
    }

    /**
     * Capacity only presizes the builder to avoid regrowth and does not cap the length; the parts
     * are appended as prefix, value, separator, fileName.
     */
    public static StringBuilder concat(int capacity, String prefix, String value, String separator, String fileName) {
        return new StringBuilder(capacity).append(prefix).append(value).append(separator).append(fileName);
    }

    /**
     * The image is added to the metadata, and the returned list is a new, empty one.
     */
    public static ArrayList addImage(MediaMetadata metadata, WebImage webImage) {
        metadata.addImage(webImage);
        return new ArrayList<WebImage>();
    }

    /**
     * The new session is acquired before the old one is released, so resources the two share are
     * not freed in between; the identity check skips a pointless acquire and release pair.
     */
    public static void replaceSession(DrmSession oldSession, DrmSession newSession) {
        if (oldSession == newSession) {
            return;
        }
        // Either side may be null, which means there is no session to acquire or to release.
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }
}
