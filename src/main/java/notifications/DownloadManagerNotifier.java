/*
 * update receives the current downloads and brings activeNotifications, a map from download id to
 * the tag and time last shown, in line with them. For each download it derives a tag, redraws
 * through showNotification when the state changed or 500 ms have passed, and marks finished ones
 * so NotificationTask writes their mode on an io thread. A second pass cancels notifications whose
 * downloads are gone and drops finished entries from the map. update holds the map's lock;
 * showNotification also writes to the map but is only under that lock when reached through update.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;

import disposables.CompositeDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The downloads' notifications: one per download, tagged "state:id" (1 running, 2 queued or
 * paused, 3 finished); a finished one is shown once (its info's notificationMode becomes 2).
 */
public class DownloadManagerNotifier {
    public static final String CHANNEL_ID = "downloads";
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_COMPLETE = 3;
    /** A notification of the same state is redrawn at most this often. */
    private static final long UPDATE_INTERVAL_MS = 500;

    /** What is shown for a download. */
    public static class NotificationInfo {
        public final String tag;
        public long lastUpdateTime;

        public NotificationInfo(String tag, long lastUpdateTime) {
            this.tag = tag;
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    public final Context context;
    public final NotificationManager notificationManager;
    public final ArrayMap<UUID, NotificationInfo> activeNotifications = new ArrayMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadManagerNotifier(Context context) {
        // Only the application context is kept, so the notifier does not hold on to an activity
        // passed in.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android 8; low importance lets progress updates appear
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.dm_downloads), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The tag of a download's notification, null when nothing is to be shown. */
    public static String makeNotificationTag(DownloadInfo info) {
        int state;
        // The order decides: running beats everything, any other unfinished status counts as
        // waiting, and a completed one is shown only while its notificationMode is not 2. Example:
        // a running download with id X gives "1:X"; a completed one whose mode is 2 gives null.
        if (info.statusCode == StatusCode.STATUS_RUNNING) {
            state = STATE_ACTIVE;
        } else if (!StatusCode.isStatusCompleted(info.statusCode)) {
            state = STATE_WAITING;
        } else if (info.notificationMode != 2) {
            state = STATE_COMPLETE;
        } else {
            return null;
        }
        return state + ":" + info.id;
    }

    public static int getNotificationState(String tag) {
        // The state is the number before the first colon, so "3:X" gives 3; a null tag gives 0,
        // which isShowable rejects.
        return tag == null ? 0 : Integer.parseInt(tag.substring(0, tag.indexOf(':')));
    }

    public boolean isShowable(int state) {
        return state == STATE_ACTIVE || state == STATE_WAITING || state == STATE_COMPLETE;
    }

    /** Brings the notifications in line with the downloads. */
    public void update(List<InfoAndPieces> downloads) {
        synchronized (activeNotifications) {
            Set<UUID> found = new HashSet<>();
            for (InfoAndPieces download : downloads) {
                // Downloads still fetching metadata are left out of found, so a notification
                // already shown for them is cancelled in the second pass.
                if (download.info.statusCode == StatusCode.STATUS_FETCH_METADATA) {
                    continue;
                }
                String tag = makeNotificationTag(download.info);
                // A null tag means an already notified finished download; it is left out of found
                // as well.
                if (tag == null) {
                    continue;
                }
                found.add(download.info.id);
                int state = getNotificationState(tag);
                NotificationInfo shown = activeNotifications.get(download.info.id);
                // A redraw happens when there is no entry, when the state changed, or after more
                // than 500 ms; a download reporting every 100 ms is thus redrawn about twice a
                // second. shown is non-null in the time test, since changed is false only then.
                boolean changed = shown == null || state != getNotificationState(shown.tag);
                if (changed || SystemClock.elapsedRealtime() - shown.lastUpdateTime > UPDATE_INTERVAL_MS) {
                    showNotification(download, shown, tag, state);
                }
                // Setting mode 2 in memory at once makes the next update return a null tag, so the
                // finished notification is posted only once; the database write follows on an io
                // thread.
                if (state == STATE_COMPLETE) {
                    download.info.notificationMode = 2;
                    // The write's subscription joins disposables, so pending writes can be
                    // disposed together.
                    disposables.add(new completable.DisposableObservable(new NotificationTask(this, download.info, 0))
                            .subscribeOn(Schedulers.io()).subscribe());
                }
            }
            // Walking backwards keeps removeAt from shifting the indexes still to be visited.
            for (int i = activeNotifications.size() - 1; i >= 0; i--) {
                UUID id = activeNotifications.keyAt(i);
                NotificationInfo shown = activeNotifications.get(id);
                // Entries for vanished downloads are cancelled and removed; finished ones are
                // removed but left on screen for the user to dismiss, as auto-cancel allows.
                if (!found.contains(id) || getNotificationState(shown.tag) == STATE_COMPLETE) {
                    if (!found.contains(id)) {
                        notificationManager.cancel(shown.tag, 0);
                    }
                    activeNotifications.removeAt(i);
                }
            }
        }
    }

    /** Posts the notification of a download under its tag, replacing the one of its former state. */
    public void showNotification(InfoAndPieces download, NotificationInfo shown, String tag, int state) {
        // A state change changes the tag, so the old notification is cancelled first; with an
        // unchanged tag, notify under the same tag and id 0 replaces it in place.
        if (shown != null && !shown.tag.equals(tag)) {
            notificationManager.cancel(shown.tag, 0);
        }
        DownloadInfo info = download.info;
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification one shared
        // PendingIntent opening MainActivity; FLAG_IMMUTABLE is required when targeting Android 12
        // and above.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.title != null ? info.title : info.fileName)
                .setContentIntent(open)
                .setOnlyAlertOnce(true);
        if (state == STATE_ACTIVE) {
            // The bar runs from 0 to 100 on download.progress(); an unknown total (totalBytes of 0
            // or less) makes it indeterminate, and ongoing keeps it from being swiped away.
            builder.setOngoing(true).setProgress(100, download.progress(), info.totalBytes <= 0);
        } else if (state == STATE_COMPLETE) {
            // Errors and successes share this branch and differ only in the text, each formatted
            // with the file name.
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
                    .setContentText(context.getString(StatusCode.isStatusError(info.statusCode)
                            ? R.string.dm_status_error : R.string.dm_status_finished, info.fileName));
        } else {
            builder.setContentText(context.getString(R.string.dm_status_paused, info.fileName));
        }
        notificationManager.notify(tag, 0, builder.build());
        // The recorded time is what the 500 ms throttle in update compares against.
        activeNotifications.put(info.id, new NotificationInfo(tag, SystemClock.elapsedRealtime()));
    }
}
