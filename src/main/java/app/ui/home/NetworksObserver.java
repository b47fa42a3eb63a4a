/*
 * LiveData observer with two HomeFragment roles. Type 0 puts a GenresByID's networks into the
 * network adapter and redraws it. Any other type ends the session by showing a subscription-ended
 * toast, starting SplashActivity and finishing the host activity.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.data.model.networks.Network;
import com.solvevia.ui.splash.SplashActivity;

import java.util.List;

import app.model.SubscriptionState;
import app.networks.NetworkAdapter;

public final class NetworksObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final HomeFragment target;

    public NetworksObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.target = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        HomeFragment homeFragment = this.target;
        switch (i) {
            case 0:
                GenresByID genresByID = (GenresByID) obj;
                NetworkAdapter networkAdapter = homeFragment.networkAdapter;
                List<Network> networks = genresByID.getNetworks();
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // Networks and context are swapped in before notifyDataSetChanged rebinds every
                // row.
                networkAdapter.networks = networks;
                networkAdapter.context = requireActivity;
                networkAdapter.notifyDataSetChanged();
                return;
            default:
                // The emitted state is only cast, so every value, null included, ends the session.
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                // Android 7.1 needs a toast wrapper that survives a bad window token
                if (Build.VERSION.SDK_INT == 25) {
                    fl.c_2 toast = fl.c_2.a(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    toast.b(com.applovin.exoplayer2.a0_2.k);
                    toast.a.show();
                } else {
                    // Other API levels use a plain short toast, 0 being Toast.LENGTH_SHORT.
                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // Finishing after starting the splash screen keeps the user from returning to home
                // with back.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
        }
    }
}
