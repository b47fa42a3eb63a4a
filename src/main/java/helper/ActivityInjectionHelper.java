package helper;

/** Eight-word field element helpers for app.base64.GaloisFieldTable. */
public final class ActivityInjectionHelper {
    private ActivityInjectionHelper() {
    }

    public static void copy(long[] from, long[] to) {
        System.arraycopy(from, 0, to, 0, 8);
    }

    /** out = a + b in GF(2^512), which is a word-wise XOR. */
    public static void multiply(long[] a, long[] b, long[] out) {
        for (int i = 0; i < 8; i++) out[i] = a[i] ^ b[i];
    }
}
