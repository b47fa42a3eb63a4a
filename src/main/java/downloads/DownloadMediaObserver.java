/*
 * Starts the app's player by class name on a download's local file. Title and poster come from the
 * saved Download when one is given, and from the download info otherwise. The static play does the
 * work, and as an observer this class calls play for each value it receives.
 */
package downloads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solvevia.data.local.entity.Download;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import downloadlist.DownloadAdapter;

/**
 * Plays a finished download in the app's player once its saved title (poster, name) is known;
 * an unfinished download is not opened.
 */
public class DownloadMediaObserver implements Observer<Download> {
    /** Class name of the app's player (extras "link", "from_download"). */
    private static final String PLAYER = "com.solvevia.ui.player.activities.EasyPlexMainPlayer";

    public final DownloadAdapter.ViewHolder holder;
    public final Context context;
    public final DownloadItem item;

    public DownloadMediaObserver(DownloadAdapter.ViewHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Download download) {
        play(context, item, download);
    }

    public static void play(Context context, DownloadItem item, Download download) {
        // Anything not STATUS_SUCCESS, including running or failed downloads, returns without an
        // intent.
        if (item.info.statusCode != StatusCode.STATUS_SUCCESS) {
            return;
        }
        // setClassName with a context takes the package from that context, so the player must be
        // in this app.
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("link", Uri.fromFile(DownloadEngine.getInstance(context).getFile(item.info)).toString());
        intent.putExtra("from_download", "yes");
        // A null download, as for rows without a numeric media id, falls back to the info's title
        // and backdrop.
        intent.putExtra("title", download != null ? download.getTitle() : item.info.title);
        intent.putExtra("poster", download != null ? download.getPosterPath() : item.info.backdrop);
        context.startActivity(intent);
    }
}
