/*
 * Android service that stays alive while downloads run. onCreate builds the preference store,
 * listens for preference changes, takes or skips the wake lock according to cpuDoNotSleep, and
 * starts feeding the live download list from the database to the notifier. Each onStartCommand
 * restarts a two-second poll that asks the download engine whether anything is active, and the
 * service stops itself once a check finds nothing. onDestroy removes the observer and the listener
 * added in onCreate and drops the wake lock.
 */
package com.solvevia.ui.downloadmanager.service;

import com.applovin.exoplayer2.a.l0_2;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;

import notifications.DownloadManagerNotifier;
import preferences.ContextPreferenceStore;
import preferences.PreferenceStore;

import java.util.List;

/**
 * Keeps the app running while downloads run, shows their notifications and holds a CPU wake lock
 * when the settings ask for it; stops itself once the engine has no active download.
 */
public class DownloadService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Poll interval in milliseconds. A start command at t=0 schedules the first check at t=2s, and
     * the service stops then if no download is active.
     */
    private static final long IDLE_CHECK_MS = 2000;

    public PreferenceStore settings;
    private DownloadManagerNotifier notifier;
    private LiveData<List<InfoAndPieces>> downloads;
    /**
     * Every emission of the full download list goes straight to the notifier.
     */
    private final Observer<List<InfoAndPieces>> notificationUpdater = list -> notifier.update(list);
    private PowerManager.WakeLock wakeLock;
    /**
     * Bound to the main looper, so idle checks run on the same thread as the lifecycle callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // While anything is active, the check schedules itself again; the first check that
            // finds nothing stops the service.
            if (DownloadEngine.getInstance(DownloadService.this).hasActiveDownloads()) {
                handler.postDelayed(this, IDLE_CHECK_MS);
            } else {
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new ContextPreferenceStore(getApplicationContext());
        // The cast assumes settings is a ContextPreferenceStore, which onCreate has just made sure
        // of. The same preferences object must be used to unregister in onDestroy.
        ContextPreferenceStore store = (ContextPreferenceStore) settings;
        store.preferences.registerOnSharedPreferenceChangeListener(this);
        setKeepCpuAwake(store.cpuDoNotSleep());
        notifier = new DownloadManagerNotifier(this);
        downloads = AppDatabase.c(this).downloadDao().observeAllInfoAndPieces();
        // observeForever has no lifecycle owner, so the observer stays attached until onDestroy
        // removes it by hand.
        downloads.observeForever(notificationUpdater);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing the pending check first leaves only one in the queue, and each start command
        // pushes the next check two seconds later. START_NOT_STICKY means the system does not
        // recreate the service after killing it.
        handler.removeCallbacks(idleCheck);
        handler.postDelayed(idleCheck, IDLE_CHECK_MS);
        return START_NOT_STICKY;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // l0_2 kind 4: the keep-CPU-awake setting takes or releases the wake lock.
        if (key != null) {
            new l0_2(this, 4).accept(key);
        }
    }

    /** Takes or releases the partial wake lock. */
    public void setKeepCpuAwake(boolean keep) {
        // Because of the null checks, repeated calls do nothing: keep=true with a lock already
        // held, or keep=false with none held, leaves things as they are.
        if (keep && wakeLock == null) {
            PowerManager power = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "solvevia:downloads");
            // Not reference counted, so one release frees the lock. acquire has no timeout, so the
            // lock is held until it is released.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire();
        } else if (!keep && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(idleCheck);
        downloads.removeObserver(notificationUpdater);
        notifier.disposables.clear();
        ((ContextPreferenceStore) settings).preferences.unregisterOnSharedPreferenceChangeListener(this);
        // Releases the lock if one is held, so the CPU is not kept awake after the service ends.
        setKeepCpuAwake(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
