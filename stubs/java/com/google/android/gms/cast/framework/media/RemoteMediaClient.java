// Stand-in for Google Cast: the device's player; it keeps the queue it is given and its current item.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int nextItemId = 1;

    public List<MediaQueueItem> getQueueItems() {
        return Collections.unmodifiableList(queue);
    }

    public MediaQueueItem getCurrentItem() {
        for (MediaQueueItem item : queue) {
            if (item.getItemId() == currentItemId) return item;
        }
        return null;
    }

    /** Replaces the queue and plays the item at startIndex. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        insert(items, queue.size());
        currentItemId = startIndex >= 0 && startIndex < queue.size() ? queue.get(startIndex).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
    }

    /** Inserts before the item with insertBeforeItemId, or at the end when no item has that id. */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        insert(items, indexOf(insertBeforeItemId));
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        currentItemId = insert(new MediaQueueItem[]{item}, indexOf(insertBeforeItemId)).get(0).getItemId();
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        insert(new MediaQueueItem[]{item}, queue.size());
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID) currentItemId = queue.get(0).getItemId();
    }

    /** Plays the queue item with itemId, if the queue has it. */
    public void queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) < queue.size()) currentItemId = itemId;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) return i;
        }
        return queue.size();
    }

    private List<MediaQueueItem> insert(MediaQueueItem[] items, int at) {
        List<MediaQueueItem> added = new ArrayList<>();
        for (MediaQueueItem item : items) {
            added.add(new MediaQueueItem(item.getMedia(), item.getAutoplay(), item.getPreloadTime(), nextItemId++));
        }
        queue.addAll(at, added);
        return added;
    }
}
