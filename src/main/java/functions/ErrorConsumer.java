package functions;

/** Receives a failure (or any single value); the RxJava 3 Consumer shape. */
public interface ErrorConsumer extends io.reactivex.rxjava3.functions.Consumer {
}
