package functions;

/** Maps a value to another: the RxJava 3 Function shape. */
public interface Function extends io.reactivex.rxjava3.functions.Function {
}
