/*
 * Handles a cast popup-menu choice by adding the media to the Cast receiver's queue. It builds a
 * queue item that autoplays and branches on the shared CastQueueState. A detached state that still
 * has items is reloaded with the new item appended. An empty queue is loaded with just the new
 * item. Otherwise the item is played now, inserted after the current one, or appended. Afterwards,
 * play-now opens the expanded controls screen, the web-caster item opens the web caster, and a
 * toast confirms queue additions.
 */
package app.playback.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import casting.MediaQueueBuilder;
import helpers.CastQueueBuilder;
import queue.CastQueueState;
import utils.AppUtils;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
	public final MediaAdController.VideoPlayerCallbacks owner;
	public final MediaInfo mediaInfo;
	public final RemoteMediaClient remoteClient;
	public final String url;
	public final Media media;

	public CastQueueMenuListener(MediaAdController.VideoPlayerCallbacks owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String url, Media media) {
		this.owner = owner;
		this.mediaInfo = mediaInfo;
		this.remoteClient = remoteClient;
		this.url = url;
		this.media = media;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it) {
		MediaAdController.VideoPlayerCallbacks owner = this.owner;
		MediaInfo mediaInfo = this.mediaInfo;
		RemoteMediaClient remoteClient = this.remoteClient;
		String url = this.url;
		Media media = this.media;
		String msg = null;
		CastQueueState queueState = CastQueueState.getInstance(owner.mediaAdController.context);
		// The preload time is 2 seconds, so the receiver starts buffering this item that long
		// before the previous item ends.
		MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
		MediaQueueItem[] items = new MediaQueueItem[]{newItem};
		// A detached state with stored items takes precedence and accepts only play-now or
		// add-to-queue; any other item returns false so the menu can handle it elsewhere.
		if (queueState.detached && queueState.getCount() > 0) {
			if (it.getItemId() != R.id.action_play_now && it.getItemId() != R.id.action_add_to_queue) {
				return false;
			}

			// The start index is the old count, so with 3 stored items playback starts at index 3,
			// the slot after them.
			remoteClient.queueLoad(MediaQueueBuilder.rebuildQueueAndAppend(queueState.items, newItem), queueState.getCount(), 0, null);
		} else if (queueState.getCount() == 0) {
			remoteClient.queueLoad(items, 0, 0, null);
		} else {
			// This holds the current item ID, not an index; queueInsertAndPlayItem inserts before
			// that ID and plays the new item.
			int position = queueState.getCurrentItemId();
			if (it.getItemId() == R.id.action_play_now) {
				remoteClient.queueInsertAndPlayItem(newItem, position, null);
			} else if (it.getItemId() == R.id.action_play_next) {
				// The ID is converted to a queue position here, so that "last in queue" can be
				// detected and the item appended instead.
				position = queueState.getPositionByItemId(position);
				if (position == queueState.getCount() - 1) {
					remoteClient.queueAppendItem(newItem, null);
				} else {
					// queueInsertItems places the items before the item ID it receives, here the
					// one looked up at offset 1 from the current position.
					remoteClient.queueInsertItems(items, CastQueueBuilder.getItemIdAtOffset(position, 1, queueState), null);
				}

				msg = owner.mediaAdController.context.getString(R.string.queue_item_added_to_play_next);
			} else {
				if (it.getItemId() != R.id.action_add_to_queue) {
					return false;
				}

				remoteClient.queueAppendItem(newItem, null);
				msg = owner.mediaAdController.context.getString(R.string.queue_item_added_to_queue);
			}
		}

		// This runs after any branch that did not return false, so play-now always opens the
		// expanded controls.
		if (it.getItemId() == R.id.action_play_now) {
			Intent expanded = new Intent(owner.mediaAdController.context, ExpandedControlsActivity.class);
			owner.mediaAdController.context.startActivity(expanded);
		}

		// This is reached only from the empty-queue branch, because the other branches return
		// false for this item ID.
		if (it.getItemId() == R.id.action_play_web_caster) {
			AppUtils.openWebCaster(owner.mediaAdController.context, url, media, owner.mediaAdController.settings);
		}

		// msg stays null for play-now and for the empty and detached branches, so only play-next
		// and add-to-queue show a toast.
		if (!TextUtils.isEmpty(msg)) {
			Toast.makeText(owner.mediaAdController.context, msg, Toast.LENGTH_SHORT).show();
		}

		return true;
	}
}
