package functional;

/** Maps a value to a key or another value: the RxJava 3 Function shape. */
public interface MapFunction extends io.reactivex.rxjava3.functions.Function {
}
