/*
 * LiveData observer that copies one list out of an AdPlacement into a HomeFragment adapter and
 * refreshes it, with the type given at construction picking the list. Type 0 fills the cast
 * adapter from getCasts(), and any other type fills the media list adapter from getMediaList().
 * Each emission replaces the adapter's list and context wholesale.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.credits.Cast;

import java.util.List;

import app.content.AdPlacement;
import app.listeners.CastAdapter;
import app.ui.MediaListAdapter;

public final class AdapterUpdateObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public AdapterUpdateObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        // Only 0 is matched; 1, 2 or any other value takes the media-list branch.
        switch (i) {
            case 0:
                AdPlacement adPlacement = (AdPlacement) obj;
                CastAdapter castAdapter = homeFragment.castAdapter;
                List<Cast> casts = adPlacement.getCasts();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                castAdapter.casts = casts;
                castAdapter.context = requireActivity;
                // notifyDataSetChanged redraws every row, since the whole list was swapped without
                // any diffing.
                castAdapter.notifyDataSetChanged();
                return;
            default:
                AdPlacement adPlacement2 = (AdPlacement) obj;
                MediaListAdapter mediaListAdapter = homeFragment.mediaListAdapter;
                List<Media> media = adPlacement2.getMediaList();
                FragmentActivity requireActivity2 = homeFragment.requireActivity();
                mediaListAdapter.items = media;
                mediaListAdapter.context = requireActivity2;
                mediaListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
