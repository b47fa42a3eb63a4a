/*
 * Runs a callback with the upstream's Disposable before the downstream receives it. When the
 * callback throws, the subscription is cancelled and the error goes downstream instead. The failed
 * flag then silences any signal the upstream still sends.
 */
package operators;

import disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import reactive.DetailsCaptureHolder;

/** Observer side of doOnSubscribe: calls the callback with the subscription, then passes on. */
public final class PeekOperator {

    private PeekOperator() {
    }

    public static final class Observer<T> implements DetailsCaptureHolder<T> {
        final DetailsCaptureHolder<? super T> downstream;
        final Consumer<? super Disposable> onSubscribe;
        boolean failed;

        public Observer(DetailsCaptureHolder<? super T> downstream, Consumer<? super Disposable> onSubscribe) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable e) {
                // Fatal errors, such as virtual machine errors, are rethrown here rather than
                // delivered.
                Exceptions.throwIfFatal(e);
                d.dispose();
                failed = true;
                // The downstream still gets onSubscribe first, because the observer contract
                // requires it before onError.
                downstream.onSubscribe(d);
                downstream.onError(e);
                return;
            }
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T value) {
            if (!failed) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!failed) {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!failed) {
                downstream.onComplete();
            }
        }
    }
}
