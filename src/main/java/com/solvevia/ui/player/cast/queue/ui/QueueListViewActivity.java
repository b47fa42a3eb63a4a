/*
 * Lists the cast queue held by CastQueueState, one title per item, with a now-playing prefix on
 * the current item. show rebuilds the adapter from the shared state on every resume and after each
 * jump. Tapping a row asks the remote media client to jump to that item, but only when a session
 * exists and the state is not detached.
 */
package com.solvevia.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.solvevia.corp.R;

import java.util.ArrayList;
import java.util.List;

import queue.CastQueueState;

/** The cast device's queue; the playing item is marked, a tap plays an item. */
public class QueueListViewActivity extends AppCompatActivity {

    ListView list;
    /**
     * Set by show, which runs in onResume before any row can be tapped, so the click handler
     * always has a state to read.
     */
    CastQueueState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_queue_list);
        list = findViewById(R.id.cast_queue_list);
        list.setEmptyView(findViewById(R.id.cast_queue_empty));
        list.setOnItemClickListener((parent, view, position, id) -> {
            CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client != null && !state.detached) {
                // Row positions match state.items because show adds exactly one title per item, in
                // the same order.
                client.queueJumpToItem(state.getItem(position).getItemId(), null);
                show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        show();
    }

    void show() {
        state = CastQueueState.getInstance(this);
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : state.items) {
            MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
            String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
            // With no metadata title the content id is shown instead, and an item with no media
            // gets an empty row, so each queue item still keeps its row.
            if (title == null) title = item.getMedia() == null ? "" : item.getMedia().getContentId();
            titles.add(item.getItemId() == state.getCurrentItemId()
                    ? getString(R.string.cast_now_playing) + ": " + title : title);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
