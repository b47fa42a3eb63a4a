package datastore;

import android.content.Context;

import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

/** The download store backed by the app's database. */
public class AppDataStore implements CacheStore {
    public final Context context;
    public final AppDatabase database;

    public AppDataStore(Context context, AppDatabase database) {
        this.context = context;
        this.database = database;
    }
}
