// Stand-in for Firebase: the heart-beat controller; it records nothing and sends nothing.
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.util.Set;
import javax.inject.Provider;

public class DefaultHeartBeatController {
    public DefaultHeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgentProvider) {
    }
}
