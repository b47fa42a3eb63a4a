/*
 * Fetches one URL with a shared OkHttpClient on one background thread shared by all instances, so
 * downloads queue one after another. The response body is written to the file at path, and the
 * listener then gets that file on the main looper. execute returns at once. Any failure is only
 * logged and leaves the listener uncalled.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a subtitle archive to a file in the background, then hands the file to the listener
 * on the main thread. A failed download reaches no listener.
 */
public class SubtitleDownloadTask {

    /** Hears a finished download. */
    public interface OnDownloadListener {
        void onFileDownloaded(File file) throws ZipException;
    }

    static final OkHttpClient CLIENT = new OkHttpClient();
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final String path;
    public final OnDownloadListener listener;

    public SubtitleDownloadTask(String path, OnDownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    /** Downloads urls[0] to path. */
    public SubtitleDownloadTask execute(String... urls) {
        // Only the first URL is used. With none, url is null and download returns null without
        // sending a request.
        String url = urls.length > 0 ? urls[0] : null;
        EXECUTOR.execute(() -> {
            File file = download(url);
            if (file != null && listener != null) {
                // Posting to the main looper lets the listener work with views. A ZipException it
                // throws is logged so it cannot crash the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        listener.onFileDownloaded(file);
                    } catch (ZipException e) {
                        Log.e("SubtitleDownloadTask", "unzip failed", e);
                    }
                });
            }
        });
        return this;
    }

    File download(String url) {
        if (url == null || path == null) return null;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body is handled the same way as a network error.
            if (!response.isSuccessful() || response.body() == null) return null;
            File file = new File(path);
            File dir = file.getParentFile();
            // Missing parent folders are created first. An existing file at path is overwritten.
            if (dir != null) dir.mkdirs();
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return file;
        } catch (IOException | IllegalArgumentException e) {
            Log.e("SubtitleDownloadTask", "download failed: " + url, e);
            return null;
        }
    }
}
