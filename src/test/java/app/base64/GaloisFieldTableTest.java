/*
 * Checks GaloisFieldTable.multiply, which replaces an eight-long vector in place with its product
 * by the key passed to init. It covers the identity and one-bit-shift cases, checks that
 * multiplication distributes over XOR, and checks that re-initialising with an equal key keeps the
 * same tables object.
 */
package app.base64;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class GaloisFieldTableTest {
    private static final long[] H = {0x0123456789abcdefL, 0x1L, 0x2L, 0x3L, 0x4L, 0x5L, 0x6L, 0x8000000000000001L};

    /**
     * Multiplies a clone so the inputs stay unchanged for later comparisons.
     */
    private static long[] times(GaloisFieldTable table, long[] x) {
        long[] copy = x.clone();
        table.multiply(copy);
        return copy;
    }

    @Test
    public void multipliesByOneAndByX() {
        GaloisFieldTable table = new GaloisFieldTable();
        // Passes a clone, so whatever init does to its argument cannot alter H, which the expected
        // values are built from.
        table.init(H.clone());
        // A 1 in the lowest long is the field's one, so the product must be H itself.
        assertArrayEquals(H, times(table, new long[] {1, 0, 0, 0, 0, 0, 0, 0}));
        // H times x: shift left by one bit, the top bit folded back with x^8 + x^5 + x^2 + 1.
        long[] expected = {H[0] << 1 ^ 0x125L, H[1] << 1 | H[0] >>> 63, H[2] << 1, H[3] << 1, H[4] << 1, H[5] << 1,
            H[6] << 1, H[7] << 1 | H[6] >>> 63};
        assertArrayEquals(expected, times(table, new long[] {2, 0, 0, 0, 0, 0, 0, 0}));
    }

    @Test
    public void isLinearAndKeepsItsTablesForTheSameH() {
        GaloisFieldTable table = new GaloisFieldTable();
        table.init(H.clone());
        long[] a = {0x1122334455667788L, 7, 0, 9, 0, 0, 0x42, 0x7f00000000000000L};
        long[] b = {0x0fL, 0, 0x55L << 40, 0, 3, 0, 0, 0xff00000000000000L};
        long[] sum = new long[8];
        long[] ta = times(table, a);
        long[] tb = times(table, b);
        long[] expected = new long[8];
        for (int i = 0; i < 8; i++) {
            sum[i] = a[i] ^ b[i];
            expected[i] = ta[i] ^ tb[i];
        }
        assertArrayEquals(expected, times(table, sum));
        // The tables reference is kept so the next check can test it for identity, not just equal
        // contents.
        Object tables = table.tables;
        table.init(H.clone());
        org.junit.Assert.assertSame(tables, table.tables);
        // After re-init, the same input still gives the same product.
        assertArrayEquals(ta, times(table, a));
    }
}
