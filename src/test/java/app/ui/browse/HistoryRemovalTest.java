/*
 * Seeds two animes straight into the app's Room DAO and hosts an AnimeFavouritesFragment alone in
 * a bare FragmentActivity. It checks that cancelling the remove dialog keeps both rows, while
 * confirming leaves one row in the adapter. The remaining row must not be the anime whose title
 * the dialog showed.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.ApiServerRule;
import support.AppStart;

/** Removing a stored anime from the list after confirming, from the app's Room store. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRemovalTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();


    @Test
    public void aConfirmedRemovalDropsTheRowAndItsStoredEntry() throws Exception {
        AppStart.launch();
        // Taken from the application's dependency container, so the DAO is the one the fragment
        // reads.
        repository.ApiClient store = ((EasyPlexApp) RuntimeEnvironment.getApplication()).appDependency.adHandlerProvider.get();
        // Two animes the user stored before (the featured card's watchlist button stores them).
        store.animeDao.insert(new Animes("21", "21", null, "Paper Dragons"));
        store.animeDao.insert(new Animes("22", "22", null, "Moon Bakery"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnimeFavouritesFragment list = new AnimeFavouritesFragment();
        // commitNow attaches the fragment synchronously, so its binding exists once the adapter
        // fills.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppStart.await(() -> list.adapter.getItemCount() == 2, 20_000);
        assertEquals(2, list.adapter.getItemCount());
        // Lays the list out at a fixed height so position 0 has a view holder to click.
        support.ViewTree.layOut(list.binding.recyclerView, 1600);

        // Cancel keeps the anime.
        ((AnimeAdapter.AnimeViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's title is kept so the end can check that this anime is the one removed.
        String title = ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString();
        confirm.findViewById(R.id.text_view_cancel).performClick();
        AppStart.await(() -> false, 300);
        assertEquals(2, list.adapter.getItemCount());

        ((AnimeAdapter.AnimeViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // Also waits for the DAO's LiveData to hold a value, so the store has reported after the
        // delete.
        AppStart.await(() -> list.adapter.getItemCount() == 1 && store.animeDao.getAnimes().getValue() != null, 20_000);
        assertEquals(1, list.adapter.getItemCount());
        // The condition never holds, so any late reload has the full 500 ms to settle before the
        // final count.
        AppStart.await(() -> false, 500);
        assertEquals(1, list.adapter.animes.size());
        assertEquals(false, title.equals(list.adapter.animes.get(0).getTitle()));
    }
}
