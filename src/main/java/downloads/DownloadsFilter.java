package downloads;

import android.text.TextUtils;

import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.rxjava3.functions.Predicate;

/** What the downloads list shows: all four filters must let a download through. */
public class DownloadsFilter {
    public Predicate<InfoAndPieces> categoryFilter = download -> true;
    public Predicate<InfoAndPieces> statusFilter = download -> true;
    public Predicate<InfoAndPieces> dateFilter = download -> true;
    public String searchQuery;
    /** The query (trimmed, any case) in the file name or the description. */
    public Predicate<InfoAndPieces> searchFilter = download -> {
        if (TextUtils.isEmpty(searchQuery)) {
            return true;
        }
        String query = searchQuery.toLowerCase().trim();
        return (download.info.fileName != null && download.info.fileName.toLowerCase().contains(query))
                || (download.info.description != null && download.info.description.toLowerCase().contains(query));
    };

    public boolean test(InfoAndPieces download) throws Throwable {
        return categoryFilter.test(download) && statusFilter.test(download)
                && dateFilter.test(download) && searchFilter.test(download);
    }
}
