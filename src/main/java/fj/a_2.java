package fj;

import reactive.TaskScheduler;
import schedulers.IoScheduler;

/** Short-named background schedulers; both hand the work to the io pool. */
public final class a_2 {

    public static final TaskScheduler b = IoScheduler.IO;
    public static final TaskScheduler c = IoScheduler.IO;

    private a_2() {
    }
}
