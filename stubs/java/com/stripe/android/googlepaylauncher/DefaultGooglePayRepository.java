// Stand-in for Stripe: keeps whether Google Pay said it is ready (no check is sent from here).
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

public class DefaultGooglePayRepository {
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    /** The readiness check ended: ready only on a successful TRUE answer. */
    public static void a(DefaultGooglePayRepository repository, Object result, Task task) {
        repository.ready = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
    }
}
