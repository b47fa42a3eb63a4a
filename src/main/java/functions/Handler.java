package functions;

/** Decides whether an item passes (e.g. a search filter); the RxJava 3 Predicate shape. */
public interface Handler extends io.reactivex.rxjava3.functions.Predicate {
}
