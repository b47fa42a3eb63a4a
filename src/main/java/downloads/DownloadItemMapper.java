/*
 * Maps a list row to the DownloadInfo it wraps, as an RxJava Function.
 */
package downloads;

import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.functions.Function;

/** A list row to its download. */
public final class DownloadItemMapper implements Function<DownloadItem, DownloadInfo> {
    public static final int initMarker = 0;
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DownloadItemMapper INSTANCE = new DownloadItemMapper();

    @Override
    public DownloadInfo apply(DownloadItem item) {
        // Returns the row's own info object, not a copy.
        return item.info;
    }
}
