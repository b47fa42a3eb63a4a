/*
 * Handles home menu clicks by action number. Action 0 opens a full-screen, bottom-anchored dialog
 * that lists the streaming category in one column. Its data comes from a switchMap over
 * streamingGenresViewModel's genre name with ConfigMapperFunction, rendered through the fragment's
 * streamingAdapter. Action 1 starts SplashActivity, and every other value opens the configured
 * home menu URL when one is set.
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
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.splash.SplashActivity;

import java.util.Objects;

import app.tasks.ConfigMapperFunction;
import app.ui.DialogCloseListener;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class HomeMenuClickListener implements View.OnClickListener {

    /**
     * 0 opens the streaming dialog, 1 the splash screen, and any other value the home menu link.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int action) {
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
                // Non-cancelable, so the dismiss listener set below runs only when the dialog is
                // dismissed programmatically.
                dialog.setCancelable(false);
                Objects.requireNonNull(dialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                android.view.WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                final TextView titleText = dialog.findViewById(R.id.movietitle);
                titleText.setText(fragment.requireActivity().getString(R.string.streaming_home));
                // Requests the streaming category.
                fragment.streamingGenresViewModel.genreNameLiveData.setValue("streaming");
                // The switchMap runs ConfigMapperFunction again on every change of
                // genreNameLiveData. Each click builds a new mapped source and observer, which
                // are removed when the dialog is dismissed.
                final LifecycleOwner owner = fragment.getViewLifecycleOwner();
                // The key is set before mapped is observed, so when mapped becomes active the
                // switchMap sees "streaming" as the current value and runs the mapper for it.
                final LiveData mapped = Transformations.switchMap(fragment.streamingGenresViewModel.genreNameLiveData, new ConfigMapperFunction(fragment.streamingGenresViewModel, 2));
                mapped.observe(
                        owner, data -> {
                            // mapped is a raw LiveData and the value is cast to PagedList, so the
                            // mapper must emit that type or the cast throws ClassCastException;
                            // null values leave the list empty.
                            if (data != null) {
                                // A single-column layout with a spacing span count of 1;
                                // setHasFixedSize tells RecyclerView that adapter changes do not
                                // alter its own size.
                                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                                recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                                recyclerView.setHasFixedSize(true);
                                fragment.streamingAdapter.submitList((androidx.paging.PagedList) data);
                                recyclerView.setAdapter(fragment.streamingAdapter);
                            }
                        });
                // removeObservers(owner) drops every observer this owner has on mapped, and mapped
                // exists only for this click, so only the observer above is removed.
                dialog.setOnDismissListener(d -> mapped.removeObservers(owner));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                Button button1 = dialog.findViewById(R.id.bt_close);
                button1.setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                // Starts SplashActivity on top without finishing the current activity or adding
                // Intent flags.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
            default:
                // Needs a non-null, non-empty URL; it is not trimmed, and when it is absent the
                // click does nothing.
                if (fragment.settingsManager.getSettings().getHomeMenuUrl() != null && !fragment.settingsManager.getSettings().getHomeMenuUrl().isEmpty()) {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.settingsManager.getSettings().getHomeMenuUrl()));
                    fragment.requireActivity().startActivity(facebookIntent);
                }
        }
    }
}
