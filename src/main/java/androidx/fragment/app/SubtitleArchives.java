package androidx.fragment.app;

import android.content.Context;
import android.os.Environment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** Subtitle archive lookups. */
public final class SubtitleArchives {

    private SubtitleArchives() {
    }

    /**
     * The entry of zip named by the app's external files path plus suffix (appended to sb), or
     * null when the archive has none.
     */
    public static FileHeader findEntry(Context context, StringBuilder sb, String suffix, ZipFile zip) throws ZipException {
        sb.append(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())).append(suffix);
        return zip.isValidZipFile() ? zip.getFileHeader(sb.toString()) : null;
    }
}
