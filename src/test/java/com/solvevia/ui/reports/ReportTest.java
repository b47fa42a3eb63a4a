/*
 * Sends reports from the movie, series and channel pages and checks how the report sheet closes.
 * report() types the message into et_post, taps view_report and waits up to twenty seconds for the
 * sheet to close, the sign that the send finished; each test then asserts the sheet is gone and,
 * on the movie and series pages, the report_sent toast. The last test closes the sheet without
 * sending and checks that this toast does not appear.
 */
package com.solvevia.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.solvevia.corp.R;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivityTest;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivityTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** Reporting a title: the report sheet of the movie and series pages sends the report to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Callers assert afterwards that the sheet is closed.
     */
    static void report(Dialog sheet, String message) throws InterruptedException {
        ((EditText) sheet.findViewById(R.id.et_post)).setText(message);
        sheet.findViewById(R.id.view_report).performClick();
        AppStart.await(() -> !sheet.isShowing(), 20_000);
    }

    @Test
    public void theReportSheetsSendTheReportCloseAndConfirm() throws Exception {
        MovieDetailsActivity movie = MovieDetailsActivityTest.open("1");
        // On these pages the share button is what opens the report sheet.
        movie.binding.shareButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is labelled with the title of the page it was opened from.
        assertEquals("Northern Lights Run", ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        report(sheet, "The sound is out of sync");
        assertFalse(sheet.isShowing());
        assertEquals(movie.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());

        SerieDetailsActivity serie = SerieDetailsActivityTest.open("11");
        serie.binding.shareButton.performClick();
        Dialog serieSheet = ShadowDialog.getLatestDialog();
        report(serieSheet, "Episode 2 does not start");
        assertFalse(serieSheet.isShowing());
        assertEquals(serie.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondReportOnTheSamePageClosesItsSheetOnlyOnceSent() throws Exception {
        MovieDetailsActivity movie = MovieDetailsActivityTest.open("1");
        movie.binding.shareButton.performClick();
        // A first report is sent and its sheet closed before the second sheet is opened on the
        // same page.
        report(ShadowDialog.getLatestDialog(), "The sound is out of sync");
        movie.binding.shareButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("The picture freezes");
        second.findViewById(R.id.view_report).performClick();
        // Right after the tap the sheet still shows: it closes only once the send has completed.
        assertTrue(second.isShowing());
        AppStart.await(() -> !second.isShowing(), 20_000);
        assertFalse(second.isShowing());
    }

    @Test
    public void theChannelPagesReportSheetSendsTheReport() throws Exception {
        AppStart.launch();
        // The channel page is opened from a Media holding only the id 32; there the play button
        // opens the sheet.
        android.content.Intent card = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.solvevia.ui.streaming.StreamingetailsActivity.class)
                .putExtra("movie", new com.solvevia.data.local.entity.Media("32", null, null, null, null, null));
        com.solvevia.ui.streaming.StreamingetailsActivity channel = com.solvevia.ui.streaming.StreamingetailsActivityTest.open(card);
        channel.binding.playButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        report(sheet, "The stream stops after a minute");
        // No toast is checked for the channel page.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void closingTheSheetSendsNothing() throws Exception {
        MovieDetailsActivity movie = MovieDetailsActivityTest.open("2");
        movie.binding.shareButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("never mind");
        sheet.findViewById(R.id.bt_close).performClick();
        // A condition that never holds gives a 300 ms pause, time for any send to show its toast.
        AppStart.await(() -> false, 300);
        assertFalse(sheet.isShowing());
        // Passes when no toast was shown at all or the latest one is some other message.
        assertTrue(ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().equals(movie.getString(R.string.report_sent)));
    }
}
