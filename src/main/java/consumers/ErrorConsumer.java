package consumers;

/** Callback run with no value (on completion or as deferred work): the RxJava 3 Action shape. */
public interface ErrorConsumer extends io.reactivex.rxjava3.functions.Action {
}
