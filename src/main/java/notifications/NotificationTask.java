/*
 * run writes the info object, including the notificationMode the notifier set to 2, back through
 * the download DAO that AppDatabase.c returns for the notifier's application context.
 * DownloadManagerNotifier subscribes to it on an io thread, so the write stays off the caller's
 * thread.
 */
package notifications;

import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.rxjava3.functions.Action;

/** Stores a download's notification mode once its "finished" notification was shown (kind 0). */
public class NotificationTask implements Action {
    public final DownloadManagerNotifier notifier;
    public final DownloadInfo info;
    public final int kind;

    public NotificationTask(DownloadManagerNotifier notifier, DownloadInfo info, int kind) {
        this.notifier = notifier;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDatabase.c(notifier.context).downloadDao().updateInfo(info);
    }
}
