/*
 * Drives the anime, series and episode pages under Robolectric and exercises the comments dialog
 * on each. Comments from another account are seeded first by form-encoded POSTs made straight to
 * the server's comments endpoint with a different bearer token. The tests then post and delete
 * through the dialog's own views. Loads finish asynchronously, so each step waits on the dialog's
 * total text or the adapter's item count before asserting. Who wrote a row decides its popup menu:
 * the other account's rows get an empty menu, the signed-in user's rows get a single delete item.
 */
package com.solvevia.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.animes.AnimeDetailsActivityTest;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivityTest;
import app.ui.AnimeEpisodesAdapter;
import org.robolectric.shadows.ShadowToast;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import support.ApiServerRule;
import support.AppStart;

/** Reading, posting and deleting comments on the anime page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * One server serves every test in the class; baseUrl() is the root that the raw requests here
     * append "comments" to.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();


    @Test
    public void signedOutTheCommentsAskForALogin() throws Exception {
        // There is no signIn call here, so the page is opened signed out.
        AppStart.launch();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("22");
        // With no session, tapping the fab shows no dialog, and commentList stays null because no
        // comment load was ever started.
        page.binding.fab.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(page.commentList);
    }

    @Test
    public void aSignedInUserReadsPostsAndDeletesOwnComments() throws Exception {
        AppStart.launch();
        // Signing in before the page opens is what lets the fab click below open the dialog
        // instead of doing nothing.
        AppStart.signIn();
        // Another user's comment is already there.
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "comments").openConnection();
        // The body is form-encoded, so "Lovely+art" arrives as "Lovely art"; media_id 21 with
        // type=media ties it to the page opened below.
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        // A different account's token makes this comment someone else's, which is what the menu
        // check further down relies on.
        other.setRequestProperty("Authorization", "Bearer token-premium-2");
        other.getOutputStream().write("comments_message=Lovely+art&media_id=21&type=media".getBytes());
        // Reading the response code sends the request, and the 200 check makes sure the seed
        // exists before the page first loads comments.
        assertEquals(200, other.getResponseCode());
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("21");
        page.binding.fab.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        // The pattern accepts any count, so this waits only for the first load to finish; the next
        // line then pins the count to 1.
        AppStart.await(() -> total.getText().toString().matches("\\d+ Comments"), 20_000);
        assertEquals("1 Comments", total.getText().toString());

        EditText input = dialog.findViewById(R.id.comment_message);
        // A whitespace-only message: after the pause the total is still 1, so nothing was posted.
        input.setText("   ");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        AppStart.await(() -> false, 300);
        assertEquals("1 Comments", total.getText().toString());

        input.setText("Great first season");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        AppStart.await(() -> total.getText().toString().equals("2 Comments"), 20_000);
        // A successful post clears the input as well as raising the total from 1 to 2.
        assertEquals("", input.getText().toString());
        input.setText("The bakery episode!");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        AppStart.await(() -> total.getText().toString().equals("3 Comments"), 20_000);
        assertEquals(View.GONE, dialog.findViewById(R.id.no_comment_found).getVisibility());

        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // Laying the list out at 1600 px makes it bind rows; without it
        // findViewHolderForAdapterPosition returns null.
        support.ViewTree.layOut(list, 1600);
        // Another user's comment has no "delete"; the user's own has it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, AppStart.popupMenuList().getAdapter().getCount());
        // Position 1 is the user's "Great first season"; its menu holds exactly one item, titled
        // with R.string.delete.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.widget.ListView menu = AppStart.popupMenuList();
        assertEquals(1, menu.getAdapter().getCount());
        assertEquals(page.getString(R.string.delete), ((android.view.MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        // Picking that item deletes the comment, taking the total from 3 back to 2.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        AppStart.await(() -> total.getText().toString().equals("2 Comments"), 20_000);
        assertEquals("2 Comments", total.getText().toString());
    }

    /**
     * Seeds a comment as the account behind token, with body as the form fields; it fails the test
     * unless the server answers 200.
     */
    static void postAs(String token, String body) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "comments").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.getOutputStream().write(body.getBytes());
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theSeriesPageCommentsAskForALoginThenListPostAndDelete() throws Exception {
        // No sign-in has happened yet in this test, so the genres button, which opens comments on
        // this page, only shows the login_needed toast and commentsAdapter stays null.
        SerieDetailsActivity signedOut = SerieDetailsActivityTest.open("12");
        signedOut.binding.genresButton.performClick();
        assertEquals(signedOut.getString(R.string.login_needed), ShadowToast.getTextOfLatestToast());
        assertNull(signedOut.commentsAdapter);

        AppStart.signIn();
        // Seeded before the page opens, so the first load already counts it.
        postAs("token-premium-2", "comments_message=Great+cast&media_id=12&type=media");
        SerieDetailsActivity page = SerieDetailsActivityTest.open("12");
        page.binding.genresButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        // The total reads as the count plus R.string.comments_size, so the wait matches on the "1
        // " prefix.
        AppStart.await(() -> total.getText().toString().startsWith("1 "), 20_000);
        assertEquals("1 " + page.getString(R.string.comments_size), total.getText().toString());

        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("  ");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // On this page a blank message is refused with the type_comment toast.
        assertEquals(page.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());
        input.setText("Season two is better");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        AppStart.await(() -> total.getText().toString().startsWith("2 "), 20_000);
        assertEquals("", input.getText().toString());
        // After a post succeeds, the input is empty and the comment_sent toast has been shown.
        assertEquals(page.getString(R.string.comment_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.no_comment_found).getVisibility());

        // The user's own comment (the second) offers "delete"; the list then loads again.
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        support.ViewTree.layOut(list, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppStart.pickMenuItem(page.getString(R.string.delete));
        AppStart.await(() -> total.getText().toString().startsWith("1 "), 20_000);
        // The adapter count agrees with the total: 2 − 1 = 1.
        assertEquals(1, page.commentsAdapter.getItemCount());
    }

    @Test
    public void anAnimeEpisodesCommentsScrollToTheNewestPostAndReloadAfterADelete() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        AnimeDetailsActivity page = AnimeDetailsActivityTest.open("22");
        // Laid out so that episode row 0 has a bound view holder.
        support.ViewTree.layOut(page.binding.recyclerViewEpisodes, 1600);
        AnimeEpisodesAdapter.DetailsViewHolder row =
                (AnimeEpisodesAdapter.DetailsViewHolder) page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        // The first episode's id becomes media_id, and type=episode files the two seeds under that
        // episode rather than the anime.
        String episode = String.valueOf(page.episodesAdapter.getCurrentList().get(0).getId());
        postAs("token-premium-2", "comments_message=First&media_id=" + episode + "&type=episode");
        postAs("token-premium-2", "comments_message=Second&media_id=" + episode + "&type=episode");
        // A long press on the row opens a menu; choosing the comments item opens the same comments
        // dialog.
        row.itemView.performLongClick();
        AppStart.pickMenuItem(page.getString(R.string.comments));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.comment_total);
        AppStart.await(() -> total.getText().toString().equals("2 Comments"), 20_000);
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        support.ViewTree.layOut(list, 1600);

        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("Third, mine");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // This waits on the adapter count, 2 seeds + 1 new = 3, instead of the total text.
        AppStart.await(() -> page.episodesAdapter.commentList.getItemCount() == 3, 20_000);
        assertEquals("", input.getText().toString());
        // Laid out again after the insert so the layout manager reports the current scroll.
        support.ViewTree.layOut(list, 1600);
        // The list shows its newest comment.
        assertEquals(2, ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());

        // This keeps the current first item; a reload puts new objects in the list, so checking
        // identity tells a reload apart from removing one row.
        Object first = page.episodesAdapter.commentList.comments.get(0);
        // Position 2 is the user's own comment, so its menu offers delete.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppStart.pickMenuItem(page.getString(R.string.delete));
        // The list is loaded again from the server: the other user's two comments are left.
        AppStart.await(() -> page.episodesAdapter.commentList.comments.get(0) != first, 20_000);
        // After the reload, 3 − 1 = 2 comments are left, both the other account's.
        assertEquals(2, page.episodesAdapter.commentList.getItemCount());
    }
}
