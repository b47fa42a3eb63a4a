/*
 * Downloads files on a pool of two background threads and reports back on the main thread. The
 * shared queue lives in c_2.a. Each request runs as an a_2, which calls fetch up to the task's
 * attempt count. fetch streams the url into the target or a cache .part file, posts throttled
 * progress through onMain and checks the byte count. When every attempt fails, the last error goes
 * to the request's M listener, or to the log.
 */
package gd;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The download queue: fetches each request on a background thread and tells its listeners on the main thread. */
public final class r_2 {
    /**
     * Used both as the worker threads' name and as the log tag.
     */
    public static final String e = "Downloader";

    /** Guards adding tasks. */
    public final Object d = new Object();

    /**
     * At most two downloads fetch at once; daemon threads do not keep the process alive.
     */
    public final ExecutorService a = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, e);
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The holder class creates the shared queue only when c_2 is first used.
     */
    public static final class c_2 {
        public static final r_2 a = new r_2();
    }

    /**
     * Every listener call goes through here, so listeners always run on the main thread.
     */
    static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Fetches one request's url into its target file, trying again up to the task's attempts. */
    public final class a_2 implements Runnable {
        final t_2 request;
        final v_2 task;

        public a_2(t_2 request, v_2 task) {
            this.request = request;
            this.task = task;
        }

        @Override
        public void run() {
            IOException error = null;
            // Math.max keeps one attempt when task.d is zero or negative; with d = 3, attempts 0
            // to 2 run back to back with no delay, and only the last error is reported.
            for (int attempt = 0; attempt < Math.max(1, task.d); attempt++) {
                try {
                    File file = fetch();
                    onMain(() -> {
                        // When B is absent or returns false, the success is only logged.
                        if (request.B == null || !request.B.a(null, Uri.fromFile(file), request.i, task)) {
                            Log.i(e, "downloaded " + request.i + " to " + file);
                        }
                    });
                    return;
                } catch (IOException failed) {
                    Log.w(e, "attempt " + (attempt + 1) + " failed: " + request.i, failed);
                    error = failed;
                }
            }
            // Copied into a local that never changes so the lambda can capture it.
            IOException cause = error;
            onMain(() -> {
                if (request.M != null) {
                    request.M.b(request.i, cause);
                } else {
                    Log.e(e, "download failed: " + request.i, cause);
                }
            });
        }

        File fetch() throws IOException {
            File target = request.target();
            // Unless J is set, a non-empty target counts as already downloaded and no connection
            // is made.
            if (!request.J && target.length() > 0) {
                return target;
            }
            File out = target;
            if (request.I) {
                File dir = new File(request.z.getCacheDir(), "download");
                dir.mkdirs();
                out = new File(dir, target.getName() + ".part");
            }
            long start = System.currentTimeMillis();
            HttpURLConnection connection = (HttpURLConnection) new URL(request.i).openConnection();
            connection.setConnectTimeout(task.i);
            connection.setReadTimeout(task.j);
            try {
                int code = connection.getResponseCode();
                // Any status outside 200 to 299 fails the attempt; for example, 404 / 100 = 4.
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + request.i);
                }
                long max = connection.getContentLengthLong();
                long got = 0;
                long reported = start;
                try (InputStream in = connection.getInputStream(); OutputStream file = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        file.write(buffer, 0, n);
                        got += n;
                        long now = System.currentTimeMillis();
                        // Throttled to once per task.m ms; reported starts at start, so the first
                        // report comes after m ms.
                        if (now - reported >= task.m) {
                            reported = now;
                            progress(got, max, now - start);
                        }
                    }
                }
                // A length of -1 skips this check; otherwise a short body, such as 900 of 1000
                // bytes, fails the attempt.
                if (max >= 0 && got != max) {
                    throw new IOException("got " + got + " of " + max + " bytes: " + request.i);
                }
                // A last report carries the full count even when the throttle skipped it.
                progress(got, max, System.currentTimeMillis() - start);
            } catch (IOException failed) {
                // When writing straight to the target without J, the partial file is deleted;
                // otherwise a later run would find it non-empty and return it as finished.
                if (out == target && !request.J) {
                    target.delete();
                }
                throw failed;
            } finally {
                connection.disconnect();
            }
            if (out != target) {
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // Replaces any existing target with the finished file.
                Files.move(out.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return target;
        }

        void progress(long got, long max, long elapsedMs) {
            // With task.k off, no progress is posted at all.
            if (!task.k) {
                return;
            }
            g_2 listener = request.C;
            onMain(() -> {
                if (listener != null) {
                    listener.d(request.i, got, max, elapsedMs);
                } else {
                    Log.d(e, request.i + ": " + got + "/" + max);
                }
            });
        }
    }
}
