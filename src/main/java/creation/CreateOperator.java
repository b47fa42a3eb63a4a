package creation;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import reactive.ConfigListener;
import reactive.Emitter;
import reactive.Observable2;

/**
 * A stream whose values are pushed by hand: for each subscriber the listener is called with an
 * emitter. Whatever the listener stores in the emitter's serialDisposable is disposed when the
 * subscriber cancels (e.g. unregistering a preference listener).
 */
public class CreateOperator<T> extends Observable2<T> {

    public CreateOperator(ConfigListener<T> listener) {
        super(Observable.create(e -> listener.subscribe(new CreateEmitter<>(e))));
    }

    public static final class CreateEmitter<T> implements Emitter<T> {
        final ObservableEmitter<T> emitter;
        public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> serialDisposable =
                new AtomicReference<>();

        CreateEmitter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(() -> DisposableHelper.dispose(serialDisposable));
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }
    }
}
