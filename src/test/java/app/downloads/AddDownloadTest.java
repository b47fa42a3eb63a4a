/*
 * Drives the add-download dialog opened from a movie's details against the stub server. A good
 * link shows its size and, once added, opens the download manager while the engine fetches the
 * file and records the title. Bad or empty links show errors under the field and add nothing, and
 * a typed checksum is compared against the finished file. downloads reads every download straight
 * from the engine's database, and added waits for the one download that was not there before.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.lifecycle.LiveData;
import com.solvevia.data.local.entity.Download;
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
import org.robolectric.RobolectricTestRunner;
import support.ApiServerRule;
import support.SignedIn;

/**
 * Adding a download to the app's manager: the dialog comes prefilled from the movie's
 * server, asks the link's size, shows fetch errors under the link, and the engine stores the file.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Runs before each test, because every test opens a details page and adds a download.
     */
    @Before
    public void start() throws Exception {
        SignedIn.demoUser();
        DownloadFromDetailsTest.grantStorage();
    }

    static List<InfoAndPieces> downloads(MovieDetailsActivity page) {
        // Reads all rows synchronously from the engine's DAO, so callers poll it rather than
        // observe it.
        return DownloadEngine.getInstance(page).database.downloadDao().getAllInfoAndPieces();
    }

    @Test
    public void theMoviesFileIsFetchedIntoAppStorage() throws Exception {
        MovieDetailsActivity page = DownloadFromDetailsTest.open("1");
        SearchFragment add = DownloadFromDetailsTest.addDialog(page, 0);
        SplashActivityTest.await(() -> add.binding.infoLayout.getVisibility() == View.VISIBLE, 10_000);
        // 49.15 kB is the size shown for the link, which matches the 49152-byte file checked below
        // (49152 / 1000 = 49.15).
        assertEquals(page.getString(R.string.download_size, "49.15 kB"), add.binding.sizeText.getText().toString());
        assertTrue(add.binding.addButton.isEnabled());

        add.binding.addButton.performClick();
        // Adding the download starts the download manager's main screen.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The engine finishes in the background, so this waits for exactly one download with a
        // success status.
        SplashActivityTest.await(() -> downloads(page).size() == 1
                && downloads(page).get(0).info.statusCode == StatusCode.STATUS_SUCCESS, 20_000);
        InfoAndPieces done = downloads(page).get(0);
        assertEquals(StatusCode.STATUS_SUCCESS, done.info.statusCode);
        assertEquals("Northern Lights Run", done.info.title);
        assertEquals("1", done.info.mediaId);
        File file = DownloadEngine.getInstance(page).getFile(done.info);
        // The stored file's length equals the size the dialog reported.
        assertEquals(49152, file.length());
        // The title's row is kept for the downloads list (l0_2 kind 7).
        LiveData<List<Download>> titles = page.apiClient.downloadDao.getDownloads();
        // An observer makes the LiveData active so its value loads; without one it would stay
        // null.
        titles.observeForever(list -> { });
        SplashActivityTest.await(() -> titles.getValue() != null && titles.getValue().size() == 1, 5_000);
        assertEquals("Northern Lights Run", titles.getValue().get(0).getTitle());
    }

    @Test
    public void aMissingFileAndABrokenLinkAreShownUnderTheLink() throws Exception {
        MovieDetailsActivity page = DownloadFromDetailsTest.open("1");
        SearchFragment add = DownloadFromDetailsTest.addDialog(page, 0);
        String url = add.binding.urlInput.getText().toString();
        // Only the file name changes, so the same server answers, this time with 404.
        add.binding.urlInput.setText(url.replace("northern-lights-run.mp4", "missing.mp4"));
        SplashActivityTest.await(() -> add.binding.urlLayout.getError() != null, 10_000);
        assertEquals(page.getString(R.string.fetch_error_http_response, 404), add.binding.urlLayout.getError().toString());

        add.binding.urlInput.setText("htp:/nowhere");
        // Waits until the 404 error is replaced, because the old error stays until the new text is
        // checked.
        SplashActivityTest.await(() -> !String.valueOf(add.binding.urlLayout.getError()).contains("404"), 10_000);
        assertEquals(page.getString(R.string.fetch_error_invalid_url, "htp:/nowhere"), add.binding.urlLayout.getError().toString());

        add.binding.urlInput.setText("");
        // A short pause lets the emptied field settle before the click.
        SplashActivityTest.await(() -> false, 200);
        add.binding.addButton.performClick();
        assertEquals(page.getString(R.string.dm_error_empty_link), add.binding.urlLayout.getError().toString());
        // The empty-link error keeps the dialog open, and nothing is stored.
        assertTrue(add.getDialog().isShowing());
        assertTrue(downloads(page).isEmpty());
    }

    static String sha256(String file) throws Exception {
        // Hashes the served file from the stub server's data folder; the path is relative to the
        // working directory.
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                .digest(java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/data/files", file)));
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per byte give 64 characters for SHA-256.
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static InfoAndPieces added(MovieDetailsActivity page, String checksum, String description) throws Exception {
        // The new download: the fake clock may give two downloads the same dateAdded (the list's order).
        List<InfoAndPieces> before = downloads(page);
        // The new download is the one whose id is absent from the earlier snapshot, or null until
        // it appears.
        java.util.function.Supplier<InfoAndPieces> added = () -> downloads(page).stream()
                .filter(d -> before.stream().noneMatch(b -> b.info.id.equals(d.info.id))).findFirst().orElse(null);
        SearchFragment add = DownloadFromDetailsTest.addDialog(page, 0);
        SplashActivityTest.await(() -> add.binding.infoLayout.getVisibility() == View.VISIBLE, 10_000);
        // Typed into the form's advanced fields, bound two-way to the view model's item.
        add.binding.form.hintInput.setText(checksum);
        add.binding.form.titleInput.setText(description);
        add.binding.addButton.performClick();
        // Ends the wait at any status code not below STATUS_SUCCESS, which the checksum failure
        // below also reaches.
        SplashActivityTest.await(() -> added.get() != null && added.get().info.statusCode >= StatusCode.STATUS_SUCCESS, 20_000);
        return added.get();
    }

    @Test
    public void theChecksumTypedInTheFormIsCheckedOnceTheFileIsIn() throws Exception {
        // The hash is given in uppercase and still passes, so the comparison ignores case.
        InfoAndPieces good = added(DownloadFromDetailsTest.open("1"), sha256("northern-lights-run.mp4").toUpperCase(), "first cut");
        assertEquals(StatusCode.STATUS_SUCCESS, good.info.statusCode);
        assertEquals("first cut", good.info.description);

        MovieDetailsActivity page = DownloadFromDetailsTest.open("2");
        // Movie 2 is given movie 1's hash, so its file fails the check and the download ends in a
        // file error.
        InfoAndPieces bad = added(page, sha256("northern-lights-run.mp4"), "");
        assertEquals(StatusCode.STATUS_FILE_ERROR, bad.info.statusCode);
        assertEquals(page.getString(R.string.dm_checksum_mismatch), bad.info.statusMsg);
    }
}
