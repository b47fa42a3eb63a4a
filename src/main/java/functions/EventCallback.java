package functions;

/** Decides whether an item passes (e.g. a filter); the RxJava 3 Predicate shape. */
public interface EventCallback extends io.reactivex.rxjava3.functions.Predicate {
}
