/*
 * Exercises the long-press menu of an anime episode row. Each test opens the page through the
 * anime details helper, lays out the list with row, then long-presses a row and picks a menu entry
 * by its label, reading the newest dialog or toast. The first test reuses one row for all three
 * entries, so each entry needs its own long press to reopen the menu.
 */
package com.solvevia.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import app.ui.AnimeEpisodesAdapter;
import com.solvevia.corp.R;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** An anime episode's long-press menu: quick-play sheet, comments, report. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeMenuTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    /**
     * Also used by the playback test; it lays the list out at 600 so the holder at the given
     * position exists, and the cast returns null for a row that does not fit.
     */
    static AnimeEpisodesAdapter.DetailsViewHolder row(AnimeDetailsActivity page, int position) {
        support.ViewTree.layOut(page.binding.recyclerViewEpisodes, 600);
        return (AnimeEpisodesAdapter.DetailsViewHolder) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theMenuOpensThePlaySheetAndTheReportAndAsksALoginForComments() throws Exception {
        AppStart.launch();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");
        AnimeEpisodesAdapter.DetailsViewHolder second = row(page, 1);
        // The expected title is read from the adapter's list rather than written out, so the check
        // follows whatever the server returns.
        String name = page.episodesAdapter.getCurrentList().get(1).getTitle();

        second.itemView.performLongClick();
        // Entries are matched by their string resource, so a renamed label in the resources still
        // finds the right item.
        AppStart.pickMenuItem(page.getString(R.string.play));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) sheet.findViewById(R.id.text_view_video_next_release_date)).getText().toString());

        second.itemView.performLongClick();
        AppStart.pickMenuItem(page.getString(R.string.comments));
        // No sign-in happens in this test, so the comments entry only shows a login toast.
        assertEquals("You need to login to able to add a comment !", ShadowToast.getTextOfLatestToast());

        second.itemView.performLongClick();
        AppStart.pickMenuItem(page.getString(R.string.report));
        Dialog report = ShadowDialog.getLatestDialog();
        // The report header only has to end with " : " plus the episode title; what comes before
        // it is not checked.
        assertEquals(true, ((TextView) report.findViewById(R.id.movietitle)).getText().toString().endsWith(" : " + name));
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound");
        report.findViewById(R.id.view_report).performClick();
        // The report dialog closes only after sending, so its closing is polled for up to 20 000
        // ms.
        AppStart.await(() -> !report.isShowing(), 20_000);
        assertFalse(report.isShowing());
    }

    @Test
    public void thePlaySheetOpensForAnEpisodeWithoutRating() throws Exception {
        AppStart.launch();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");
        AnimeEpisodesAdapter.DetailsViewHolder first = row(page, 0);
        // The rating is cleared after the row is bound, so it is the play sheet, built when the
        // menu entry is picked, that must cope with a null rating.
        page.episodesAdapter.getCurrentList().get(0).setVoteAverage(null);

        first.itemView.performLongClick();
        AppStart.pickMenuItem(page.getString(R.string.play));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(page.episodesAdapter.getCurrentList().get(0).getTitle(),
                ((TextView) sheet.findViewById(R.id.text_view_video_next_release_date)).getText().toString());
    }
}
