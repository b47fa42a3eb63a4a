// Stand-in for Firebase Installations: a registration that completes without a server.
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** Refreshes the installation; there is nothing to refresh here. */
    public void b(boolean forceRefresh) {
    }
}
