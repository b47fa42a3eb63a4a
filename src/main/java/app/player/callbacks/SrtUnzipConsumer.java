/*
 * Extracts one zip entry, passed as a zip4j file header, into the player's external files
 * directory under the fixed name 1.srt. The target is cast to the subtitle handler, whose player
 * supplies the directory. The variant chooses a switch branch, and both branches perform the same
 * extraction. A new ZipFile is opened on each call, so headers passed in turn all target the same
 * output path.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class SrtUnzipConsumer implements Consumer {
    public final Object target;

    public final File zipFile;

    public final int variant;

    public SrtUnzipConsumer(Object obj, File file, int i) {
        this.variant = i;
        this.target = obj;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                com.solvevia.ui.player.activities.SubtitleHandler downloadCallback = (com.solvevia.ui.player.activities.SubtitleHandler) this.target;
                File file = this.zipFile;
                // Anything other than a zip4j FileHeader throws ClassCastException here.
                net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(downloadCallback);
                try {
                    new net.lingala.zip4j.ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(downloadCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (net.lingala.zip4j.exception.ZipException e) {
                    // A ZipException only prints its stack trace and returns, so the completion
                    // message is skipped; other exceptions are not caught.
                    e.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            default:
                com.solvevia.ui.player.activities.SubtitleHandler archiveCallback = (com.solvevia.ui.player.activities.SubtitleHandler) this.target;
                File file2 = this.zipFile;
                net.lingala.zip4j.model.AbstractFileHeader header2 = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(archiveCallback);
                try {
                    new net.lingala.zip4j.ZipFile(file2, null).extractFile(header2.getFileName(), String.valueOf(archiveCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (net.lingala.zip4j.exception.ZipException e2) {
                    e2.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }
}
