package reactive;

import disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's observable: a thin wrapper that hands the work on to an RxJava 3 Observable. The API
 * services return it; callers pick threads with subscribeOn/observeOn and subscribe an observer.
 */
public class Observable2<T> {

    public final Observable<T> source;

    public Observable2(Observable<T> source) {
        this.source = source;
    }

    /** Wraps an RxJava 3 observable (used by the API call adapter). */
    public static <T> Observable2<T> wrap(Observable<T> source) {
        return new Observable2<>(source);
    }

    /** The RxJava 3 stream behind an Observable2 or any RxJava 3 source (for mapping functions). */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> toRx(Object stream) {
        if (stream instanceof Observable2) {
            return ((Observable2<T>) stream).source;
        }
        return Observable.wrap((ObservableSource<T>) stream);
    }

    public Observable2<T> subscribeOn(Scheduler scheduler) {
        return new Observable2<>(source.subscribeOn(scheduler));
    }

    public Observable2<T> observeOn(Scheduler scheduler) {
        return new Observable2<>(source.observeOn(scheduler));
    }

    /** The hop made by onScheduler (upstream and scheduler), so withBuffer can size its buffer. */
    private Observable<T> hopSource;
    private Scheduler hopScheduler;

    /** observeOn; a following withBuffer(n) sets the buffer size of this hop. */
    public Observable2<T> onScheduler(Scheduler scheduler) {
        Observable2<T> result = new Observable2<>(source.observeOn(scheduler));
        result.hopSource = source;
        result.hopScheduler = scheduler;
        return result;
    }

    /** The last onScheduler hop with a buffer of bufferSize items (unchanged without such a hop). */
    public Observable2<T> withBuffer(int bufferSize) {
        if (hopScheduler == null) {
            return this;
        }
        return new Observable2<>(hopSource.observeOn(hopScheduler, false, bufferSize));
    }

    /** Replays the result to every later subscriber instead of running the request again. */
    public Observable2<T> cache() {
        return new Observable2<>(source.cache());
    }

    public Observable2<T> doFinally(io.reactivex.rxjava3.functions.Action onFinally) {
        return new Observable2<>(source.doFinally(onFinally));
    }

    public void subscribe(DetailsCaptureHolder<? super T> observer) {
        source.subscribe(new ObserverBridge<>(observer));
    }

    public void subscribeObserver(DetailsCaptureHolder<? super T> observer) {
        subscribe(observer);
    }

    /** Subscribes an RxJava 3 observer directly. */
    public void subscribe(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return Disposable.from(source.subscribe(onNext, onError));
    }

    // Other names some callers use for the same operations.

    public Observable2<T> workOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public Observable2<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public Observable2<T> cached() {
        return cache();
    }

    public void observe(DetailsCaptureHolder<? super T> observer) {
        subscribe(observer);
    }

    /** Feeds RxJava 3 signals to an app observer. */
    static final class ObserverBridge<T> implements io.reactivex.rxjava3.core.Observer<T> {
        final DetailsCaptureHolder<? super T> observer;

        ObserverBridge(DetailsCaptureHolder<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            observer.onSubscribe(Disposable.from(d));
        }

        @Override
        public void onNext(T t) {
            observer.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
