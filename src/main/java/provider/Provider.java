package provider;

/** Supplies instances of T; what get() returns (a new or a shared one) is up to the implementation. */
public interface Provider<T> {
    T get();
}
