/*
 * Builds download items that hold only a file name and a byte size, and sorts them with the
 * comparator built from a column and a direction parsed from strings. sorted() joins the resulting
 * file names with spaces so the order can be compared as one string.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DownloadItemComparatorTest {
    private static DownloadItem item(String name, long size) {
        InfoAndPieces entry = new InfoAndPieces();
        entry.info = new DownloadInfo();
        entry.info.fileName = name;
        entry.info.totalBytes = size;
        return new DownloadItem(entry);
    }

    @SuppressWarnings("unchecked")
    private static String sorted(String column, String direction, DownloadItem... items) {
        List<DownloadItem> list = new ArrayList<>(Arrays.asList(items));
        DownloadSortSpec spec = new DownloadSortSpec(DownloadSortSpec.SortingColumn.fromValue(column),
            BaseSorting.SortDirection.fromValue(direction));
        // List.sort is stable, so items the comparator calls equal keep their given order, which
        // the unknown-column case relies on.
        list.sort(new DownloadItemComparator(spec));
        StringBuilder sb = new StringBuilder();
        for (DownloadItem i : list) sb.append(i.info.fileName).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void sortsByAColumnBothWays() {
        DownloadItem b = item("b.mp4", 30), a = item("A.mp4", 20), c = item("c.mp4", 10);
        assertEquals("A.mp4 b.mp4 c.mp4", sorted("name", "asc", b, a, c));
        // "asc"/"ASC" and "DESC"/"desc" parse alike, so direction parsing ignores case.
        assertEquals("c.mp4 b.mp4 A.mp4", sorted("name", "DESC", b, a, c));
        // By size the order is 10, 20, 30 bytes, which gives c, A, b.
        assertEquals("c.mp4 A.mp4 b.mp4", sorted("size", "ASC", b, a, c));
        assertEquals("b.mp4 A.mp4 c.mp4", sorted("size", "desc", b, a, c));
    }

    @Test
    public void unknownColumnKeepsTheOrderAndUnknownDirectionIsAscending() {
        DownloadItem b = item("b.mp4", 30), a = item("A.mp4", 20);
        // "colour" names no column, so nothing is reordered.
        assertEquals("b.mp4 A.mp4", sorted("colour", "asc", b, a));
        assertEquals("A.mp4 b.mp4", sorted("name", "sideways", b, a));
    }
}
