// Stand-in for Firebase: a component that takes part in heart beats.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatConsumer {
}
