package app.ui.browse;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.solvevia.corp.R;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.ApiServerRule;
import support.AppStart;

/** Removing a title from the online favourites list after confirming (job H5), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesListTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void aConfirmedRemovalTakesTheTitleOffAndTheListRefreshes() throws Exception {
        AppStart.launch();
        AppStart.signIn();
        api.ApiService api = app.network.ApiClient.createService(api.ApiService.class);
        api.addToWatchlist("1").source.blockingFirst();
        api.addToWatchlist("2").source.blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MediaListFragment list = new MediaListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppStart.await(() -> list.mediaListAdapter.getItemCount() == 2, 20_000);
        assertEquals(2, list.mediaListAdapter.getItemCount());

        list.binding.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.binding.listView.layout(0, 0, 1080, 1600);
        // Cancel keeps the title.
        ((MediaListAdapter.MediaViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Northern Lights Run", ((TextView) confirm.findViewById(R.id.movietitle)).getText().toString());
        confirm.findViewById(R.id.text_view_cancel).performClick();
        AppStart.await(() -> false, 500);
        assertEquals(2, list.mediaListAdapter.getItemCount());

        ((MediaListAdapter.MediaViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.itemCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        AppStart.await(() -> list.mediaListAdapter.getItemCount() == 1, 20_000);
        assertEquals(1, list.mediaListAdapter.getItemCount());
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals("2", list.mediaListAdapter.items.get(0).getId());
    }
}
