// Stand-in for StringCare: it reveals nothing; a value is handed back as given.
package com.stringcare.library;

public final class SC {
    private SC() {
    }

    public static String b(String value) {
        return value;
    }
}
