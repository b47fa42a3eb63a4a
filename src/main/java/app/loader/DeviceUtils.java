package app.loader;

import java.util.Locale;

/** Device-id helpers for Registry and RefreshTask. */
public final class DeviceUtils {
    /** The key Registry keeps the loader under when no device id is given. */
    public static final String DEFAULT_KEY = "default";

    private DeviceUtils() {
    }

    /** True for null, empty or blank. */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A device id as Registry keys it: trimmed and lower-case (ids are hex); none gives DEFAULT_KEY. */
    public static String normalize(String deviceId) {
        return isEmpty(deviceId) ? DEFAULT_KEY : deviceId.trim().toLowerCase(Locale.ROOT);
    }
}
