/*
 * Turns a popup choice into commands on the cast device's queue. It first brings the shared
 * CastQueueState up to date, then picks one of three cases. A detached queue kept from an earlier
 * session is loaded again with the new item added. An empty queue gets the item alone. A connected
 * queue gets the item inserted or appended as chosen. After the queue call it opens the expanded
 * controls for play now or the web caster for that row, and shows a toast for play next or add to
 * queue.
 */
package popups;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.solvevia.corp.R;
import com.solvevia.ui.player.cast.ExpandedControlsActivity;

import casting.MediaQueueBuilder;
import helpers.CastQueueBuilder;
import queue.CastQueueState;
import utils.AppUtils;

/**
 * The "add to queue" popup of a details screen: plays the media now, next, or appends it to the
 * cast device's queue. Play now opens the expanded controls; on an empty queue, the web caster row
 * also opens the stream in Web Video Caster.
 */
public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Context host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final int kind;

    public QueueMenuClickListener(Context host, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int kind) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // getInstance syncs the state with the current cast session, so the checks below see the
        // device's live queue whenever a session is connected.
        CastQueueState state = CastQueueState.getInstance(host);
        // With autoplay and a 2 s preload, the device can start loading this item shortly before
        // the item ahead of it ends.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        String message = null;
        // Only play now and add to queue are handled for a detached queue with items; any other
        // row returns false. The start index getCount() is the position just past the old items.
        if (state.detached && state.getCount() > 0) {
            if (id != R.id.action_play_now && id != R.id.action_add_to_queue) return false;
            remoteClient.queueLoad(MediaQueueBuilder.rebuildQueueAndAppend(state.items, newItem), state.getCount(), 0, null);
        } else if (state.getCount() == 0) {
            // On an empty queue every row loads the item alone, so the web caster row also reaches
            // its own step below.
            remoteClient.queueLoad(new MediaQueueItem[]{newItem}, 0, 0, null);
        } else {
            int currentId = state.getCurrentItemId();
            if (id == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(newItem, currentId, null);
            } else if (id == R.id.action_play_next) {
                // Example: with 3 items and the current one at position 2, the position equals 3 -
                // 1, so the item is appended. At position 0 it goes in before the item one past
                // the current one.
                int position = state.getPositionByItemId(currentId);
                if (position == state.getCount() - 1) {
                    remoteClient.queueAppendItem(newItem, null);
                } else {
                    remoteClient.queueInsertItems(new MediaQueueItem[]{newItem},
                            CastQueueBuilder.getItemIdAtOffset(position, 1, state), null);
                }
                message = host.getString(R.string.queue_item_added_to_play_next);
            } else if (id == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(newItem, null);
                message = host.getString(R.string.queue_item_added_to_queue);
            } else {
                // The web caster row on a non-empty connected queue ends here and is reported as
                // unhandled.
                return false;
            }
        }
        if (id == R.id.action_play_now) {
            host.startActivity(new Intent(host, ExpandedControlsActivity.class));
        }
        if (id == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(host, mediaInfo.getContentId(), mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE), null);
        }
        if (message != null) {
            Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
