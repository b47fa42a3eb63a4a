package functions;

/** A piece of work with no input: the RxJava 3 Action shape (run()). */
public interface ActionConsumer extends io.reactivex.rxjava3.functions.Action {
}
