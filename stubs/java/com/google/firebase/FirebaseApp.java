// Stand-in for Firebase: a named app (no backend behind it).
package com.google.firebase;

public class FirebaseApp {
    private final String name;

    public FirebaseApp(String name) {
        this.name = name;
    }

    /** The key under which this app's data is kept. */
    public String c() {
        return name;
    }
}
