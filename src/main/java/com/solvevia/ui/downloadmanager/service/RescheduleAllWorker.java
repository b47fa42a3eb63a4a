/*
 * WorkManager worker that asks the download engine to reschedule its downloads. It does this
 * synchronously on WorkManager's background thread.
 */
package com.solvevia.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;

/** Starts again the unfinished downloads (queued when network or battery settings change). */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadEngine.getInstance(getApplicationContext()).rescheduleDownloads();
        // Success is reported whenever rescheduleDownloads returns without throwing, so
        // WorkManager does not retry the work.
        return Result.success();
    }
}
