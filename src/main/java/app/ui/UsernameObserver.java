/*
 * One class acts both as a LiveData Observer and as a click listener, and kind decides which
 * branch runs and how target and item are cast. onChanged acts only for kinds 0 and 1, and onClick
 * only for kinds 11 and 12; any other kind reaches the empty default and does nothing. In
 * onChanged a null value does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;

import app.ui.home.HomeFragment;
import utils.AppUtils;
import utils.SpacingItemDecoration;

/**
 * Multi-kind observer and click listener. Observer kinds: 0 home "see all" paged titles into the
 * dialog's list, 1 suggestion sent (closes the dialog). Click kinds: 11 "go pro" of the episode
 * unlock dialog (opens the settings), 12 series trailer button.
 */
public final class UsernameObserver implements Observer<Object>, View.OnClickListener {
    /**
     * Holds the screen for the kind: HomeFragment for 0 and 1, EpisodeDetailsActivity for 11,
     * SerieDetailsActivity for 12.
     */
    public final Object target;
    /**
     * Holds the RecyclerView for kind 0, the Dialog for 1 and 11, and the Media for 12.
     */
    public final Object item;
    public final int kind;

    public UsernameObserver(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // The grid setup runs on every non-null emission, before the paged list is submitted
            // and the adapter attached.
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                RecyclerView recyclerView = (RecyclerView) item;
                if (value != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // Three columns with 0 dp spacing, matching the grid above.
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                    fragment.genresAdapter.submitList((PagedList) value);
                    recyclerView.setAdapter(fragment.genresAdapter);
                }
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                // A null value shows no toast and leaves the dialog open.
                if (value != null) {
                    Toast.makeText(fragment.requireActivity(), R.string.suggest_success, Toast.LENGTH_SHORT).show();
                    ((Dialog) item).dismiss();
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                // The settings screen starts before the unlock dialog is dismissed.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) item).dismiss();
                return;
            }
            case 12: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                Media media = (Media) item;
                // Without a trailer url only a toast is shown; the name, backdrop and source are
                // read only when a url exists.
                if (media.getTrailerUrl() != null) {
                    AppUtils.playTrailer(activity, media.getTrailerUrl(), media.getName(), media.getBackdropPath(),
                            activity.settingsManager, media.getTrailerSource());
                } else {
                    Toast.makeText(activity, R.string.trailer_not_found, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
        }
    }
}
