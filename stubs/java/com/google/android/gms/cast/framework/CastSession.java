// Stand-in for Google Cast: the cast session; while connected it has the device's media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    RemoteMediaClient remoteMediaClient;
    double volume = 0.5;

    /** The device's volume, 0 to 1. */
    public double getVolume() {
        return volume;
    }

    /** The device's media client, or null while not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
