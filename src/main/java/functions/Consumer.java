package functions;

/** Takes a value. Same shape as RxJava 3's Consumer, so it can be handed to RxJava directly. */
public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
