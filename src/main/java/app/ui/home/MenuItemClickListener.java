/*
 * Handles menu item clicks by action number. Actions 0 and 1 open the full-screen genre dialog
 * with the "latestseries" or "popularseries" key on genresViewModel. They fill a three-column grid
 * from getGenreItems, observed only while the dialog is up. Action 2 opens the configured menu URL
 * or a fixed fallback page. Any other value logs out: it signs out of the sign-in client, deletes
 * the stored account in the background, logs out of LoginManager, clears the fragment's managers
 * and local data, then starts SplashActivity.
 */
package app.ui.home;

import android.app.Dialog;
import app.ui.DialogCloseListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.r0_2;
import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import java.util.Objects;

import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class MenuItemClickListener implements View.OnClickListener {

    /**
     * 0 opens the "latestseries" grid, 1 the "popularseries" grid, 2 the menu link, and any other
     * value logs out.
     */
    public final int action;
    public final HomeFragment fragment;

    public MenuItemClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Non-cancelable, so the observer cleanup in observeWhileShown runs only on a
                // programmatic dismiss or when the view lifecycle ends.
                dialog.setCancelable(false);
                Objects.requireNonNull(dialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Copied attributes are resized to fill the screen and anchored at the bottom;
                // they take effect when set on the window after show().
                android.view.WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                final TextView titleText = dialog.findViewById(R.id.movietitle);
                titleText.setText(fragment.requireActivity().getString(R.string.latest_series));
                // Setting to get latestseries category.
                fragment.genresViewModel.genreNameLiveData.setValue("latestseries");
                // The decoration is added once here, before observing, so later values only reset
                // the layout manager and the list.
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                // The key is set just before getGenreItems, so the source is read with
                // "latestseries" in place.
                observeWhileShown(fragment.genresViewModel.getGenreItems(), dialog, data -> {
                            // Null values are skipped; the 3-span grid matches the decoration's
                            // span count of 3.
                            if (data != null) {
                                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                                fragment.genresAdapter.submitList(data);
                                recyclerView.setAdapter(fragment.genresAdapter);
                            }
                        });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                Button button = dialog.findViewById(R.id.bt_close);
                button.setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_movies_by_genres);
                dialog2.setCancelable(false);
                Objects.requireNonNull(dialog2.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = dialog2.findViewById(R.id.rv_movies_genres);
                final TextView titleText2 = dialog2.findViewById(R.id.movietitle);
                titleText2.setText(fragment.requireActivity().getString(R.string.popular_series));
                fragment.genresViewModel.genreNameLiveData.setValue("popularseries");
                observeWhileShown(fragment.genresViewModel.getGenreItems(), dialog2, data -> {
                            if (data != null) {
                                recyclerView2.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                                // Unlike action 0, the decoration is added inside the observer,
                                // once for each non-null value.
                                recyclerView2.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                                fragment.genresAdapter.submitList(data);
                                recyclerView2.setAdapter(fragment.genresAdapter);
                            }
                        });
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                Button button12 = dialog2.findViewById(R.id.bt_close);
                button12.setOnClickListener(new DialogCloseListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                break;
            case 2:
                // Opens the configured link in the browser, or the fallback page.
                if ((fragment.settingsManager.getSettings().getMenuItemUrl() != null)
                        && !fragment.settingsManager.getSettings().getMenuItemUrl().trim().isEmpty()) {
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings()
                            .getMenuItemUrl()));
                    fragment.requireActivity().startActivity(linkIntent);
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://developer.example/portfolio")));
                }
                break;
            default:
                // Sign-out returns a task whose completion listener is scoped to the activity; the
                // steps below do not wait for it to finish.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(),
                        r0_2.INSTANCE_13);
                // Removes the stored account.
                fragment.accountRepository.accountDao.deleteAccount()
                        .subscribeOn(schedulers.IoScheduler.IO)
                        .observeOn(app.rx.android.SchedulerProvider.mainThread())
                        .subscribe(new LogoutCompleteObserver(fragment));
                // The account deletion above runs on the IO scheduler, with LogoutCompleteObserver
                // notified on the main thread, so this logout, the clears and the splash launch
                // proceed without waiting for it.
                LoginManager.getInstance().logOut();
                // Clear data from local.
                fragment.authManager.clear();
                fragment.tokenManager.clear();
                fragment.settingsManager.clear();
                fragment.profileManager.clear();
                fragment.localDataManager.clearStoredItems();
                fragment.localDataManager.clearCache();
                // SplashActivity is started without finishing this activity and without Intent
                // flags.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        }
    }

    /**
     * Instance method bound to the fragment's view lifecycle owner, so it must be called while the
     * view exists; the dismiss listener it sets replaces any earlier one on the dialog.
     */
    private <T> void observeWhileShown(LiveData<T> liveData, Dialog dialog, Observer<T> observer) {
        liveData.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }
}
