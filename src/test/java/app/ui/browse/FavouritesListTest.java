/*
 * Signs in and adds two animes to the server watchlist through the API, then opens My List's anime
 * tab. It checks that the online list shows both and that an item's options button opens the anime
 * details screen. It also checks that cancelling the remove dialog keeps the item, while
 * confirming removes it and shows a toast. The watchlist lives on the server and outlives the
 * test, so the remaining entry is deleted at the end.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.base.BaseActivity;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/**
 * My List's anime tab with online favourites and a signed-in user: the server's animes (MediaListFragment);
 * removing one after confirming, opening one.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesListTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();


    @Test
    public void theAnimeTabListsTheServersAnimesAndAConfirmedRemovalTakesOneOff() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        // Built from the app's client factory, so these seeding calls reach the same test server.
        api.ApiService api = app.network.ApiClient.createService(api.ApiService.class);
        // Kept on the server as the featured card's watchlist button does.
        api.addAnimeToWatchlist("21").source.blockingFirst();
        api.addAnimeToWatchlist("22").source.blockingFirst();

        HomeFragment home = HomeFragmentTest.openHome();
        BaseActivity base = (BaseActivity) home.requireActivity();
        base.binding.navigation.setSelectedItemId(R.id.navigation_mylist);
        AppStart.await(() -> false, 300);
        BrowseFragment myList = (BrowseFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Pager index 2 is the anime tab. Its online list and adapter appear later, so the wait
        // checks each link for null before counting.
        AnimeFavouritesFragment animes = (AnimeFavouritesFragment) ((app.browse.SectionsPagerAdapter) myList.binding.viewPager.getAdapter()).fragments.get(2);
        myList.binding.viewPager.setCurrentItem(2, false);
        AppStart.await(() -> animes.onlineList != null && animes.onlineList.mediaListAdapter != null
                && animes.onlineList.mediaListAdapter.getItemCount() == 2, 20_000);
        MediaListFragment list = animes.onlineList;
        assertEquals(2, list.mediaListAdapter.getItemCount());
        // Lays the list out at a fixed height so view holders exist for positions 0 and 1.
        support.ViewTree.layOut(list.binding.listView, 1600);

        // Its options open the anime's page.
        shadowOf(base).clearNextStartedActivities();
        ((MediaListAdapter.MediaViewHolder) list.binding.listView.findViewHolderForAdapterPosition(1)).binding.optionsButton.performClick();
        AppStart.await(() -> shadowOf(base).peekNextStartedActivity() != null, 20_000);
        Intent opened = shadowOf(base).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // Position 1 holds id 22, so position 0 is id 21, which the dialog below titles Paper
        // Dragons.
        assertEquals("22", ((Media) opened.getSerializableExtra("movie")).getId());

        // Cancel keeps the anime.
        ((MediaListAdapter.MediaViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Paper Dragons", ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        confirm.findViewById(R.id.text_view_cancel).performClick();
        // The condition never holds, so this waits the full 500 ms, giving a wrongly removed item
        // time to show in the count.
        AppStart.await(() -> false, 500);
        assertEquals(2, list.mediaListAdapter.getItemCount());

        ((MediaListAdapter.MediaViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // Removal goes to the server and back. The remaining item must be id 22, the one that was
        // at position 1.
        AppStart.await(() -> list.mediaListAdapter.getItemCount() == 1, 20_000);
        assertEquals(1, list.mediaListAdapter.getItemCount());
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals("22", list.mediaListAdapter.items.get(0).getId());
        // Takes id 22 off the server again; id 21 was already removed through the confirmed
        // dialog.
        api.deleteAnimeFromWatchlist("22").source.blockingFirst();
    }
}
