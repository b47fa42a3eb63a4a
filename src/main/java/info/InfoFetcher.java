package info;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches the info of download requests: the ids still waiting, and the listeners told of each
 * result (com.applovin.exoplayer2.a.n0_2 kind 1 reports the failures).
 */
public class InfoFetcher {
    public final Set<UUID> pendingRequests = ConcurrentHashMap.newKeySet();
    public final List<InfoFetchListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InfoFetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InfoFetchListener listener) {
        listeners.remove(listener);
    }
}
