package cipher;

/** Multiplication by a fixed H in GF(2^512), set up by init and applied in place by multiply. */
public interface BlockCipher {
    void init(long[] h);

    void multiply(long[] x);
}
