/*
 * For action 0, builds and shows a full-screen, bottom-aligned dialog listing all anime episodes;
 * any other action closes the whole task. The list is fed by mapping the genres view model's name
 * LiveData through GenresSourceMapper, so the key written to that LiveData chooses which paged
 * source is loaded; a GenreMoviesObserver fills the dialog's RecyclerView and is detached once the
 * dialog is dismissed.
 */
package app.ui.home;

import android.app.Dialog;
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

import app.tasks.GenresSourceMapper;
import app.ui.DialogCloseListener;

import com.solvevia.corp.R;

import androidx.paging.PagedList;

public final class GenreDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public GenreDialogClickListener(HomeFragment f, int type) {
        this.action = type;
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // shows all anime episodes in a dialog
                Dialog viewDialog =
                        new Dialog(this.fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                // setContentView, or the platform throws.
                viewDialog.requestWindowFeature(1);
                viewDialog.setContentView(R.layout.dialog_movies_by_genres);
                viewDialog.setCancelable(false);
                viewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // The params start from the window's current attributes and are applied only after
                // show, when the window is laid out.
                lp.copyFrom(viewDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rvMovieGenre = viewDialog.findViewById(R.id.rv_movies_genres);
                TextView movietitle = viewDialog.findViewById(R.id.movietitle);
                movietitle.setText(this.fragment.requireActivity().getString(R.string.latest_animes));
                // The key is set before the switchMap is observed, so the first observation maps
                // the current key straight to its source.
                this.fragment.genresViewModel.nameLiveData.setValue("animesEpisodesAll");

                Observer<PagedList> observer = new GenreMoviesObserver(
                        this.fragment, rvMovieGenre, 1);


                LiveData<PagedList> mappedData = Transformations.switchMap(
                        this.fragment.genresViewModel.nameLiveData, new GenresSourceMapper(this.fragment.streamingGenresViewModel, 1));
                // The observer is bound to the fragment's view lifecycle, not the dialog's. It
                // is removed when the dialog is dismissed.
                mappedData.observe(this.fragment.getViewLifecycleOwner(), observer);
                viewDialog.setOnDismissListener(d -> mappedData.removeObserver(observer));


                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);
                View btnClose = viewDialog.findViewById(R.id.bt_close);
                //on click close button
                DialogCloseListener closeTask = new DialogCloseListener(
                        viewDialog, 2);
                btnClose.setOnClickListener(closeTask);
                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);

                return;

            default:
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                this.fragment.requireActivity().finishAffinity();

                return;
        }
    }

}
