package extract;

import com.applovin.exoplayer2.a.d0_2;
import com.solvevia.ui.player.activities.SubtitleHandler;

import java.io.File;
import java.util.Collections;

import net.lingala.zip4j.exception.ZipException;

import sources.EpisodeSource;
import utils.SubtitleDownloadTask;

/**
 * Unpacks a downloaded subtitle archive of one source (kind 4 movie, 5 episode) by its type, as
 * the player's list unzip (d0_2 kind 4) does for a list.
 */
public final class SubtitleCallback implements SubtitleDownloadTask.OnDownloadListener {
    public final SubtitleHandler handler;
    public final EpisodeSource source;
    public final int kind;

    public SubtitleCallback(SubtitleHandler handler, EpisodeSource source, int kind) {
        this.handler = handler;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        new d0_2(handler, Collections.singletonList(source), 4).onFileDownloaded(file);
    }
}
