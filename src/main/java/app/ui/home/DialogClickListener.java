/*
 * Click handler whose type picks one of four actions. Types 0 and 1 open a full-screen,
 * non-cancelable list dialog on the HomeFragment. Each sets a genre name on a view model, observes
 * the resulting items into the dialog's recycler and stops observing when the dialog is dismissed.
 * Type 2 restarts from SplashActivity out of a HomeFragment. Any other type does the same from a
 * Payment screen, and both finish the current activity.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.GenresSourceMapper;
import app.ui.ClearListDismissListener;
import app.ui.DialogCloseListener;
import app.ui.UsernameObserver;

import com.solvevia.corp.R;
import com.solvevia.ui.payment.Payment;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.viewmodels.StreamingGenresViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * obj must be a HomeFragment for types 0 to 2 and a Payment for any other type; the cast
     * happens only on click.
     */
    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so neither back presses nor outside touches close it; bt_close
                // is the way out.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen anchored at the bottom. The copied params change nothing until they are
                // passed to setAttributes after show().
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_episodes));
                // The genre name is set before the switchMap is built and observed, so the first
                // active observation maps "seriesEpisodesAll" straight to its episode source.
                homeFragment.streamingGenresViewModel.genreNameLiveData.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.streamingGenresViewModel;
                final LiveData episodesLiveData = Transformations.switchMap(streamingGenresViewModel.genreNameLiveData, new GenresSourceMapper(streamingGenresViewModel, 1));
                final UsernameObserver episodesObserver = new UsernameObserver(homeFragment, recyclerView, 0);
                episodesLiveData.observe(homeFragment.getViewLifecycleOwner(), episodesObserver);
                // Without this removal, each opening would leave another observer tied to the
                // fragment's view lifecycle, still feeding the recycler of a closed dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        episodesLiveData.removeObserver(episodesObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearListDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                Dialog dialog2 = new Dialog(homeFragment2.requireActivity());
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_movies_by_genres);
                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.trending_now));
                // Same flow as type 0, except the trending items come from
                // genresViewModel.getGenreItems() and are shown by a GenreMoviesObserver.
                homeFragment2.genresViewModel.genreNameLiveData.setValue("trending");
                final LiveData trendingLiveData = homeFragment2.genresViewModel.getGenreItems();
                final GenreMoviesObserver trendingObserver = new GenreMoviesObserver(homeFragment2, recyclerView2, 0);
                trendingLiveData.observe(homeFragment2.getViewLifecycleOwner(), trendingObserver);
                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        trendingLiveData.removeObserver(trendingObserver);
                    }
                });
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                return;
            case 2:
                Fragment fragment = (HomeFragment) this.target;
                // The splash screen is started first and the host activity is finished after, so
                // the user cannot navigate back to home.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            default:
                // Here the Payment screen itself serves as the Intent's context.
                Payment payment = (Payment) this.target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
        }
    }
}
