package reactive;

import disposables.Disposable;

/** Receives the signals of an Observable2: the subscription, each value, then an error or the end. */
public interface DetailsCaptureHolder<T> {

    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
