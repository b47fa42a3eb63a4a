/*
 * Forwards each SharedPreferences change, as its key, into a reactive emitter.
 */
package preferences;

import android.content.SharedPreferences;

import reactive.Emitter;

/** Emits the key of each changed setting. */
public class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Emitter<String> emitter;

    public SettingsChangeListener(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Android passes a null key when the preferences are cleared. Such calls, and any that
        // arrive after disposal, emit nothing.
        if (!emitter.isDisposed() && key != null) {
            emitter.onNext(key);
        }
    }
}
