package reactive;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** The app's scheduler type: hands all work on to an RxJava 3 scheduler. */
public class TaskScheduler extends Scheduler {

    public final Scheduler delegate;

    public TaskScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }
}
