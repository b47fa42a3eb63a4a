package ri;

/** Short-named action type (run()) of the app's stream code; the RxJava 3 Action shape. */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
