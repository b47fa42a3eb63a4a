package callback;

/**
 * Decides whether a data item (T) passes, e.g. the downloads filter; the RxJava 3 Predicate shape,
 * raw so implementers take the item as Object in test.
 */
public interface DataCallback<T> extends io.reactivex.rxjava3.functions.Predicate {
}
