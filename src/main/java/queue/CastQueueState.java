package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast device's queue. While a session is connected it follows the
 * device's queue; once the session is gone the last queue is kept and marked detached, so it can
 * be loaded again on the next device.
 */
public final class CastQueueState {

    private static CastQueueState instance;

    /** The queue items, in order. */
    public final List<MediaQueueItem> items = new ArrayList<>();
    /** True when the items are no longer the connected device's queue. */
    public boolean detached = true;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private CastQueueState() {
    }

    /** The shared state, brought up to date with the current cast session. */
    public static synchronized CastQueueState getInstance(Context context) {
        if (instance == null) instance = new CastQueueState();
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        instance.sync(session == null || !session.isConnected() ? null : session.getRemoteMediaClient());
        return instance;
    }

    void sync(RemoteMediaClient client) {
        if (client == null) {
            detached = !items.isEmpty();
            return;
        }
        items.clear();
        items.addAll(client.getQueueItems());
        MediaQueueItem current = client.getCurrentItem();
        currentItemId = current == null ? MediaQueueItem.INVALID_ITEM_ID : current.getItemId();
        detached = false;
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The position of the item with itemId, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }
}
