/*
 * Extracts one entry of a downloaded subtitle archive into the app's external files folder under a
 * fixed name. Each call receives a zip4j FileHeader. Kind 0 treats the target as a SubtitleHandler
 * and writes the entry as "1.srt". Any other kind treats the target as a
 * MediaSourceAdapter.SourceViewHolder and writes "1.ass". Because the output name is fixed, each
 * entry extracted by one kind replaces the previous one.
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
 * The target must match the kind, otherwise the cast in accept throws ClassCastException.
 */
public final class SrtAssUnzipConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final File archive;

    public SrtAssUnzipConsumer(Object target,File archive,int kind) {
        this.kind = kind;
        this.target = target;
        this.archive = archive;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {

            case 0 -> {
                SubtitleHandler subtitleHandler = (SubtitleHandler) this.target;
                File file = this.archive;
                AbstractFileHeader zipResponse = (FileHeader) obj;
                Objects.requireNonNull(subtitleHandler);

                try {
                    // The archive is reopened on every call, and the null argument means no
                    // password is supplied.
                    ZipFile fileZipper2 = new ZipFile(file, null);
                    String zipFile = zipResponse.getFileName();
                    // The folder comes from getExternalFilesDir, with the data directory's
                    // absolute path as the subfolder name. String.valueOf turns a null result into
                    // the text "null".
                    String unZipLocation = String.valueOf(subtitleHandler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper2.extractFile(zipFile, unZipLocation, "1.srt");
                } catch (ZipException e) {
                    // A failure is only printed, and completion is not logged.
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }

            default -> {
                MediaSourceAdapter.SourceViewHolder adapter = (MediaSourceAdapter.SourceViewHolder) this.target;
                File file = this.archive;
                AbstractFileHeader zipResponse = (FileHeader) obj;
                int viewType = MediaSourceAdapter.SourceViewHolder.TYPE_ITEM;
                Objects.requireNonNull(adapter);

                try {
                    ZipFile fileZipper2 = new ZipFile(file, null);
                    String zipFile = zipResponse.getFileName();
                    // In this branch the context comes from the holder's itemView rather than from
                    // a player.
                    String unZipLocation = String.valueOf(adapter.itemView.getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    fileZipper2.extractFile(zipFile, unZipLocation, "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }

                Log.i("TAG", "file unzip completed");
            }
        }
    }
}
