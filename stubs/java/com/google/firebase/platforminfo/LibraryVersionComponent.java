// Stand-in for Firebase: library version components, read from the app's context.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String d(T context);
    }
}
