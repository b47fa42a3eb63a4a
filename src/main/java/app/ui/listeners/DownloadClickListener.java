/*
 * Handles the update button. When the config's update type is 1, it builds a download request for
 * an APK named from the app name and the latest version. It points the request at a file in the
 * directory stored under the "cache" preference, or the public Downloads folder by default. It
 * attaches a DownloadProgressListener that shares this listener's views, then enqueues the request
 * unless a task for the same url is already registered. For any other update type it opens the
 * update url, or a fixed fallback page when none is set, with ACTION_VIEW.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvevia.ui.base.BaseActivity;

import gd.e0_2;
import gd.Downloader;
import gd.f0_2;
import gd.g_2;
import gd.o_2;
import gd.r_2;
import gd.t_2;
import gd.v_2;
import gd.y_2;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public final TextView statusView;

    public final LinearLayout downloadLayout;
    public final LinearLayout completeLayout;
    public final LinearLayout retryLayout;
    public final ProgressBar progressBar;

    public DownloadClickListener(BaseActivity activity,
                                 TextView statusView,
                                 LinearLayout downloadLayout,
                                 LinearLayout completeLayout,
                                 LinearLayout retryLayout,
                                 ProgressBar progressBar
    ) {

        this.activity = activity;

        this.statusView = statusView;

        this.downloadLayout = downloadLayout;
        this.retryLayout = retryLayout;
        this.completeLayout = completeLayout;

        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {

        BaseActivity activity = this.activity;
        TextView statusView = this.statusView;

        LinearLayout downloadLayout = this.downloadLayout;
        LinearLayout completeLayout = this.completeLayout;
        LinearLayout retryLayout = this.retryLayout;
        ProgressBar progressBar = this.progressBar;

        // Update type 1 downloads the file inside the app, and any other value sends the user to a
        // web page instead.
        if (activity.settings.getConfig().getUpdateType() == 1) {
            // Whitespace is removed from the version only. For example, app name "Player" and
            // version "2.1 beta" give "Player2.1beta.apk".
            String name = activity.settings.getConfig().getAppName() + activity.settings.getConfig().getLatestVersion().replaceAll("\\s+", "") + ".apk";
            // The instance is fetched before appContext is read. A null instance fails here with a
            // NullPointerException.
            Objects.requireNonNull(Downloader.getInstance(activity));
            Context context = Downloader.appContext;

            // Build the request from a copy of the downloader's default configuration
            e0_2<?> requestBuilder = new e0_2<>();
            f0_2 defaults = f0_2.h;
            t_2 defaultConfig;
            // Holding the lock on the shared defaults object makes the null check, the lazy b()
            // call and the clone one step for every thread that locks the same object.
            synchronized (defaults) {
                if (defaults.a == null) {
                    defaults.b();
                }
                defaultConfig = defaults.a.clone();
            }
            requestBuilder.a = defaultConfig;
            defaultConfig.z = context.getApplicationContext();

            // A directory stored under the "cache" preference wins, and otherwise the path string
            // of the public Downloads directory is used.
            File file = new File(activity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), name);

            // Set the target file, skipped when it can't be created
            setTarget:
            {
                // A missing file is created as an empty file, after creating its parent
                // directories if needed. If that throws an IOException, the stack trace is printed
                // and the labelled block is left. The target fields are then not set, but the
                // request is still built and enqueued below.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Objects.requireNonNull(f0_2.h);
                        break setTarget;
                    }
                }
                t_2 targetConfig = requestBuilder.a;
                targetConfig.A = file;
                targetConfig.D = "";
                String absolutePath = file.getAbsolutePath();
                Context targetContext = targetConfig.z;
                // The "download" subfolder of the app's cache directory is created if missing, so
                // its path can be compared with the target path.
                File cacheDir = new File(targetContext.getCacheDir(), "download");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                if (absolutePath.startsWith(cacheDir.getAbsolutePath())) {
                    targetConfig.I = false;
                } else if (!TextUtils.isEmpty(targetConfig.D)) {
                    targetConfig.p(true);
                    targetConfig.I = true;
                } else {
                    targetConfig.p(false);
                    targetConfig.I = true;
                }
            }

            t_2 requestConfig = requestBuilder.a;
            requestConfig.J = true;
            requestConfig.d = false;
            requestConfig.C = g_2.NONE;

            String downloadUrl = activity.settings.getConfig().getUpdateUrl();
            requestConfig.i = downloadUrl;

            DownloadProgressListener listener = new DownloadProgressListener(activity, statusView, downloadLayout, completeLayout, retryLayout, progressBar);

            // One listener instance is stored in all three fields B, C and M of the request.
            requestConfig.B = listener;
            requestConfig.C = listener;
            requestConfig.M = listener;

            // Enqueue the download unless a task for the same url already exists
            Downloader downloader = Downloader.getInstance(requestConfig.z);
            t_2 request = requestBuilder.a;
            Objects.requireNonNull(downloader);
            // A null context fails with a NullPointerException, and so does an empty url. Both
            // checks happen before anything is queued.
            Objects.requireNonNull(request.z, "context can't be null .");
            if (TextUtils.isEmpty(request.i)) {
                throw new NullPointerException("url can't be empty .");
            }
            r_2 queue = r_2.c_2.a;
            Objects.requireNonNull(queue);
            if (!TextUtils.isEmpty(request.i)) {
                // The lookup in the registry map and the put below happen under one lock on
                // queue.d. Two clicks that race on the same url therefore cannot both register a
                // task.
                synchronized (queue.d) {
                    y_2 registry = y_2.b_2.a;
                    String url = request.i;
                    Objects.requireNonNull(registry);
                    // While the map holds an entry for this url, another click only logs "task
                    // exists:" plus the url and starts nothing.
                    if (!TextUtils.isEmpty(url) && registry.a.get(url) != null) {
                        Log.e(r_2.e, "task exists:" + request.i);
                    } else {
                        v_2 task = new v_2();
                        task.b = request;
                        task.d = request.y;
                        task.i = request.p;
                        task.j = request.q;
                        task.m = request.s;
                        // C was set to the listener above, so k is true here whatever d holds.
                        task.k = request.d || request.C != null;
                        String taskUrl = request.i;
                        if (taskUrl != null) {
                            // The task is put in the map under its url before it is handed off, so
                            // a later click finds it in the lookup above.
                            registry.a.put(taskUrl, task);
                        }
                        r_2.a_2 runner = queue.new a_2(request, task);
                        // The task and request are wrapped in a runner and passed, inside an o_2,
                        // to queue.a.execute.
                        queue.a.execute(new o_2(queue, runner));
                    }
                }
            }
        } else {
            // A non-null, non-empty update url is opened. Otherwise the fixed fallback page is
            // opened.
            if (!(activity.settings.getConfig().getUpdateUrl() == null || activity.settings.getConfig().getUpdateUrl().isEmpty())) {
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(activity.settings.getConfig().getUpdateUrl()))
                );
            } else {
                activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://author.example/profile"))
                );
            }
        }

    }
}
