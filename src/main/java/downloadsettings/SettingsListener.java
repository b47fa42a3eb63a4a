package downloadsettings;

import android.content.Context;

/**
 * Told when a download setting changes (l0_2 kind 3 sorts the keys): network or battery rules,
 * then that a reschedule of the downloads was queued.
 */
public abstract class SettingsListener {
    public final Context context;

    protected SettingsListener(Context context) {
        this.context = context;
    }

    public abstract void onNetworkSettingsChanged();

    public abstract void onBatterySettingsChanged();

    public abstract void onRescheduleRequested();
}
