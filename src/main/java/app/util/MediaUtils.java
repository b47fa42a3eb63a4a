package app.util;

import androidx.lifecycle.g0_2;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaUtils {

    public static String getTitle(settings.PlayerSettings Settings, cast.CastListener mCastListener) {
        return Settings.getSettings().getTitle();
    }
    public static app.bind.MediaReportPostConsumer createSession(g0_2 activeSession, g0_2 mediaResponse, int id) {
        return new app.bind.MediaReportPostConsumer(mediaResponse, id);
    }

    public static StringBuilder concat(int capacity, String prefix, String value, String separator, String fileName) {
        return new StringBuilder(capacity).append(prefix).append(value).append(separator).append(fileName);
    }

    public static ArrayList addImage(MediaMetadata metadata, WebImage webImage) {
        metadata.addImage(webImage);
        return new ArrayList<WebImage>();
    }

    public static void replaceSession(DrmSession oldSession, DrmSession newSession) {
        if (oldSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.a(null);
        }
        if (oldSession != null) {
            oldSession.b(null);
        }
    }
}
