package functions;

/** Turns a value into another; the RxJava 3 Function shape. */
public interface Transformer extends io.reactivex.rxjava3.functions.Function {
}
