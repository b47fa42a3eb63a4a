package schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import reactive.TaskScheduler;

/** The background scheduler for network and database work (RxJava's io pool). */
public final class IoScheduler {

    public static final TaskScheduler IO = new TaskScheduler(Schedulers.io());

    // Other names callers use for the same scheduler.
    public static final TaskScheduler io = IO;
    public static final TaskScheduler INSTANCE = IO;
    public static final TaskScheduler instance = IO;
    public static final TaskScheduler DEFAULT = IO;
    public static final TaskScheduler BACKGROUND = IO;
    public static final TaskScheduler b = IO;

    private IoScheduler() {
    }
}
