/*
 * LiveData observer whose type picks one of four HomeFragment reactions. Type 0 stores a config
 * response in shared preferences. Type 1 fills the streaming adapter and shows or hides its
 * section. Type 2 shows a reversed list in the items section. Any other type treats a non-null
 * SubscriptionState as an ended subscription and sends the user back to SplashActivity. Every
 * branch reads and writes fields of the fragment passed in, so it must run only after those fields
 * and the view binding exist.
 */
package app.ui.home;

import android.view.View;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.ui.splash.SplashActivity;

import java.util.Collections;
import java.util.List;

import remote.ConfigResponse;
import app.content.AdPlacement;
import app.model.SubscriptionState;
import app.streaming2.ShowStreamingAdapter;
import utils.AppUtils;

public final class ConfigObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public ConfigObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        switch (i) {
            case 0:
                ConfigResponse configResponse = (ConfigResponse) obj;
                // Integer.parseInt throws NumberFormatException if the fragment's expected id is
                // not a decimal integer.
                if (configResponse.getMeta().getId().intValue() == Integer.parseInt(homeFragment.expectedId)) {
                    // Each apply() updates the in-memory preferences at once and writes to disk in
                    // the background; the raw response data is kept under the "brx" key.
                    homeFragment.preferencesEditor.putString(homeFragment.settingsKey, homeFragment.settingsValue).apply();
                    homeFragment.preferencesEditor.putString("brx", configResponse.getData()).apply();
                    return;
                } else {
                    homeFragment.preferencesEditor.putString(homeFragment.settingsKey, homeFragment.settingsValue).apply();
                    homeFragment.preferencesEditor.putString("brx", configResponse.getData()).apply();
                    return;
                }
            case 1:
                // The AdPlacement's streaming media becomes the adapter's list, and the count
                // check below reads that new list.
                AdPlacement adPlacement = (AdPlacement) obj;
                ShowStreamingAdapter showStreamingAdapter = homeFragment.showStreamingAdapter;
                FragmentActivity requireActivity = homeFragment.requireActivity();
                showStreamingAdapter.mediaList = adPlacement.getStreamingMedia();
                showStreamingAdapter.context = requireActivity;
                showStreamingAdapter.notifyDataSetChanged();
                // Visibility follows the count after the new list is set: the section is hidden
                // when there are no items and shown otherwise.
                if (homeFragment.showStreamingAdapter.getItemCount() == 0) {
                    homeFragment.binding.streamingSection.setVisibility(View.GONE);
                    return;
                } else {
                    homeFragment.binding.streamingSection.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                List list = (List) obj;
                // Newest entries first
                Collections.reverse(list);
                // Collections.reverse works in place, so the emitted LiveData value itself changes
                // order: [a, b, c] reaches the adapter as [c, b, a]. An empty list stays empty and
                // hides both the header and the section.
                homeFragment.itemsAdapter.items = list;
                homeFragment.itemsAdapter.notifyDataSetChanged();
                homeFragment.binding.itemsRecyclerView.setAdapter(homeFragment.itemsAdapter);
                if (homeFragment.itemsAdapter.getItemCount() == 0) {
                    homeFragment.binding.itemsHeader.setVisibility(View.GONE);
                    homeFragment.binding.itemsSection.setVisibility(View.GONE);
                    return;
                } else {
                    homeFragment.binding.itemsHeader.setVisibility(View.VISIBLE);
                    homeFragment.binding.itemsSection.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // Beyond the null check the value is unused: any non-null state means the
                // subscription ended.
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                if (subscriptionState != null) {
                    AppUtils.showToast(homeFragment.requireActivity(), "You Subscription has ended !");
                    // SplashActivity is started before the host activity is finished, so home is
                    // removed and the app flow restarts.
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    homeFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }
}
