package functions;

/** Runs when a stream completes: the RxJava 3 Action shape. */
public interface CompletionAction extends io.reactivex.rxjava3.functions.Action {
}
