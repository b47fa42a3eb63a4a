/*
 * Unregisters a settings listener from the store's preferences when its stream is torn down.
 */
package preferences;

import io.reactivex.rxjava3.functions.Action;

/** Run on dispose: stops the listener from receiving setting changes. */
public class SettingsPublisher implements Action {
    public final ContextPreferenceStore store;
    public final SettingsChangeListener listener;

    public SettingsPublisher(ContextPreferenceStore store, SettingsChangeListener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void run() {
        // This must be the same listener instance that was registered, or nothing is removed.
        store.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
