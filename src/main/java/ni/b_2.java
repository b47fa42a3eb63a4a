package ni;

import app.rx.android.SchedulerProvider;
import reactive.TaskScheduler;

/** Short-named access to the main-thread scheduler. */
public final class b_2 {

    private b_2() {
    }

    public static TaskScheduler a() {
        return SchedulerProvider.mainThread();
    }
}
