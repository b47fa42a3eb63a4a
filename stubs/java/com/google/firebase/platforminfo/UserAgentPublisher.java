// Stand-in for Firebase: publishes the user agent of the Firebase libraries.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
    String getUserAgent();
}
