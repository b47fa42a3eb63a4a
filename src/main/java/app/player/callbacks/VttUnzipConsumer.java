/*
 * Extracts one entry of a downloaded subtitle archive as "1.vtt" in the player's external files
 * folder. Each accept call receives a zip4j FileHeader. Both switch branches treat the target as a
 * SubtitleHandler and run the same extraction, so the kind value does not change the result. Every
 * extraction writes the same file name, so a later entry replaces an earlier one.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.SubtitleHandler;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

/**
 * The target must be a SubtitleHandler whose player field is set, since both branches reach the
 * files folder through it.
 */
public final class VttUnzipConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final File archive;

    public VttUnzipConsumer(Object target,File archive,int kind) {
        this.kind = kind;
        this.target = target;
        this.archive = archive;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind){

            case 0 -> {
                SubtitleHandler subtitleHandler = (SubtitleHandler) target;
                File file2 =  archive;
                AbstractFileHeader zipResponse2 = (FileHeader) obj;
                Objects.requireNonNull(subtitleHandler);

                try {
                    // Each call reopens the archive with no password before extracting the entry
                    // named in the header.
                    ZipFile fileZipper3 = new ZipFile(file2, null);
                    String zipFile3 = zipResponse2.getFileName();
                    // The subfolder name passed to getExternalFilesDir is the data directory's
                    // absolute path, and a null result becomes the text "null".
                    String unZipLocation2 = String.valueOf(subtitleHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper3.extractFile(zipFile3, unZipLocation2, "1.vtt");
                } catch (ZipException e) {
                    // A failure is only printed, and the completion log below does not run.
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }

            default -> {
                SubtitleHandler vttHandler = (SubtitleHandler) target;
                File file2 =  archive;
                AbstractFileHeader zipResponse2 = (FileHeader) obj;
                Objects.requireNonNull(vttHandler);

                try {
                    ZipFile fileZipper3 = new ZipFile(file2, null);
                    String zipFile3 = zipResponse2.getFileName();
                    String unZipLocation2 = String.valueOf(vttHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper3.extractFile(zipFile3, unZipLocation2, "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }


        }

    }
}
