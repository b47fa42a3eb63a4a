/*
 * Keeps one ResourceLoader per normalized device id in a static map, creating and storing it on
 * first request; getDefault looks up the id that null normalizes to.
 */
package app.loader;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public static final Map<String, ResourceLoader> instances = new HashMap<>();

    public static ResourceLoader getDefault() {
        return getOrCreate(null);
    }

    /**
     * Synchronized so the lookup and the put happen together, and two threads asking for the same
     * id share one loader.
     */
    public static synchronized ResourceLoader getOrCreate(String deviceId) {
        String safeId = DeviceUtils.normalize(deviceId);

        ResourceLoader resourceLoader = instances.get(safeId);
        if (resourceLoader == null) {
            resourceLoader = new ResourceLoader(safeId);
            instances.put(safeId, resourceLoader);
        }

        return resourceLoader;
    }
}
