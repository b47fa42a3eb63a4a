// Stand-in for Firebase Cloud Messaging: a service that handles intents; this one has nothing to handle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public static int h;

    /** Handles one intent. */
    public void c(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
