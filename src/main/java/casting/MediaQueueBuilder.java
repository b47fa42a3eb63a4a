package casting;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds queues to load on a cast device. */
public final class MediaQueueBuilder {

    private MediaQueueBuilder() {
    }

    /** The items (as new entries, without their old device ids) followed by item. */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            MediaQueueItem old = items.get(i);
            queue[i] = new MediaQueueItem.Builder(old.getMedia()).setAutoplay(old.getAutoplay())
                    .setPreloadTime(old.getPreloadTime()).build();
        }
        queue[items.size()] = item;
        return queue;
    }
}
