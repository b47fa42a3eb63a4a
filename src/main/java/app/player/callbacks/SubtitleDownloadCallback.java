/*
 * Puts a downloaded subtitle archive where the player can load it. The two public constructors
 * take the player from either observer and delegate to the package constructor. onFileDownloaded
 * reads the type of the track at index and picks the file name. For example, "vtt" gives "1.vtt",
 * and "ass" gives "1.srt". It then extracts the first non-directory entry under that name into the
 * player's external files folder and stops. An archive holding only directories extracts nothing,
 * and a ZipException reaches the caller.
 */
package app.player.callbacks;

import android.os.Environment;
import android.util.Log;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import subtitles.SubtitleTrack;
import utils.SubtitleDownloadTask;

/**
 * Unzips a downloaded subtitle archive for the track at index into the player's data folder as
 * "1.vtt" or "1.ssa" for those types and "1.srt" for any other, where the delayed load tasks read it.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.OnDownloadListener {
    public final EasyPlexMainPlayer player;
    public final List tracks;
    public final int index;

    public SubtitleDownloadCallback(SubtitleChooserObserver host, List tracks, int index) {
        this(host.player, tracks, index);
    }

    public SubtitleDownloadCallback(SubtitleSelectionObserver host, List tracks, int index) {
        this(host.player, tracks, index);
    }

    SubtitleDownloadCallback(EasyPlexMainPlayer player, List tracks, int index) {
        this.player = player;
        this.tracks = tracks;
        this.index = index;
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        String type = ((SubtitleTrack) tracks.get(index)).getType();
        String name = "1." + ("vtt".equals(type) || "ssa".equals(type) ? type : "srt");
        String dir = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        ZipFile zip = new ZipFile(file);
        for (FileHeader header : zip.getFileHeaders()) {
            if (!header.isDirectory()) {
                // A later entry is never extracted, because the method returns right after the
                // first file.
                zip.extractFile(header, dir, name);
                Log.i("TAG", "file unzip completed");
                return;
            }
        }
    }
}
