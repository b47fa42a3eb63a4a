// Stand-in for Google Cast: holds the one cast session (not connected until a caller starts it).
package com.google.android.gms.cast.framework;

import android.content.Intent;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final CastContext context;
    private final CastSession session = new CastSession();
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private int sessionCount;

    SessionManager(CastContext context) {
        this.context = context;
    }

    /**
     * Never null here, even unconnected; the real manager gives null without a current cast
     * session.
     */
    public CastSession getCurrentCastSession() {
        return session;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects the session to a device with an empty queue. */
    public void startSession(Intent intent) {
        // Connects at once, calling listeners in order; the resume, suspend and failure callbacks
        // are never made here.
        if (session.connected) return;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        session.remoteMediaClient = new RemoteMediaClient();
        session.connected = true;
        String id = String.valueOf(++sessionCount);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarted(session, id);
        context.notifyCastState();
    }

    public void endCurrentSession(boolean stopCasting) {
        if (!session.connected) return;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        session.connected = false;
        session.remoteMediaClient = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
        context.notifyCastState();
    }
}
