package sources;

/** A source that holds its single value (or null, none) directly, so operators can skip it. */
public interface ScalarSource<T> {
    T get();
}
