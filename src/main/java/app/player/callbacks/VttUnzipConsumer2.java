/*
 * Extracts one zip entry, passed as a zip4j file header, to the fixed name 1.vtt in the external
 * files directory of the handler's player. Unlike the variant-based consumers, it holds a typed
 * handler and has a single path.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class VttUnzipConsumer2 implements Consumer {
    public final com.solvevia.ui.player.activities.SubtitleHandler callback;
    public final File zipFile;

    public VttUnzipConsumer2(com.solvevia.ui.player.activities.SubtitleHandler callback, File zipFile) {
        this.callback = callback;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        com.solvevia.ui.player.activities.SubtitleHandler downloadCallback = this.callback;
        File file = this.zipFile;
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
        Objects.requireNonNull(downloadCallback);
        try {
            new net.lingala.zip4j.ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(downloadCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            // The completion log sits inside the try, so it runs only when extractFile returns
            // without a ZipException, which is logged instead.
            Log.i("TAG", "file unzip completed");
        } catch (net.lingala.zip4j.exception.ZipException e) {
            Log.e("TAG", "file unzip failed", e);
        }
    }
}
