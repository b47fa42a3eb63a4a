/*
 * Sorts download items by one of four columns. Each enum constant supplies its own compare, and
 * the direction is applied afterwards by negating the result. The constructor passes the column's
 * name and the direction up to BaseSorting, and fromValue maps a stored string back to a column.
 */
package app.util;

import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

/** How the downloads list is sorted: a column of DownloadItem and a direction. */
public class DownloadSortSpec extends BaseSorting {
    public enum SortingColumn {
        none {
            @Override
            public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
                return 0;
            }
        },
        name {
            @Override
            public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
                return apply(item1.info.fileName.compareToIgnoreCase(item2.info.fileName), direction);
            }
        },
        size {
            @Override
            public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
                return apply(Long.compare(item1.info.totalBytes, item2.info.totalBytes), direction);
            }
        },
        dateAdded {
            @Override
            public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction) {
                return apply(Long.compare(item1.info.dateAdded, item2.info.dateAdded), direction);
            }
        };

        public abstract int compare(DownloadItem item1, DownloadItem item2, SortDirection direction);

        static int apply(int result, SortDirection direction) {
            // Only ASC keeps the natural order; any other direction negates it. Sizes 10 and 20
            // give -1, so ASC puts 10 first, while DESC turns the result into 1 and puts 20 first.
            return direction == SortDirection.ASC ? result : -result;
        }

        public static SortingColumn fromValue(String value) {
            for (SortingColumn column : values()) {
                // Matches the constant's name in any case. Null or an unknown string falls back to
                // none, which rates every pair as equal.
                if (column.toString().equalsIgnoreCase(value)) return column;
            }
            return none;
        }
    }

    public DownloadSortSpec(SortingColumn column, SortDirection direction) {
        super(column.name(), direction);
    }
}
