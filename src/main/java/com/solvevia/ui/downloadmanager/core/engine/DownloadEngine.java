/*
 * Runs the downloads stored in the download manager's tables. addDownload sends a HEAD request for
 * size, range support and type, splits the download into pieces, stores them and queues it.
 * runDownload queues one task per download, and that task fetches every unfinished piece in
 * parallel into its own region of one file, saving progress in the piece rows. Pause and delete
 * interrupt that task, and the piece loops then stop with an InterruptedIOException that is not
 * stored as an error.
 */
package com.solvevia.ui.downloadmanager.core.engine;

import android.content.Context;

import com.solvevia.corp.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.solvevia.ui.downloadmanager.core.storage.AppDatabase;
import com.solvevia.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.solvevia.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the download manager's downloads: fetches each piece (a byte range when the server answers
 * ranges) into the target file and stores the progress, which the lists observe through the
 * database.
 */
public class DownloadEngine {
    private static final String TAG = "DownloadEngine";
    /** Progress is written to the database at most this often per piece. */
    private static final long SAVE_INTERVAL_MS = 500;

    /**
     * Volatile so the double-checked getInstance sees a fully built engine from any thread.
     */
    private static volatile DownloadEngine instance;

    public final Context context;
    public final AppDatabase database;
    private final DownloadDao dao;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * A cached pool adds threads as needed, so a download task waiting in invokeAll does not hold
     * back its own pieces.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Download id mapped to its queued or running task. hasActiveDownloads reports whether the map
     * is empty, and runDownload uses it to refuse duplicates.
     */
    private final Map<UUID, Future<?>> running = new ConcurrentHashMap<>();

    public static DownloadEngine getInstance(Context context) {
        // One application context per process; a new one (a fresh test application) gets its own engine.
        if (instance == null || instance.context != context.getApplicationContext()) {
            synchronized (DownloadEngine.class) {
                if (instance == null || instance.context != context.getApplicationContext()) {
                    // Built from the application context, so the engine holds no activity.
                    instance = new DownloadEngine(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DownloadEngine(Context context) {
        this.context = context;
        this.database = AppDatabase.c(context);
        this.dao = database.downloadDao();
    }

    /** Asks the link's size and range support, stores the download with its pieces and starts it. */
    public void addDownload(DownloadInfo info) {
        executor.execute(() -> {
            try {
                // A failed HEAD is only logged, and the download goes on with what info already
                // holds; with no size known, makePieces gives it a single piece.
                fetchMetadata(info);
            } catch (IOException e) {
                Log.w(TAG, "No metadata for " + info.url + ": " + e);
            }
            dao.addInfo(info, makePieces(info));
            runDownload(info.id);
        });
    }

    /** Starts (or resumes) a stored download unless it is running. */
    public void runDownload(UUID id) {
        // The check and the put happen under one lock, so two calls for the same id cannot both
        // queue a task.
        synchronized (running) {
            if (running.containsKey(id)) {
                return;
            }
            // The task takes itself out of the map once done or cancelled (not a newer task of the same id).
            FutureTask<Void> task = new FutureTask<Void>(() -> {
                download(id);
                return null;
            }) {
                @Override
                protected void done() {
                    running.remove(id, this);
                }
            };
            // The task is put before execute, so done() cannot run before the entry exists and
            // leave a stale one behind.
            running.put(id, task);
            executor.execute(task);
        }
        // Reached only when a task was queued; an id that is already running returns above.
        context.startService(new Intent(context, DownloadService.class));
    }

    public boolean hasActiveDownloads() {
        return !running.isEmpty();
    }

    public void pauseDownload(UUID id) {
        // Removed before cancelling, so a resume right afterwards can queue a new task; the old
        // task's done() removes only itself.
        Future<?> task = running.remove(id);
        if (task != null) {
            task.cancel(true);
        }
        // Written on the executor like other DAO work; if the row was deleted meanwhile, nothing
        // is written.
        executor.execute(() -> setStatus(id, StatusCode.STATUS_PAUSED, null));
    }

    public void resumeDownload(UUID id) {
        runDownload(id);
    }

    /** Stops the downloads and removes them, with their files when withFile is set. */
    public void deleteDownload(boolean withFile, DownloadInfo... infos) {
        for (DownloadInfo info : infos) {
            Future<?> task = running.remove(info.id);
            if (task != null) {
                task.cancel(true);
            }
        }
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                // Deleting the info row also removes its pieces through the cascading foreign key
                // on DownloadPiece.
                dao.deleteInfo(info);
                // A failed file delete is logged, not thrown, so the remaining downloads are still
                // removed.
                if (withFile && !getFile(info).delete()) {
                    Log.w(TAG, "Could not delete " + getFile(info));
                }
            }
        });
    }

    /** Starts again every unfinished download the user did not pause (after a restart or a settings change). */
    public void rescheduleDownloads() {
        executor.execute(() -> {
            for (DownloadInfo info : dao.getUnfinished()) {
                // Paused downloads stay paused until resumeDownload is called; ids already running
                // are skipped by runDownload.
                if (info.statusCode != StatusCode.STATUS_PAUSED) {
                    runDownload(info.id);
                }
            }
        });
    }

    /** The file a download writes to. */
    public File getFile(DownloadInfo info) {
        File dir = null;
        if (info.dirPath != null) {
            Uri uri = Uri.parse(info.dirPath);
            // Only a plain path or a file: URI names a folder; any other scheme, such as content:,
            // falls back to the app's folders below.
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                dir = new File(uri.getPath());
            }
        }
        if (dir == null) {
            // getExternalFilesDir gives null when external storage is unavailable, and internal
            // storage is used then.
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "downloads");
            }
        }
        return new File(dir, info.fileName);
    }

    private void fetchMetadata(DownloadInfo info) throws IOException {
        try (Response response = client.newCall(request(info).head().build()).execute()) {
            if (response.isSuccessful()) {
                String length = response.header("Content-Length");
                // A size already set on info is kept; Content-Length only fills in an unknown one.
                if (length != null && info.totalBytes <= 0) {
                    info.totalBytes = Long.parseLong(length);
                }
                // Overrides the default of true. Without Accept-Ranges: bytes, the download gets
                // one piece and no Range header.
                info.partialSupport = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
                if (info.mimeType == null) {
                    info.mimeType = response.header("Content-Type");
                }
            }
        } finally {
            // Runs in finally, so a name is chosen even when the HEAD request fails.
            if (info.fileName == null || info.fileName.isEmpty()) {
                String name = Uri.parse(info.url).getLastPathSegment();
                name = name != null ? new File(name).getName() : null;
                info.fileName = name != null && !name.isEmpty() && !name.equals(".") && !name.equals("..")
                        ? name : "download";
            }
        }
    }

    private static List<DownloadPiece> makePieces(DownloadInfo info) {
        // There are several pieces only when both the size and range support are known. A
        // numPieces below 1 is raised to 1, and the count is written back to info.
        int count = info.totalBytes > 0 && info.partialSupport ? Math.max(1, info.numPieces) : 1;
        info.numPieces = count;
        List<DownloadPiece> pieces = new ArrayList<>();
        long size = info.totalBytes > 0 ? info.totalBytes / count : -1;
        for (int i = 0; i < count; i++) {
            // Every piece gets totalBytes / count, and the last one also gets the remainder: 1000
            // bytes in 3 pieces give 333, 333 and 334. With an unknown size every piece is -1.
            long pieceSize = i == count - 1 && size > 0 ? info.totalBytes - size * (count - 1) : size;
            pieces.add(new DownloadPiece(info.id, i, pieceSize));
        }
        return pieces;
    }

    private Request.Builder request(DownloadInfo info) {
        Request.Builder builder = new Request.Builder().url(info.url);
        if (info.userAgent != null && !info.userAgent.isEmpty()) {
            builder.header("User-Agent", info.userAgent);
        }
        if (info.referer != null && !info.referer.isEmpty()) {
            builder.header("Referer", info.referer);
        }
        // Split at the first colon and trimmed, so 'Accept: video/mp4' sends Accept with the value
        // video/mp4. A header with nothing before the colon is ignored.
        if (info.header != null && info.header.indexOf(':') > 0) {
            int colon = info.header.indexOf(':');
            builder.header(info.header.substring(0, colon).trim(), info.header.substring(colon + 1).trim());
        }
        return builder;
    }

    private void download(UUID id) {
        DownloadInfo info = dao.getInfoById(id);
        if (info == null) {
            return;
        }
        List<DownloadPiece> pieces = dao.getPieces(id);
        setStatus(info, StatusCode.STATUS_RUNNING, null);
        File file = getFile(info);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            setStatus(info, StatusCode.STATUS_FILE_ERROR, "Cannot create " + dir);
            return;
        }
        List<Callable<Void>> tasks = new ArrayList<>();
        for (DownloadPiece piece : pieces) {
            // Finished pieces are skipped, so a resumed download fetches only what is left.
            if (piece.statusCode != StatusCode.STATUS_SUCCESS) {
                tasks.add(() -> {
                    downloadPiece(info, piece, file);
                    return null;
                });
            }
        }
        try {
            // invokeAll waits for every piece; get() then rethrows the first failure, in piece
            // order, wrapped in an ExecutionException.
            for (Future<Void> result : executor.invokeAll(tasks)) {
                result.get();
            }
            if (info.checksum != null && !info.checksum.trim().isEmpty() && !matchesChecksum(file, info.checksum.trim())) {
                setStatus(info, StatusCode.STATUS_FILE_ERROR, context.getString(R.string.dm_checksum_mismatch));
                return;
            }
            setStatus(info, StatusCode.STATUS_SUCCESS, null);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            // An InterruptedIOException means a piece was stopped rather than failed, so the
            // stored status is left to pause or delete.
            if (!(cause instanceof InterruptedIOException)) {
                setStatus(info, StatusCode.STATUS_HTTP_DATA_ERROR, cause.getMessage());
            }
        }
    }

    /** The file's SHA-256 (64 hex digits) or MD5 (32) equals the one given; any other form does not match. */
    static boolean matchesChecksum(File file, String checksum) throws IOException {
        // The algorithm is chosen by length alone: 64 characters means SHA-256 and 32 means MD5.
        String algorithm = checksum.length() == 64 ? "SHA-256" : checksum.length() == 32 ? "MD5" : null;
        if (algorithm == null) {
            return false;
        }
        try (InputStream in = new java.io.FileInputStream(file)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            // The digest is built as lowercase hex and compared ignoring case, so an uppercase
            // checksum matches too.
            return hex.toString().equalsIgnoreCase(checksum);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void downloadPiece(DownloadInfo info, DownloadPiece piece, File file) throws IOException {
        // Pieces start at multiples of totalBytes / numPieces, as in makePieces: with 1000 bytes
        // in 3 pieces, piece 2 starts at 666.
        long base = info.totalBytes > 0 ? (info.totalBytes / info.numPieces) * piece.pieceIndex : 0;
        Request.Builder builder = request(info);
        boolean ranged = info.partialSupport && piece.size > 0;
        if (ranged) {
            // Requests only the rest of the piece: in that example, piece 1 with 100 bytes done
            // sends bytes=433-665.
            builder.header("Range", "bytes=" + (base + piece.curBytes) + "-" + (base + piece.size - 1));
        }
        piece.statusCode = StatusCode.STATUS_RUNNING;
        try (Response response = client.newCall(builder.build()).execute();
             RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            if (!response.isSuccessful()) {
                piece.statusCode = response.code();
                dao.updatePiece(piece);
                throw new IOException("HTTP " + response.code());
            }
            // Any answer other than 206 Partial Content is taken as a body that starts over, so
            // the piece's count is reset before the seek.
            if (response.code() != 206) {
                // The whole file came back: start the piece over.
                piece.curBytes = 0;
            }
            long length = response.body().contentLength();
            if (piece.size < 0 && length > 0) {
                // The size was not known before (one piece): now progress can be shown.
                piece.size = length;
                info.totalBytes = length;
                dao.updateInfo(info);
            }
            // Each piece writes through its own RandomAccessFile, starting at its offset plus the
            // bytes it already has.
            out.seek(base + piece.curBytes);
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            // Starting at 0 makes the first chunk save at once; after that, a save happens once
            // more than SAVE_INTERVAL_MS has passed.
            long lastSave = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                // On pause or delete, the progress so far is saved, and the InterruptedIOException
                // tells download() that this is not an error.
                if (Thread.currentThread().isInterrupted()) {
                    dao.updatePiece(piece);
                    throw new InterruptedIOException("paused");
                }
                out.write(buffer, 0, read);
                piece.curBytes += read;
                long now = System.currentTimeMillis();
                if (now - lastSave > SAVE_INTERVAL_MS) {
                    dao.updatePiece(piece);
                    lastSave = now;
                }
            }
        }
        // A size that is still unknown becomes the number of bytes received.
        if (piece.size < 0) {
            piece.size = piece.curBytes;
        }
        piece.statusCode = StatusCode.STATUS_SUCCESS;
        dao.updatePiece(piece);
    }

    private void setStatus(UUID id, int statusCode, String message) {
        // Reloaded by id because pause has only the id; nothing is written for a deleted row.
        DownloadInfo info = dao.getInfoById(id);
        if (info != null) {
            setStatus(info, statusCode, message);
        }
    }

    private void setStatus(DownloadInfo info, int statusCode, String message) {
        info.statusCode = statusCode;
        info.statusMsg = message;
        // A finished download of unknown size takes the file's length as its total, so its
        // progress can reach 100.
        if (statusCode == StatusCode.STATUS_SUCCESS && info.totalBytes <= 0) {
            info.totalBytes = getFile(info).length();
        }
        dao.updateInfo(info);
    }
}
