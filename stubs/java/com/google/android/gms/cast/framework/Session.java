// Stand-in for Google Cast: a session with a cast device, connected or not.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
