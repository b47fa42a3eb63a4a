/*
 * LiveData observer with two HomeFragment roles. Type 0 fills the media grid adapter from an
 * AdPlacement's grid media. Any other type treats any emitted value as an ended subscription,
 * which shows a toast, opens SplashActivity and finishes the host activity.
 */
package app.ui.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivity;

import java.util.List;

import app.content.AdPlacement;
import app.listeners.MediaGridAdapter;
import app.model.SubscriptionState;
import utils.AppUtils;

public final class SubscriptionEndObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public SubscriptionEndObserver(HomeFragment homeFragment, int i) {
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
                MediaGridAdapter mediaGridAdapter = homeFragment.mediaGridAdapter;
                List<Media> items = adPlacement.getGridMedia();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The adapter's list is replaced wholesale and every row is rebound.
                mediaGridAdapter.items = items;
                mediaGridAdapter.context = requireActivity;
                mediaGridAdapter.notifyDataSetChanged();
                return;
            default:
                // There is no null or content check: the cast is the only use of the value, so
                // even null triggers the restart.
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                AppUtils.showToast(homeFragment.requireActivity(), "You Subscription has ended !");
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
        }
    }
}
