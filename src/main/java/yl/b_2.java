package yl;

import xl.z_2;

/** Header name and value checks, and lenient adding. */
public final class b_2 {

    private b_2() {}

    public static void c(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch <= '\u0020' || ch >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void d(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch != '\t' && (ch < '\u0020' || ch >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char " + (int) ch + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Adds a header with no checks. */
    public static z_2.a_2 b(z_2.a_2 builder, String name, String value) {
        builder.builder.addUnsafeNonAscii(name, value.trim());
        return builder;
    }
}
