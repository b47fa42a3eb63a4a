// Stand-in for Google datatransport: the store of events waiting to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** Drops old events and says how many went. */
    int cleanUp();

    Iterable<TransportContext> loadActiveContexts();

    /** Marks the events as sent. */
    void D(Iterable events);
}
