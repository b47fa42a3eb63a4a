package helpers;

import com.google.android.gms.cast.MediaQueueItem;

import queue.CastQueueState;

/** Item ids of the cast queue by position. */
public final class CastQueueBuilder {

    private CastQueueBuilder() {
    }

    /** The id of the item offset places after position, or INVALID_ITEM_ID past the ends. */
    public static int getItemIdAtOffset(int position, int offset, CastQueueState state) {
        int at = position + offset;
        return at < 0 || at >= state.getCount() ? MediaQueueItem.INVALID_ITEM_ID : state.getItem(at).getItemId();
    }
}
