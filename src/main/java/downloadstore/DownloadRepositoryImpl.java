/*
 * Holds the app database that the download manager's stored downloads are read from; one
 * constructor takes it directly, the other passes a context to AppDatabase.c and uses what it
 * returns.
 */
package downloadstore;

import android.content.Context;

import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

/** The download manager's stored downloads (the app database). */
public class DownloadRepositoryImpl {
    public final AppDatabase database;

    public DownloadRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    public DownloadRepositoryImpl(Context context) {
        this(AppDatabase.c(context));
    }
}
