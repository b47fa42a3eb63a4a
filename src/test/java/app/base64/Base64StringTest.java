/*
 * Exercises Base64String decoding over the standard and URL-safe alphabets, with or without
 * padding, and checks its JSON encoding, equality and null handling; decode reads the decoded
 * bytes as UTF-8 text.
 */
package app.base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Base64StringTest {
    private static String decode(String text) {
        return new String(new Base64String(text).decodeBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void decodesStandardAndUrlSafeAlphabets() {
        assertEquals("Hello", decode("SGVsbG8="));
        assertEquals("Hello", decode("SGVsbG8"));
        assertEquals("any carnal pleas", decode("YW55IGNhcm5hbCBwbGVhcw=="));
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, new Base64String("+/8=").decodeBytes());
        // "-_" and "+/" are the same two sextets in the two alphabets, so both decode to 0xfb
        // 0xff.
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, new Base64String("-_8").decodeBytes());
        // toBigInteger reads the bytes as an unsigned number: 0xff 0xff gives 65535 rather than
        // -1.
        assertEquals(new BigInteger("65535"), new Base64String("//8=").toBigInteger());
    }

    @Test
    public void skipsStrayCharactersAndDropsALoneTrailingSextet() {
        assertEquals("Hello", decode(" SG Vs\nbG8= "));
        assertEquals("Hello", decode("SGVs*bG8!"));
        // Three chars are 18 bits, which is enough for two whole bytes, "Hi".
        assertEquals("Hi", decode("SGk"));
        // The first four chars give "Hel"; the lone fifth sextet cannot fill a byte and is
        // dropped.
        assertEquals("Hel", decode("SGVsQ"));
        assertEquals(0, new Base64String("").decodeBytes().length);
    }

    @Test
    public void encodesAsJsonAndComparesTheText() {
        assertEquals("\"a\\\"b\\\\\"", new Base64String("a\"b\\").toJson());
        // Equality compares the raw text, so padded and unpadded forms differ even though they
        // decode alike.
        assertNotEquals(new Base64String("QQ=="), new Base64String("QQ"));
        assertEquals(new TypedBase64String("QQ"), TypedBase64String.of("QQ"));
        assertNull(TypedBase64String.of(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesNull() {
        new Base64String(null);
    }
}
