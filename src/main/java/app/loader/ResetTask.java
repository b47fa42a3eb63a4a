/*
 * Clears the loader's pending flag first, so load(false) always starts with pending false.
 */
package app.loader;

public class ResetTask implements Runnable {
    public final ResourceLoader entry;
    public ResetTask(ResourceLoader loader) {
        this.entry = loader;
    }

    @Override
    public void run() {
        entry.pending.set(false);
        entry.load(false);
    }
}
