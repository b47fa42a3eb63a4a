package functions;

/** Receives a value; the RxJava 3 Consumer shape. */
public interface InvokeCallback extends io.reactivex.rxjava3.functions.Consumer {
}
