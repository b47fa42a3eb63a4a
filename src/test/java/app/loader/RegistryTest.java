/*
 * Checks how Registry keys its loaders and how refresh and reset treat a pending load.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void oneLoaderPerDeviceAndRefreshWaitsForAPendingLoadWhileResetClearsIt() {
        // Keys are trimmed and lowercased, so " A1B2 " and a1b2 share one loader, and an empty key
        // gives the default loader.
        ResourceLoader device = Registry.getOrCreate(" A1B2 ");
        assertSame(device, Registry.getOrCreate("a1b2"));
        assertSame(Registry.getDefault(), Registry.getOrCreate(""));
        assertEquals("a1b2", device.key);

        new RefreshTask(device).run();
        assertEquals(1, device.loads.get());

        // While pending is set, refresh skips the load, but reset loads anyway and clears the
        // flag.
        device.pending.set(true); // a load still running
        new RefreshTask(device).run();
        assertEquals(1, device.loads.get());
        new ResetTask(device).run();
        assertEquals(2, device.loads.get());
        assertFalse(device.pending.get());

        // A blank key stops refresh from loading but not reset.
        ResourceLoader blank = new ResourceLoader(" ");
        new RefreshTask(blank).run();
        assertEquals(0, blank.loads.get());
        new ResetTask(blank).run();
        assertEquals(1, blank.loads.get());
    }
}
