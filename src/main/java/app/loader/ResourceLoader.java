package app.loader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One device's loader (Registry keeps one per normalized device id). A load marks itself pending
 * while it runs, and a load asked for while one is pending is dropped unless forced: RefreshTask
 * asks for one (not for an empty key), ResetTask first clears a pending flag left behind.
 */
public class ResourceLoader {
    public final String key;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /** Loads run so far. */
    public final AtomicInteger loads = new AtomicInteger();

    public ResourceLoader(String key) {
        this.key = key;
    }

    /** Runs one load unless another is pending; force runs it anyway. */
    public void load(boolean force) {
        boolean acquired = pending.compareAndSet(false, true);
        if (!acquired && !force) {
            return;
        }
        try {
            loads.incrementAndGet();
        } finally {
            if (acquired) {
                pending.set(false);
            }
        }
    }
}
