package app.rx.android;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import reactive.TaskScheduler;

/** The main-thread scheduler, for results that touch views or LiveData. */
public final class SchedulerProvider {

    private static final TaskScheduler MAIN = new TaskScheduler(AndroidSchedulers.mainThread());

    private SchedulerProvider() {
    }

    public static TaskScheduler mainThread() {
        return MAIN;
    }

    /** Short name some callers use. */
    public static TaskScheduler a() {
        return MAIN;
    }
}
