/*
 * Comparator for download items that looks up the column named in a DownloadSortSpec and lets it
 * compare the two items in the spec's direction.
 */
package app.util;

import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class DownloadItemComparator implements Comparator {

    public final DownloadSortSpec sorting;

    public DownloadItemComparator(DownloadSortSpec sorting) {
        this.sorting = sorting;
    }

    @Override
    public int compare(Object a, Object b) {

        DownloadItem di1 = (DownloadItem) a;
        DownloadItem di2 = (DownloadItem) b;

        // The column is resolved from its name on every compare call; both arguments must be
        // DownloadItem, or the casts throw ClassCastException.
        return DownloadSortSpec.SortingColumn.fromValue(sorting.columnName).compare(di1, di2, sorting.direction);
    }
}
