/*
 * Serves three profile-menu actions chosen by the int given at construction: 0 shows a full-screen
 * dialog of all casters, 1 opens the login screen, and any other value signs the user out. The
 * casters list is a switchMap over the casters view model's name LiveData, observed with a
 * CastersObserver that puts a fresh CastAdapter on the dialog's RecyclerView until the dialog is
 * dismissed. Sign-out starts the server logout and the Google and Facebook sign-outs, clears local
 * caches, profile, settings and session, then opens the splash screen.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CastersSearchLiveData;
import app.ui.DialogCloseListener;
import app.ui.adapters.CastAdapter;
import app.loader.TypedFactory;

import com.solvevia.corp.R;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import androidx.paging.PagedList;

import java.util.Objects;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public ProfileMenuClickListener(HomeFragment f, int type) {
        this.action = type;
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // shows all casters in a dialog
                Dialog viewDialog =
                        new Dialog(this.fragment.requireActivity());
                viewDialog.requestWindowFeature(1);
                viewDialog.setContentView(R.layout.dialog_movies_by_genres);
                viewDialog.setCancelable(false);
                viewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(viewDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rvMovieGenre = viewDialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = viewDialog.findViewById(R.id.movietitle);
                // A new adapter is created on each click over the fragment's castItems, so every
                // dialog gets its own.
                CastAdapter castadapter=new CastAdapter(this.fragment.requireActivity(),this.fragment.castItems);
                movietitle.setText(R.string.casters);
                // Setting the key before observing makes the switchMap emit the all-casters source
                // on first observation; CastersSearchLiveData is given mode 3.
                this.fragment.castersViewModel.nameLiveData.setValue("allCasters");

                Observer<PagedList> observer = new CastersObserver(this.fragment, rvMovieGenre, castadapter);


                LiveData<PagedList> mappedCastersLiveData = Transformations.switchMap(this.fragment.castersViewModel.nameLiveData,
                        new CastersSearchLiveData(this.fragment.castersViewModel, 3));
                mappedCastersLiveData.observe(this.fragment.getViewLifecycleOwner(), observer);
                // Without this removal the observer would stay bound to the fragment's view
                // lifecycle after the dialog closes.
                viewDialog.setOnDismissListener(d -> mappedCastersLiveData.removeObserver(observer));


                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);
                View btnClose = viewDialog.findViewById(R.id.bt_close);
                //on click close button
                DialogCloseListener closeTask = new DialogCloseListener(
                        viewDialog, 5);
                btnClose.setOnClickListener(closeTask);
                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);

                return;
            case 1:
                // opens the login screen
                Objects.requireNonNull(this.fragment);
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), LoginActivity.class));

                return;
            default:
                // Google sign-out finishes asynchronously; its completion goes to a shared
                // listener bound to the activity.
                this.fragment.googleClient
                        .signOut()
                        .addOnCompleteListener(this.fragment.requireActivity(), TypedFactory.VARIANT_10);
                // The server logout runs on the IO scheduler and LogoutCompleteObserver gets its
                // result on the main thread, so the local clearing below does not wait for it.
                this.fragment.accountRepository
                        .logout()
                        .subscribeOn(schedulers.IoScheduler.IO)
                        .observeOn(app.rx.android.SchedulerProvider.mainThread())
                        .subscribe(new LogoutCompleteObserver(this.fragment));
                LoginManager.getInstance().logOut();
                // Local data, profile, settings, user and token are cleared synchronously right
                // after the asynchronous calls start, so the splash screen opens with nothing
                // stored.
                this.fragment.localDataManager.clearCache();
                this.fragment.profileSource.clear();
                this.fragment.settingsManager.clear();
                this.fragment.localDataManager.clearStoredItems();
                this.fragment.sessionManager.clearUser();
                this.fragment.sessionManager.clearToken();
                // No intent flags are set, so starting the splash screen does not itself finish
                // the current activity.
                this.fragment
                        .startActivity(new Intent(this.fragment.requireActivity(),
                                SplashActivity.class));
        }
    }

}
