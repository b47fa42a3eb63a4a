package completable;

import disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background work with no result: runs its action once per subscription (on the scheduler given
 * to subscribeOn). Errors go to RxJava's global error handler.
 */
public class DisposableObservable {

    public final Completable source;

    public DisposableObservable(Action action) {
        this(Completable.fromAction(action));
    }

    protected DisposableObservable(Completable source) {
        this.source = source;
    }

    public DisposableObservable subscribeOn(Scheduler scheduler) {
        return new DisposableObservable(source.subscribeOn(scheduler));
    }

    public Disposable subscribe() {
        return Disposable.from(source.subscribe());
    }

    // Other names callers use for the same operations.

    public DisposableObservable workOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public Disposable start() {
        return subscribe();
    }
}
