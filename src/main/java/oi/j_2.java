package oi;

import disposables.Disposable;
import pi.b_2;
import reactive.DetailsCaptureHolder;

/**
 * Observer with short method names: b = subscribed, c = next value, a = error, onComplete = end.
 * It is a DetailsCaptureHolder, so any Observable2 can be subscribed with it.
 */
public interface j_2<T> extends DetailsCaptureHolder<T> {

    void a(Throwable error);

    void b(b_2 d);

    void c(T value);

    @Override
    default void onSubscribe(Disposable d) {
        b(b_2.from(d));
    }

    @Override
    default void onNext(T value) {
        c(value);
    }

    @Override
    default void onError(Throwable error) {
        a(error);
    }
}
