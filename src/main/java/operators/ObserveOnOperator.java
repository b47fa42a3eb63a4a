/*
 * Moves each signal from the upstream's thread onto one worker of the given scheduler, so the
 * downstream sees the values and then one terminal signal in arrival order. The worker is created
 * per observer in the constructor. It is released either by the downstream's dispose or after a
 * terminal signal has been delivered.
 */
package operators;

import disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import reactive.DetailsCaptureHolder;

/** Observer side of observeOn: hands each signal to the downstream on the scheduler, in order. */
public final class ObserveOnOperator {

    private ObserveOnOperator() {
    }

    public static final class Observer<T> implements DetailsCaptureHolder<T> {
        final DetailsCaptureHolder<? super T> downstream;
        final Scheduler.Worker worker;

        public Observer(DetailsCaptureHolder<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            // There is one worker per subscription, and RxJava runs the tasks of a single worker
            // one at a time, in the order they were scheduled.
            this.worker = scheduler.createWorker();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Cancelling the downstream also stops the worker.
            downstream.onSubscribe(new Disposable() {
                @Override
                public void dispose() {
                    d.dispose();
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    // Reports only the upstream's state; the worker is not consulted.
                    return d.isDisposed();
                }
            });
        }

        @Override
        public void onNext(T value) {
            worker.schedule(() -> downstream.onNext(value));
        }

        @Override
        public void onError(Throwable error) {
            worker.schedule(() -> {
                downstream.onError(error);
                // Disposing the worker after delivery frees its thread once the stream has ended.
                worker.dispose();
            });
        }

        @Override
        public void onComplete() {
            worker.schedule(() -> {
                downstream.onComplete();
                worker.dispose();
            });
        }
    }
}
