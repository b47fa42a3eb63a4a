/*
 * Runs the downloads list screen end to end. downloaded() adds the first server's file of each
 * movie from its details page, takes the MainActivity intent the page starts, builds that activity
 * and waits until both the database and the shown rows count every download as finished. Other
 * helpers read rows from the RecyclerView after a forced layout, open a row's popup menu by item
 * position, and answer the delete dialog with the delete_with_file box set. Tests cover playing a
 * finished row, deleting with and without the file, cancelling a delete, opening from the menu,
 * and sorting.
 */
package downloadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.downloads.SearchFragment;
import app.streaming.DownloadFromDetailsTest;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.splash.SplashActivityTest;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.AppStart;
import support.SignedIn;

/**
 * Managing downloads: the list the app opens after adding downloads, a finished file
 * played from its row, and the row menu's delete, with or without the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsListTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Before
    public void start() throws Exception {
        // Each test starts signed in as the demo user with storage granted, before any page is
        // opened.
        SignedIn.demoUser();
        DownloadFromDetailsTest.grantStorage();
    }

    /** Downloads the first server's file of each movie; returns the downloads list the app opens then. */
    public static MainActivity downloaded(String... movies) throws Exception {
        // Each movie overwrites this intent; only the last one builds the list, which the wait
        // below requires to show every movie's download.
        Intent list = null;
        for (String id : movies) {
            MovieDetailsActivity page = DownloadFromDetailsTest.open(id);
            SearchFragment add = DownloadFromDetailsTest.addDialog(page, 0);
            // The add button is clicked only once the dialog's info layout is visible.
            SplashActivityTest.await(() -> add.binding.infoLayout.getVisibility() == View.VISIBLE, 10_000);
            add.binding.addButton.performClick();
            // The page can start other activities before the list, so started intents are drained
            // until MainActivity; if none matches, list turns null and getComponent throws.
            do {
                list = shadowOf(page).getNextStartedActivity();
            } while (!MainActivity.class.getName().equals(list.getComponent().getClassName()));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, list).setup().get();
        // Both counts are awaited because the shown rows follow the store a moment later; e.g. for
        // ("1", "2") both must reach 2.
        SplashActivityTest.await(() -> finished(main) == movies.length && shownFinished(main) == movies.length, 20_000);
        // Draining leftover intents leaves later getNextStartedActivity calls with only what the
        // test's own clicks start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before the list
        }
        return main;
    }

    /** Rows the list shows as finished (the list follows the store a moment later). */
    static int shownFinished(MainActivity main) {
        RecyclerView list = list(main);
        // Formatting dm_status_finished with an empty argument and trimming gives the prefix every
        // finished row's status starts with.
        String finished = main.getString(R.string.dm_status_finished, "").trim();
        int shown = 0;
        // Only laid-out child views are counted, which is why list() forces a layout first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.download_status)).getText().toString().startsWith(finished)) shown++;
        }
        return shown;
    }

    static int finished(MainActivity main) {
        int done = 0;
        for (InfoAndPieces d : all(main)) if (d.info.statusCode == StatusCode.STATUS_SUCCESS) done++;
        return done;
    }

    static List<InfoAndPieces> all(MainActivity main) {
        return DownloadEngine.getInstance(main).database.downloadDao().getAllInfoAndPieces();
    }

    static RecyclerView list(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.download_list);
        // The list gets no layout on its own in the test, so it is measured and laid out at 1000
        // by 2000 so its rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static View row(MainActivity main, String title) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.download_name)).getText().toString())) return row;
        }
        // A missing title fails the test with the title in the message.
        throw new AssertionError("no row " + title);
    }

    /** Opens a row's menu and picks an item of it by its position. */
    static void menu(MainActivity main, String title, int position) throws InterruptedException {
        row(main, title).findViewById(R.id.download_menu).performClick();
        // The item is chosen by position in the shown popup list; the await on false never
        // succeeds, so it is a fixed 300 pause for the action to run.
        AppStart.popupMenuList().performItemClick(null, position, position);
        SplashActivityTest.await(() -> false, 300);
    }

    static void confirmDelete(MainActivity main, boolean withFile) throws InterruptedException {
        DownloadsFragment fragment = (DownloadsFragment) main.getSupportFragmentManager().findFragmentById(R.id.downloads_container);
        // The fragment's deleteDialog holds the dialog opened by the menu's delete item.
        AlertDialog dialog = (AlertDialog) fragment.deleteDialog.getDialog();
        ((CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(withFile);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Another fixed pause, 500 this time, for the delete to reach the store.
        SplashActivityTest.await(() -> false, 500);
    }

    @Test
    public void finishedFilesPlayFromTheListAndTheMenuDeletesThemWithOrWithoutTheFile() throws Exception {
        MainActivity main = downloaded("1", "2");
        assertEquals(2, list(main).getAdapter().getItemCount());
        TextView status = row(main, "The Quiet Harbour").findViewById(R.id.download_status);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith(main.getString(R.string.dm_status_finished, "").trim()));

        // Clicking a finished row starts the player on the local file.
        row(main, "Northern Lights Run").performClick();
        SplashActivityTest.await(() -> shadowOf(main).peekNextStartedActivity() != null, 5_000);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.solvevia.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        assertEquals("yes", play.getStringExtra("from_download"));
        assertEquals("Northern Lights Run", play.getStringExtra("title"));
        // The link is a URI; its path names the downloaded file, which must exist.
        File first = new File(android.net.Uri.parse(play.getStringExtra("link")).getPath());
        assertTrue(first.exists());

        File second = null;
        // Media 2's file is looked up before its row is deleted so its existence can be checked
        // afterwards.
        for (InfoAndPieces d : all(main)) if ("2".equals(d.info.mediaId)) second = DownloadEngine.getInstance(main).getFile(d.info);
        // Position 3 of the row menu is delete.
        menu(main, "The Quiet Harbour", 3);
        confirmDelete(main, false);
        SplashActivityTest.await(() -> all(main).size() == 1, 5_000);
        assertEquals(1, list(main).getAdapter().getItemCount());
        // With the box unchecked the row goes but the file stays on disk.
        assertTrue(second.exists());

        menu(main, "Northern Lights Run", 3);
        confirmDelete(main, true);
        // With the box checked both the row and the file must go; the list then shows empty_view.
        SplashActivityTest.await(() -> all(main).isEmpty() && !first.exists(), 5_000);
        assertFalse(first.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void cancellingTheDeleteKeepsTheDownloadAndTheMenuOpensAFinishedFile() throws Exception {
        MainActivity main = downloaded("2");
        menu(main, "The Quiet Harbour", 3);
        DownloadsFragment fragment = (DownloadsFragment) main.getSupportFragmentManager().findFragmentById(R.id.downloads_container);
        Dialog dialog = fragment.deleteDialog.getDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        SplashActivityTest.await(() -> false, 300);
        // Cancelling clears pendingDownload and leaves the download in the store.
        assertNull(fragment.pendingDownload);
        assertEquals(1, all(main).size());

        // Position 1 of the row menu opens the finished file in the player.
        menu(main, "The Quiet Harbour", 1);
        SplashActivityTest.await(() -> shadowOf(main).peekNextStartedActivity() != null, 5_000);
        assertEquals("yes", shadowOf(main).getNextStartedActivity().getStringExtra("from_download"));
    }

    static String order(MainActivity main) {
        RecyclerView list = list(main);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition needs each row bound; the 1000 by 2000 layout
            // leaves room for both rows here.
            names.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.download_name)).getText()).append(';');
        }
        return names.toString();
    }

    /** The list's sort menu orders the rows by a column, both ways. */
    @Test
    public void theSortMenuOrdersTheListByAColumnBothWays() throws Exception {
        MainActivity main = downloaded("1", "2");
        // Before any sort, The Quiet Harbour is listed first.
        assertEquals("The Quiet Harbour;Northern Lights Run;", order(main));
        shadowOf(main).clickMenuItem(R.id.dm_sort_name_asc);
        assertEquals("Northern Lights Run;The Quiet Harbour;", order(main));
        shadowOf(main).clickMenuItem(R.id.dm_sort_name_desc);
        assertEquals("The Quiet Harbour;Northern Lights Run;", order(main));
        shadowOf(main).clickMenuItem(R.id.dm_sort_size_desc);
        // By size descending Northern Lights Run comes first, so its file is the larger of the
        // two.
        assertEquals("Northern Lights Run;The Quiet Harbour;", order(main));
        shadowOf(main).clickMenuItem(R.id.dm_sort_date_asc);
        // By date ascending Northern Lights Run, added first by downloaded("1", "2"), leads.
        assertEquals("Northern Lights Run;The Quiet Harbour;", order(main));
    }
}
