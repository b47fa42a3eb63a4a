/*
 * Handles profile menu clicks by action number. Action 0 opens the full-screen genre dialog with
 * the "topteen" key on genresViewModel, filling a three-column grid from getGenreItems while the
 * dialog is up. Action 1 starts EditProfileActivity. Every other value shows a small, cancelable
 * confirmation dialog from clear_mylist. Its bt_getcode button goes to a ClickDispatcher holding
 * the fragment and that dialog, and its bt_close goes to ClearListDismissListener.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.solvevia.ui.profile.EditProfileActivity;

import java.util.Objects;

import app.ui.ClearListDismissListener;
import app.ui.ClickDispatcher;
import app.ui.DialogDismissListener2;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class ProfileMenuClickListener2 implements View.OnClickListener {

    /**
     * 0 opens the "topteen" grid dialog, 1 the profile editor, and any other value the clear-list
     * confirmation.
     */
    public final int action;
    public final HomeFragment fragment;

    public ProfileMenuClickListener2(HomeFragment fragment, int action) {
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
                // Non-cancelable, so the observer added below is released only on a programmatic
                // dismiss or when the view lifecycle ends.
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
                titleText.setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // Setting to get movies by top ten category
                fragment.genresViewModel.genreNameLiveData.setValue("topteen");
                // Added once, before observing, so repeated values only swap the layout manager
                // and the list.
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
                // The key is set before getGenreItems is called, so the source is read with
                // "topteen" in place.
                observeUntilDismissed(fragment.genresViewModel.getGenreItems(),
                        fragment.getViewLifecycleOwner(), dialog, data -> {
                            // Null values leave the grid unchanged.
                            if (data != null) {
                                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                                fragment.genresAdapter.submitList(data);
                                recyclerView.setAdapter(fragment.genresAdapter);
                            }
                        });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                Button button1 = dialog.findViewById(R.id.bt_close);
                button1.setOnClickListener(new DialogDismissListener2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                // Starts the editor without finishing this activity; the Intent carries no extras.
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            default:
                // Confirmation dialog for clearing the list.
                Dialog codeDialog = new Dialog(fragment.requireActivity());
                codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                codeDialog.setContentView(R.layout.clear_mylist);
                // Cancelable, unlike the grid dialog, so back presses and outside taps also
                // dismiss it.
                codeDialog.setCancelable(true);
                Objects.requireNonNull(codeDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams codeLayoutParams = new WindowManager.LayoutParams();
                codeLayoutParams.copyFrom(codeDialog.getWindow().getAttributes());
                // Wrap-content in both directions, with no gravity override, so the window keeps
                // the gravity copied from its attributes.
                codeLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                codeLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                Button clearButton = codeDialog.findViewById(R.id.bt_getcode);
                // ClickDispatcher receives the dialog as well as the fragment, so its handler can
                // reach both.
                clearButton.setOnClickListener(new ClickDispatcher(fragment, codeDialog, 1));
                Button button = codeDialog.findViewById(R.id.bt_close);
                button.setOnClickListener(new ClearListDismissListener(codeDialog, 3));
                codeDialog.show();
                // The size applies once set after show(), as with the grid dialog.
                codeDialog.getWindow().setAttributes(codeLayoutParams);
        }
    }

    /**
     * Static, so the caller supplies the lifecycle owner; a Dialog holds one dismiss listener, so
     * a later setOnDismissListener on the same dialog would replace this cleanup.
     */
    private static <T> void observeUntilDismissed(LiveData<T> liveData, LifecycleOwner owner,
                                                  Dialog dialog, Observer<T> observer) {
        liveData.observe(owner, observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }
}
