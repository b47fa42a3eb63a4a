/*
 * Joins two strings; a null argument appears as the text "null".
 */
package helpers;

/** String joining. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
