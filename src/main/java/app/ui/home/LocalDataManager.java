package app.ui.home;

import android.content.Context;

import java.io.File;

import completable.DisposableObservable;
import repository.ApiClient;
import schedulers.IoScheduler;

/** What the app keeps on the device for the signed-in user; emptied on sign-out (MenuItemClickListener). */
public class LocalDataManager {
    public final Context context;
    public final ApiClient repository;

    public LocalDataManager(Context context, ApiClient repository) {
        this.context = context;
        this.repository = repository;
    }

    /** Forgets the watch history and resume points (off the main thread). */
    public void clearStoredItems() {
        new DisposableObservable(() -> {
            repository.historyDao.clearHistory();
            repository.resumeDao.clearResume();
        }).subscribeOn(IoScheduler.IO).subscribe();
    }

    /** Deletes the files of the app's cache folder. */
    public void clearCache() {
        delete(context.getCacheDir());
    }

    static void delete(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
            file.delete();
        }
    }
}
