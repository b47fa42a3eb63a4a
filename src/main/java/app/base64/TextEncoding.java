package app.base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character set Base64 text is read in. */
final class TextEncoding {
    static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
