// Stand-in for Google datatransport: sends stored events and reschedules what is left.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public final EventStore c;
    public final WorkScheduler d;

    public Uploader(EventStore store, WorkScheduler scheduler) {
        this.c = store;
        this.d = scheduler;
    }
}
