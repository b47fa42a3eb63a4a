/*
 * Extracts one entry of a subtitle zip archive into the activity's external files folder under the
 * fixed name 1.srt. Each accept call reopens the archive in file without a password and extracts
 * the entry named by the given zip4j FileHeader.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

public final class SubtitleSrtUnzipConsumer implements Consumer {
    public final com.solvevia.ui.player.activities.SubtitleHandler observer;
    public final File file;

    public SubtitleSrtUnzipConsumer(com.solvevia.ui.player.activities.SubtitleHandler observer, File file) {
        this.observer = observer;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        com.solvevia.ui.player.activities.SubtitleHandler observer = this.observer;
        File file = this.file;
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
        try {
            new net.lingala.zip4j.ZipFile(file, null)
                    .extractFile(header.getFileName(),
                    String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
            Log.i("TAG", "file unzip completed");
        } catch (net.lingala.zip4j.exception.ZipException e) {
            // A ZipException only prints its stack trace, so the caller is not told that
            // extraction failed.
            e.printStackTrace();
        }
    }
}
