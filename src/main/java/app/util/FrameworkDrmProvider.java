/*
 * ExoPlayer DRM provider, shared through one static instance, that creates a platform MediaDrm for
 * a scheme UUID and falls back to a dummy DRM when the device cannot use that scheme. Unrelated
 * static helpers sit alongside it: a one-entry Bundle, an observable set up on an IO scheduler,
 * storing indexed values in a map, rating text, and id matching.
 */
package app.util;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.solvevia.data.local.entity.Media;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.HashMap;
import java.util.UUID;

import model.MediaItem;

/** Provides instances of FrameworkMediaDrm. */
public final class FrameworkDrmProvider implements ExoMediaDrm.Provider {
    /**
     * One shared instance is enough because the provider keeps no state of its own.
     */
    public static final FrameworkDrmProvider INSTANCE = new FrameworkDrmProvider();

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static reactive.Observable2 withDefaultScheduler(reactive.Observable2 source) {
        return source.subscribeOn(schedulers.IoScheduler.DEFAULT).cache();
    }

    /**
     * Stores the value paired with its index under key, replacing any earlier entry for that key.
     */
    public static void putIndexedValue(int index, String value, HashMap map, String key) {
        map.put(key, new kotlin.collections.IndexedValue(index, value));
    }

    public static void showRating(Media media, TextView view) {
        view.setText(String.valueOf(media.getRating()));
    }

    /**
     * Compares text, so an id of 42 matches "42" but not "042"; a null value throws
     * NullPointerException.
     */
    public static boolean matchesId(MediaItem item, String value) {
        return value.equals(String.valueOf(item.getId()));
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Returning DummyExoMediaDrm instead of throwing means callers always get an ExoMediaDrm
        // back, with the failure only logged.
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
            // Fall back to a DRM that supports nothing when the scheme can't be used.
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }
}
