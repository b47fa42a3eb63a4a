/*
 * Multiplies 512-bit values by a fixed element H. Each value is held as eight longs, with word 0
 * least significant, and the work uses a 256-entry table of byte multiples of H. init must run
 * before multiply, because multiply indexes the table without checking it. init rebuilds the table
 * only when H changes, and multiply walks the operand a byte at a time from the top, overwriting
 * it with the product.
 */
package app.base64;

import cipher.BlockCipher;
import helper.ActivityInjectionHelper;

import java.lang.reflect.Array;

public class GaloisFieldTable
  implements BlockCipher
{
  // long[256][8]: multiples of H for every byte value
  public Object tables;

  @Override
  public void init(long[] h)
  {
    long[][] current = (long[][]) this.tables;
    if (current == null)
    {
      this.tables = (long[][]) Array.newInstance(long.class, 256, 8);
    }
    else
    {
      long[] stored = current[1];
      // Table entry 1 holds H itself, so comparing the new value against it shows whether H
      // changed.
      long diff = h[0] ^ stored[0] | 0L | h[1] ^ stored[1] | h[2] ^ stored[2] | h[3] ^ stored[3] | h[4] ^ stored[4]
          | h[5] ^ stored[5] | h[6] ^ stored[6];
      long last = h[7];
      // Same H as before: tables are already up to date
      if ((diff | stored[7] ^ last) == 0L)
        return;
    }
    ActivityInjectionHelper.copy(h, ((long[][]) this.tables)[1]);
    // Entry 0 is never written and stays zero from allocation. Each even entry i is entry i/2
    // times x, and entry i+1 is then formed from entry i and H, since i+1 differs from i only in
    // the low bit.
    for (int i = 2; i < 256; i += 2)
    {
      long[][] table = (long[][]) this.tables;
      long[] half = table[i >> 1];
      long[] doubled = table[i];
      long x0 = half[0];
      long x1 = half[1];
      long x2 = half[2];
      long x3 = half[3];
      long x4 = half[4];
      long x5 = half[5];
      long x6 = half[6];
      long x7 = half[7];
      // Multiply by x, reducing the carried-out bit with x^8 + x^5 + x^2 + 1
      doubled[0] = x0 << 1 ^ x7 >> 63 & 0x125L;
      doubled[1] = x1 << 1 | x0 >>> 63;
      doubled[2] = x2 << 1 | x1 >>> 63;
      doubled[3] = x3 << 1 | x2 >>> 63;
      doubled[4] = x4 << 1 | x3 >>> 63;
      doubled[5] = x5 << 1 | x4 >>> 63;
      doubled[6] = x6 << 1 | x5 >>> 63;
      doubled[7] = x7 << 1 | x6 >>> 63;
      ActivityInjectionHelper.multiply(table[i], table[1], table[i + 1]);
    }
  }

  @Override
  public void multiply(long[] x)
  {
    long[] result = new long[8];
    // Starts with the multiple for x's top byte, bits 56-63 of word 7, then handles bytes 62 down
    // to 0 Horner-style.
    ActivityInjectionHelper.copy(((long[][]) this.tables)[(int) (x[7] >>> 56) & 0xff], result);
    for (int i = 62; i >= 0; i--)
    {
      long r0 = result[0];
      long r1 = result[1];
      long r2 = result[2];
      long r3 = result[3];
      long r4 = result[4];
      long r5 = result[5];
      long r6 = result[6];
      long r7 = result[7];
      long carry = r7 >>> 56;
      // Shift by one byte and fold the overflowing byte back in
      result[0] = r0 << 8 ^ carry ^ carry << 2 ^ carry << 5 ^ carry << 8;
      result[1] = r1 << 8 | r0 >>> 56;
      result[2] = r2 << 8 | r1 >>> 56;
      result[3] = r3 << 8 | r2 >>> 56;
      result[4] = r4 << 8 | r3 >>> 56;
      result[5] = r5 << 8 | r4 >>> 56;
      result[6] = r6 << 8 | r5 >>> 56;
      result[7] = r7 << 8 | r6 >>> 56;
      // Byte i of x sits in word i/8 at bit offset (i mod 8)*8. For example, byte 10 is bits 16-23
      // of word 1.
      ActivityInjectionHelper.multiply(((long[][]) this.tables)[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff], result, result);
    }
    ActivityInjectionHelper.copy(result, x);
  }
}
