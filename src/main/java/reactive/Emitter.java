package reactive;

/** Pushes values into a stream created from a ConfigListener. */
public interface Emitter<T> {

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
