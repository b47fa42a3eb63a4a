/*
 * Validates header names and values one character at a time, throwing IllegalArgumentException
 * with the char code and its index, and offers an add that skips both checks.
 */
package yl;

import xl.z_2;

/** Header name and value checks, and lenient adding. */
public final class HeaderChecks {

    private HeaderChecks() {}

    public static void checkName(String name) {
        // An empty name is refused here, because the loop below would accept it.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            // Space, control chars and everything from DEL up are refused, so "X Id" fails at
            // index 1.
            if (ch <= '\u0020' || ch >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Tab is the only control char allowed: "a\tb" passes, while "a\nb" fails at index 1.
            if (ch != '\t' && (ch < '\u0020' || ch >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Adds a header with no checks. */
    public static z_2.a_2 addLenient(z_2.a_2 builder, String name, String value) {
        // Only the value is trimmed, so " v " is stored as "v" and the name goes in as given.
        builder.builder.addUnsafeNonAscii(name, value.trim());
        return builder;
    }
}
