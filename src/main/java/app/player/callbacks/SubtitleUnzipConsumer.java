/*
 * Extracts one entry of a downloaded subtitle archive into the app's external files folder under a
 * fixed name. Each accept call gets a zip4j FileHeader. Kind 0 treats the target as a
 * SubtitleHandler and writes the entry as "1.ass". Any other kind treats the target as a
 * MediaSourceAdapter.SourceViewHolder and writes "1.vtt". Repeated calls of the same kind
 * overwrite that one file.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import app.ads.MediaSourceAdapter;

import com.solvevia.ui.player.activities.SubtitleHandler;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

/**
 * The target's type must match the kind given to the constructor, or the cast in accept throws
 * ClassCastException.
 */
public final class SubtitleUnzipConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final File archive;

    public SubtitleUnzipConsumer(Object target,File archive,int kind) {
        this.kind = kind;
        this.target = target;
        this.archive = archive;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {

            case 0 -> {
                SubtitleHandler subtitleHandler = (SubtitleHandler) target;
                File file =  archive;
                AbstractFileHeader zipResponse = (FileHeader) obj;
                Objects.requireNonNull(subtitleHandler);

                try {
                    // A new ZipFile is opened on the archive for each entry, with no password.
                    ZipFile fileZipper2 = new ZipFile(file, null);
                    String zipFile = zipResponse.getFileName();
                    // If getExternalFilesDir returns null, String.valueOf passes the text "null"
                    // as the destination.
                    String unZipLocation = String.valueOf(subtitleHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper2.extractFile(zipFile, unZipLocation, "1.ass");
                } catch (ZipException e) {
                    // An extraction error is only printed, and the completion log line is not
                    // reached.
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }

            default -> {
                MediaSourceAdapter.SourceViewHolder adapter = (MediaSourceAdapter.SourceViewHolder) target;
                File file =  archive;
                AbstractFileHeader zipResponse = (FileHeader) obj;
                int viewType = MediaSourceAdapter.SourceViewHolder.TYPE_ITEM;
                Objects.requireNonNull(adapter);

                try {
                    ZipFile fileZipper2 = new ZipFile(file, null);
                    String zipFile = zipResponse.getFileName();
                    // getBindingAdapter must return a MediaSourceAdapter here, so the holder has
                    // to be bound to that adapter type when this runs.
                    String unZipLocation = String.valueOf(((MediaSourceAdapter) adapter.getBindingAdapter()).context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper2.extractFile(zipFile, unZipLocation, "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }


        }
    }
}
