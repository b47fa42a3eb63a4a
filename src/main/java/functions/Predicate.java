package functions;

/** Tests a value: the RxJava 3 Predicate shape. */
public interface Predicate extends io.reactivex.rxjava3.functions.Predicate {
}
