/*
 * Reloads a ResourceLoader with load(false), and does nothing when DeviceUtils.isEmpty reports the
 * loader's key empty.
 */
package app.loader;

public class RefreshTask implements Runnable {
    public final ResourceLoader entry;
    public RefreshTask(ResourceLoader loader) { this.entry = loader; }

    @Override
    public void run() {
        if (DeviceUtils.isEmpty(entry.key)) {
            return;
        }
        entry.load(false);
    }
}
