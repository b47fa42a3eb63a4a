/*
 * LiveData observer whose type picks one of three HomeFragment updates. Type 0 fills the media row
 * adapter and type 1 the provider adapter, each from an AdPlacement. Any other type checks a
 * WatchlistResponse for an expired status. The adapter branches replace the list and context, then
 * redraw every row.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import watchlist.WatchlistResponse;
import app.content.AdPlacement;
import app.listeners.MediaRowAdapter;
import app.listeners.ProviderAdapter;
import app.playback.dialog.MediaAdController;

public final class GenresObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public GenresObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        switch (i) {
            case 0:
                AdPlacement adPlacement = (AdPlacement) obj;
                MediaRowAdapter mediaRowAdapter = homeFragment.mediaRowAdapter;
                // Rows come from getRowMedia(), while the provider branch below reads
                // getProviderMedia() instead.
                List<Media> items = adPlacement.getRowMedia();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                mediaRowAdapter.items = items;
                mediaRowAdapter.context = requireActivity;
                mediaRowAdapter.notifyDataSetChanged();
                return;
            case 1:
                AdPlacement adPlacement2 = (AdPlacement) obj;
                ProviderAdapter providerAdapter = homeFragment.providerAdapter;
                List<Media> providerItems = adPlacement2.getProviderMedia();
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                providerAdapter.items = providerItems;
                providerAdapter.context = requireActivity2;
                providerAdapter.notifyDataSetChanged();
                return;
            default:
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                // Only the exact lowercase string "expired" matches, and any other status leaves
                // the screen as is. A null status throws NullPointerException.
                if (watchlistResponse.getStatus().equals("expired")) {
                    homeFragment.subscriptionViewModel.requestExpiredStatus();
                    // The expired status is requested first and then observed through
                    // MediaAdController with type 3, tied to the fragment's view lifecycle.
                    homeFragment.subscriptionViewModel.expiredStatus.observe(homeFragment.getViewLifecycleOwner(), new MediaAdController(homeFragment, 3));
                    return;
                }
                return;
        }
    }
}
