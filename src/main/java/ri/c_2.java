package ri;

/** Short-named consumer type (accept(value)) of the app's stream code; the RxJava 3 Consumer shape. */
public interface c_2 extends io.reactivex.rxjava3.functions.Consumer {
}
