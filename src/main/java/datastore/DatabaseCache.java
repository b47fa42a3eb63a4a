package datastore;

import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;

/** A cache kept in the app's database. */
public class DatabaseCache {
    public final AppDatabase database;

    public DatabaseCache(AppDatabase database) {
        this.database = database;
    }
}
