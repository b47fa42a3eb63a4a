// Stand-in for Google Cast: the app's cast context; no device is found, a caller may start a session.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> stateListeners = new ArrayList<>();

    private CastContext() {
    }

    /**
     * Needs no OptionsProvider here, while the real one fails without one named in the manifest.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new CastContext();
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        // Gives only CONNECTED or NO_DEVICES_AVAILABLE; the real context also reports
        // NOT_CONNECTED and CONNECTING.
        return sessionManager.getCurrentCastSession().isConnected() ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !stateListeners.contains(listener)) stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    /** While a device is connected, the volume keys change its volume (a step of 0.05) and are used up here. */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        CastSession session = sessionManager.getCurrentCastSession();
        int key = event.getKeyCode();
        if (!session.isConnected() || (key != KeyEvent.KEYCODE_VOLUME_UP && key != KeyEvent.KEYCODE_VOLUME_DOWN)) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            double step = key == KeyEvent.KEYCODE_VOLUME_UP ? 0.05 : -0.05;
            session.volume = Math.max(0, Math.min(1, session.volume + step));
        }
        return true;
    }

    void notifyCastState() {
        int state = getCastState();
        for (CastStateListener l : new ArrayList<>(stateListeners)) l.onCastStateChanged(state);
    }
}
