package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Extracts one zip entry into the player's external files directory under the fixed name "1.ass".
 * Variant 0 expects a SubtitleDownloadCallback target; any other value expects a
 * SubtitleArchiveCallback.
 */
public final class AssetUnzipConsumer implements Consumer {
    public final Object target;

    public final File zipFile;

    public final int variant;

    public AssetUnzipConsumer(Object obj, File file, int i) {
        this.variant = i;
        this.target = obj;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                EasyPlexMainPlayer.SubtitleDownloadCallback downloadCallback = (EasyPlexMainPlayer.SubtitleDownloadCallback) this.target;
                File file = this.zipFile;
                // A target or entry of the wrong type fails with ClassCastException at these
                // casts.
                rl.b_2 header = (rl.f_2) obj;
                Objects.requireNonNull(downloadCallback);
                try {
                    // Every entry is written under the same file name, whatever its name inside
                    // the archive.
                    new jl.a_2(file, null).d(header.j, String.valueOf(downloadCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (nl.a_2 e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            default:
                EasyPlexMainPlayer.SubtitleArchiveCallback archiveCallback = (EasyPlexMainPlayer.SubtitleArchiveCallback) this.target;
                File file2 = this.zipFile;
                rl.b_2 header2 = (rl.f_2) obj;
                Objects.requireNonNull(archiveCallback);
                try {
                    new jl.a_2(file2, null).d(header2.j, String.valueOf(archiveCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (nl.a_2 e2) {
                    e2.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }
}
