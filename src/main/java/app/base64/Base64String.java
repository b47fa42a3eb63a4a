/*
 * Holds Base64 text and decodes it on demand. decodeBytes reads characters in groups of four
 * accepted sextets and emits up to three bytes per group. toBigInteger reads those bytes as an
 * unsigned number, and toJson writes the text as a quoted, escaped JSON string. Equality and
 * hashing use only the stored text.
 */
package app.base64;

import json.Encodable;
import json.StringEscapes;

import util.Logger;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class Base64String implements Encodable, Serializable 
{
  public final String base64;

  public Base64String(String value)
  {
    if (value == null)
      throw new IllegalArgumentException("The Base64 value must not be null");
    this.base64 = value;
  }

  public byte[] decodeBytes()
  {
    if ((this.base64 == null) || (this.base64.isEmpty()))
      return new byte[0];
    byte[] encoded = this.base64.getBytes(TextEncoding.CHARSET);
    int length = encoded.length;
    // This is an upper bound of six bits per character, so 8 characters give at most 6 bytes. The
    // array is trimmed to the real length at the end.
    long maxLength = length * 6L >> 3;
    int capacity = (int) maxLength;
    if (capacity != maxLength)
      throw new IllegalArgumentException(maxLength + " cannot be cast to int without changing its value.");
    byte[] decoded = new byte[capacity];
    int pos = 0;
    int outPos = 0;
    while (pos < encoded.length)
    {
      int count = 0;
      int bits = 0;
      // Constant-time lookup over the standard and URL-safe alphabets; other characters are skipped
      while ((count < 4) && (pos < length))
      {
        byte ch = encoded[pos++];
        int upper = Logger.greaterThan(ch, 64) & Logger.lessThan(ch, 91);
        int lower = Logger.greaterThan(ch, 96) & Logger.lessThan(ch, 123);
        int digit = Logger.greaterThan(ch, 47) & Logger.lessThan(ch, 58);
        int dash = Logger.equalTo(ch, 45);
        int plusOrDash = Logger.equalTo(ch, 43) | dash;
        int underscore = Logger.equalTo(ch, 95);
        int slashOrUnderscore = Logger.equalTo(ch, 47) | underscore;
        // Each class flag adds its offset into the 0–63 range. The last term yields -1 only when
        // no class matched, as for padding, whitespace or non-ASCII bytes, so the check below
        // drops that character.
        int sextet = Logger.select(upper, ch - 65 + 0, 0) | Logger.select(lower, ch - 97 + 26, 0) | Logger.select(digit, ch - 48 + 52, 0)
            | Logger.select(plusOrDash, 62, 0) | Logger.select(slashOrUnderscore, 63, 0) | Logger.select(upper | lower | digit | plusOrDash | slashOrUnderscore, 0, -1);
        if (sextet >= 0)
        {
          // Sextets fill bits 23..0 from the top. For example, "TWE=" gives 19, 22 and 4, so bits
          // becomes 0x4D6100 and count is 3.
          bits |= sextet << 18 - count * 6;
          count++;
        }
      }
      // A group with fewer than two sextets, such as a lone trailing character, carries under
      // eight bits and yields no byte.
      if (count >= 2)
      {
        int next = outPos + 1;
        decoded[outPos] = ((byte)(bits >> 16));
        if (count >= 3)
        {
          outPos = next + 1;
          decoded[next] = ((byte)(bits >> 8));
          // With three sextets, outPos already points past both bytes. The continue skips the
          // assignment below, which would move outPos back onto the second byte. In the example
          // above this path writes 0x4D and 0x61.
          if (count < 4)
            continue;
          next = outPos + 1;
          decoded[outPos] = ((byte)bits);
        }
        outPos = next;
      }
    }
    return Arrays.copyOf(decoded, outPos);
  }

  public BigInteger toBigInteger()
  {
    // Signum 1 makes the decoded bytes a non-negative big-endian magnitude, and empty text gives
    // zero.
    return new BigInteger(1, decodeBytes());
  }

  @Override
  public String toJson()
  {
    return "\"" + StringEscapes.escape(this.base64) + "\"";
  }

  @Override
  public boolean equals(Object other)
  {
    // Compares against other.toString(), which for these classes returns the stored text.
    return ((other != null) && ((other instanceof Base64String)) && (this.base64.equals(other.toString())));
  }

  @Override
  public int hashCode()
  {
    return this.base64.hashCode();
  }

  @Override
  public String toString()
  {
    return this.base64;
  }
}
