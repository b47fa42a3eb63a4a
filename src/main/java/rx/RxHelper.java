package rx;

import app.rx.android.SchedulerProvider;
import completable.DisposableObservable;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Scheduler;
import reactive.Observable2;

/** Small helpers for the usual thread hops. */
public final class RxHelper {

    private RxHelper() {
    }

    /** Delivers the results on the main thread. */
    public static <T> Observable2<T> observeOnMain(Observable2<T> source) {
        return source.observeOn(SchedulerProvider.mainThread());
    }

    /** Runs the work on the scheduler and keeps its subscription in disposables. */
    public static void e(DisposableObservable work, Scheduler scheduler, CompositeDisposable disposables) {
        disposables.add(work.subscribeOn(scheduler).subscribe());
    }
}
