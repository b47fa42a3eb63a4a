// Stand-in for Google datatransport: schedules an upload for a backend.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt);

    default void a(TransportContext context, int attempt) {
        schedule(context, attempt);
    }
}
