/*
 * The atomic reference holds the upstream subscription, and the DISPOSED marker in it is the state
 * that isDisposed reports and that every callback checks first. onSubscribe stores the upstream
 * only once, onNext forwards values while not disposed, and onError or onComplete set DISPOSED
 * before calling the user callback, so at most one terminal callback runs. A throwing onNext or
 * onSubscribe callback disposes the upstream and becomes onError. Errors that can no longer be
 * delivered, or that the error callback itself throws, go to RxJavaPlugins.onError.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import functions.Functions;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.DetailsCaptureHolder;

/**
 * An observer made of callbacks: onNext for each value, onError for a failure, onComplete at the
 * end and onSubscribe with the subscription. It is itself the subscription, so it can be added to
 * a CompositeDisposable; once disposed no callback runs any more.
 */
public class ConsumerObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
        implements DetailsCaptureHolder<T>, Disposable {

    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Disposable> onSubscribe;

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    /** For single-result streams: a value or an error. */
    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        // The two-callback form fills onComplete and onSubscribe with no-op defaults from
        // Functions.
        this(onSuccess, onError, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream; a second one is disposed and reported instead of
        // replacing it.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                // The callback is given this observer rather than the upstream, so disposing what
                // it receives also marks this observer disposed.
                onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                d.dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable e) {
                // throwIfFatal rethrows virtual machine errors such as OutOfMemoryError rather
                // than passing them to onError.
                Exceptions.throwIfFatal(e);
                get().dispose();
                // The upstream is disposed before the error is delivered, so no further value
                // arrives.
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // Marking disposed before the callback runs means an onComplete or second onError
            // arriving later finds it terminated.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(error);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The original error and the callback's own failure reach the global handler
                // together.
                RxJavaPlugins.onError(new CompositeException(error, e));
            }
        } else {
            // An error after termination or disposal cannot reach the callback, so it goes to the
            // global handler rather than being lost.
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void dispose() {
        // This swaps in DISPOSED and disposes the previous upstream, if there was one; later calls
        // find DISPOSED and do nothing.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
