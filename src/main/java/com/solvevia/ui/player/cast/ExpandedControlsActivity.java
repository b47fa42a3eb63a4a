/*
 * Shows the title and subtitle of the item playing in the current cast session, refreshed each
 * time the screen resumes. Its buttons open the queue list or end the session. On resume with no
 * session or no remote media client, the screen closes itself.
 */
package com.solvevia.ui.player.cast;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.solvevia.corp.R;
import com.solvevia.ui.player.cast.queue.ui.QueueListViewActivity;

/** Full-screen controls of what the cast device plays: its title, the queue and stop casting. */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cast_expanded_controls);
        findViewById(R.id.cast_queue_button).setOnClickListener(v ->
                startActivity(new Intent(this, QueueListViewActivity.class)));
        findViewById(R.id.cast_stop_button).setOnClickListener(v -> {
            // Passing true also stops playback on the receiver, and the screen then closes because
            // nothing is left to control.
            CastContext.getSharedInstance(this).getSessionManager().endCurrentSession(true);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        if (client == null) {
            // No device: there is nothing to control.
            finish();
            return;
        }
        MediaQueueItem current = client.getCurrentItem();
        // If the item, its media or its metadata is missing, metadata is null, so the title falls
        // back to the nothing-playing text and the subtitle is cleared.
        MediaMetadata metadata = current == null || current.getMedia() == null ? null : current.getMedia().getMetadata();
        ((TextView) findViewById(R.id.cast_title)).setText(metadata == null
                ? getString(R.string.cast_nothing_playing) : metadata.getString(MediaMetadata.KEY_TITLE));
        ((TextView) findViewById(R.id.cast_subtitle)).setText(metadata == null
                ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
    }
}
