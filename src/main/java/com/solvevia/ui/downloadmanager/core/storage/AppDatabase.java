/*
 * Declares the Room database shared by the media screens and the download manager, with its
 * entities, type converters and one DAO accessor per area. c builds one instance per application
 * context, and DownloadEngine gets its DAO from it. observe turns any query into a Flowable that
 * runs again whenever Room reports a change to the listed tables.
 */
package com.solvevia.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.solvevia.data.local.dao.AnimeDao;
import com.solvevia.data.local.dao.HistoryDao;
import com.solvevia.data.local.dao.MediaDao;
import com.solvevia.data.local.dao.ResumeDao;
import com.solvevia.data.local.dao.SeriesDao;
import com.solvevia.data.local.dao.StreamDao;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.solvevia.ui.downloadmanager.core.storage.dao.BrowserBookmarksDao;
import com.solvevia.ui.downloadmanager.core.storage.dao.DownloadDao;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The app's one database: favourites, history, offline resume, the downloads list and the download
 * manager's downloads and browser bookmarks. Details screens read favourites synchronously, so
 * main-thread queries are allowed.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class,
        Resume.class, DownloadInfo.class, DownloadPiece.class, BrowserBookmark.class}, version = 2, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // File name in the app's database folder; a different name opens a separate, empty database.
    public static final String DATABASE_NAME = "solvevia.db";

    // Volatile for the double-checked build in c.
    private static volatile AppDatabase instance;
    // The application context the instance was built for; when c is called with a different one,
    // it builds a new instance.
    private static Context owner;

    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimeDao animeDao();

    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    /** Titles of the downloads list (poster, name) by media id. */
    public abstract com.solvevia.data.local.dao.DownloadDao savedDownloadDao();

    /** The download manager's downloads. */
    public abstract DownloadDao downloadDao();

    public abstract BrowserBookmarksDao browserBookmarksDao();

    /** The shared instance, built on first use. */
    public static AppDatabase c(Context context) {
        // One application context per process; a new one (a fresh test application) opens its own.
        if (instance == null || owner != context.getApplicationContext()) {
            synchronized (AppDatabase.class) {
                if (instance == null || owner != context.getApplicationContext()) {
                    owner = context.getApplicationContext();
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // version changes without a migration, so stored data is lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Returns the same instance as c.
    public static AppDatabase getInstance(Context context) {
        return c(context);
    }

    /** Runs query now and again after each change of the given tables, while subscribed. */
    public static <T> Flowable<T> observe(RoomDatabase database, Callable<T> query, String... tables) {
        // Emits the result once on subscribe and again after each change to the tables; LATEST
        // keeps only the newest result when the subscriber falls behind.
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changed) {
                    try {
                        // Runs on Room's invalidation thread, not the subscriber's, so callers
                        // choose their own observeOn.
                        emitter.onNext(query.call());
                    } catch (Exception e) {
                        // tryOnError drops the error after cancellation instead of passing it to
                        // RxJava's global handler.
                        emitter.tryOnError(e);
                    }
                }
            };
            // The observer is registered before the first query, so a change made during that
            // query still causes another emission.
            database.getInvalidationTracker().addObserver(observer);
            // Unsubscribing removes the observer, so the query stops running on later changes.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query.call());
        }, BackpressureStrategy.LATEST);
    }
}
