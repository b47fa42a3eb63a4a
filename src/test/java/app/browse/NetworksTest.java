/*
 * Checks network browsing against the stub server. Picking a network in the browse grid lists its
 * titles, a home network card opens a dialog with that network's titles, and with the Layout1
 * setting the networks page lists the networks themselves.
 */
package app.browse;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;

/** Browsing by network: the browse tab's networks grid lists the picked network's titles; a home network card opens them in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void theNetworksGridListsThePickedNetworksTitles() throws Exception {
        NetworksGridFragment networks = GenresFragmentTest.openBrowsePage(NetworksGridFragment.class);
        // Three entries means the networks have loaded, so picking by position is meaningful.
        SplashActivityTest.await(() -> networks.binding.planetsSpinner.getCount() == 3, 20_000);
        // The user picks the second network.
        networks.binding.planetsSpinner.setSelection(1);
        // Waits only on the count; the exact order is asserted separately below.
        SplashActivityTest.await(() -> GenresFragmentTest.titles(networks.adapter).size() == 3, 20_000);
        assertEquals("Harbour TV", networks.binding.noResults.getText().toString());
        // The genres layout is visible once results are shown.
        assertEquals(View.VISIBLE, networks.binding.lytGenres.getVisibility());
        assertEquals(List.of("The Quiet Harbour", "Laugh Track", "Deep Field"), GenresFragmentTest.titles(networks.adapter));
    }

    @Test
    public void aHomeNetworkCardOpensItsTitles() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        RecyclerView row = home.requireView().findViewById(R.id.rv_networks);
        // The click goes to the card inside the first row item, not to the item view itself.
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_card).performClick();
        // The latest dialog shown is the one the card opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("North Channel", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // The adapter may be attached later, so null is checked before counting.
        SplashActivityTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 20_000);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void withTheListLayoutTheNetworksPageListsTheNetworks() throws Exception {
        NetworksFragment networks = GenresFragmentTest.openBrowsePage(NetworksFragment.class,
                settings -> settings.putString("default_layout_networks", "Layout1"));
        SplashActivityTest.await(() -> networks.adapter.getItemCount() == 3, 20_000);
        assertEquals(3, networks.adapter.getItemCount());
        // The third network in the server's order is Lantern Kids.
        assertEquals("Lantern Kids", networks.adapter.networks.get(2).getName());
    }
}
