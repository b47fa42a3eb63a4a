/*
 * LiveData observer whose type picks one of three HomeFragment updates. Type 0 fills the second
 * media list adapter from an AdPlacement's list media, and type 1 fills the media adapter from its
 * media items. Any other type checks a WatchlistResponse for expiry. An expired status leads to a
 * NetworksObserver that restarts from SplashActivity.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.local.entity.Media;

import java.util.List;

import watchlist.WatchlistResponse;
import app.content.AdPlacement;
import app.listeners.MediaAdapter;
import app.listeners.MediaListAdapter2;

public final class MediaListObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public MediaListObserver(HomeFragment homeFragment, int i) {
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
                MediaListAdapter2 mediaListAdapter2 = homeFragment.mediaListAdapter2;
                List<Media> mediaItems = adPlacement.getListMedia();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The list is replaced, not merged, before the redraw.
                mediaListAdapter2.mediaItems = mediaItems;
                mediaListAdapter2.context = requireActivity;
                mediaListAdapter2.notifyDataSetChanged();
                return;
            case 1:
                AdPlacement adPlacement2 = (AdPlacement) obj;
                MediaAdapter mediaAdapter = homeFragment.mediaAdapter;
                List<Media> items = adPlacement2.getMediaItems();
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                mediaAdapter.items = items;
                mediaAdapter.context = requireActivity2;
                mediaAdapter.notifyDataSetChanged();
                return;
            default:
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                // The match is exact and case-sensitive, and a null status throws
                // NullPointerException instead of being skipped.
                if (watchlistResponse.getStatus().equals("expired")) {
                    homeFragment.subscriptionViewModel.requestExpiredStatus();
                    // NetworksObserver type 1 takes its default branch, which shows a toast,
                    // starts SplashActivity and finishes the activity for any emitted value.
                    homeFragment.subscriptionViewModel.expiredStatus.observe(homeFragment.getViewLifecycleOwner(), new NetworksObserver(homeFragment, 1));
                    return;
                }
                return;
        }
    }
}
