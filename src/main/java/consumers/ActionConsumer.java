package consumers;

/** Receives a value (a result or a failure): the RxJava 3 Consumer shape. */
public interface ActionConsumer extends io.reactivex.rxjava3.functions.Consumer {
}
