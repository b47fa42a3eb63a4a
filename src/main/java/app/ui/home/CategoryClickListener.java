/*
 * Handles clicks on home-screen category entries, with the action number given to the constructor
 * choosing the onClick branch. Actions 0 and 1 each build a full-screen, bottom-anchored dialog.
 * They set a category key on the fragment's shared genresViewModel and fill a three-column grid
 * from getGenreItems through the fragment's genresAdapter. observeWhileShown ties that observation
 * to the dialog's lifetime. Action 2 and every other value open a web link read from the
 * fragment's settings, with a fallback when it is unset.
 */
package app.ui.home;

import android.app.Dialog;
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

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;

import java.util.Objects;

import app.ui.DialogDismissListener5;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 and 1 open the grid dialog with the keys "popularmovies" and
     * "new", 2 opens the category link, and any other value opens the external page link.
     */
    public final int action;
    /**
     * Supplies the activity, view model, adapter and settings; getViewLifecycleOwner and
     * requireActivity throw IllegalStateException unless the fragment is attached and has a view,
     * so clicks must arrive while it does.
     */
    public final HomeFragment fragment;

    public CategoryClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // requireActivity throws if the fragment is detached, so the dialog is only built
                // while the fragment is attached.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Non-cancelable, so back presses and outside taps leave the dialog open; bt_close
                // is the only close control wired here.
                dialog.setCancelable(false);
                // getWindow is null-checked once here and then used without a check for the
                // attributes below; the transparent background lets the layout's own shape show.
                Objects.requireNonNull(dialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Copies the window's current attributes and overrides only gravity, width and
                // height, so every other window flag is kept.
                android.view.WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                final TextView titleText = dialog.findViewById(R.id.movietitle);
                titleText.setText(fragment.requireActivity().getString(R.string.most_popular));
                // Getting popular movies category.
                fragment.genresViewModel.genreNameLiveData.setValue("popularmovies");
                // The key is set before getGenreItems is called, so the source is read with
                // "popularmovies" in place; the observer is bound to the view lifecycle and is
                // also removed when this dialog is dismissed.
                observeWhileShown(dialog, fragment.genresViewModel.getGenreItems(),
                        fragment.getViewLifecycleOwner(), data -> {
                            // Null values leave the grid empty; each non-null value sets a 3-span
                            // GridLayoutManager and submits the list to the adapter that other
                            // dialogs also use.
                            if (data != null) {
                                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                                // The decoration's span count of 3 matches the grid's three
                                // columns.
                                recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                                fragment.genresAdapter.submitList(data);
                                recyclerView.setAdapter(fragment.genresAdapter);
                            }
                        });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                Button button1 = dialog.findViewById(R.id.bt_close);
                button1.setOnClickListener(new DialogDismissListener5(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_movies_by_genres);
                dialog2.setCancelable(false);
                final Button button = dialog2.findViewById(R.id.bt_close);
                Objects.requireNonNull(dialog2.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = dialog2.findViewById(R.id.rv_movies_genres);
                final TextView titleText2 = dialog2.findViewById(R.id.movietitle);
                titleText2.setText(fragment.requireActivity().getString(R.string.new_releases));
                // Same layout and flow as action 0, with the "new" key and the new_releases title.
                fragment.genresViewModel.genreNameLiveData.setValue("new");
                observeWhileShown(dialog2, fragment.genresViewModel.getGenreItems(),
                        fragment.getViewLifecycleOwner(), data -> {
                            if (data != null) {
                                recyclerView2.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                                recyclerView2.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                                fragment.genresAdapter.submitList(data);
                                recyclerView2.setAdapter(fragment.genresAdapter);
                            }
                        });
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                button.setOnClickListener(new DialogDismissListener5(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                break;
            case 2:
                // Opens the configured link in the browser, or the default one.
                if (!fragment.settingsManager.getSettings()
                        .getCategoryUrl().isEmpty()) {
                    // Only an empty string selects the fallback; any other text, including
                    // whitespace, is parsed exactly as stored.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(fragment.settingsManager.getSettings().getCategoryUrl())));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(fragment.getString(R.string.yobex))));
                }
                break;
            default:
                // Null, empty or whitespace-only URLs fall back to the fixed page; a configured
                // URL is parsed untrimmed.
                if ((fragment.settingsManager.getSettings().getExternalPageUrl() != null)
                        && !fragment.settingsManager.getSettings().getExternalPageUrl().trim().isEmpty()) {
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getExternalPageUrl()));
                    fragment.requireActivity().startActivity(linkIntent);
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://developer.example/portfolio")));
                }
        }
    }

    /**
     * Observes for the owner's lifetime and also removes the observer on dismiss; a Dialog holds a
     * single dismiss listener, so a later setOnDismissListener on the same dialog would replace
     * this cleanup and leave the observer attached until the view lifecycle ends.
     */
    private static <T> void observeWhileShown(Dialog dialog, LiveData<T> liveData,
                                              LifecycleOwner owner, Observer<T> observer) {
        liveData.observe(owner, observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }
}
