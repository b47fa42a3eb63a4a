/*
 * For action 0, shows a full-screen, bottom-aligned dialog with the latest anime list; any other
 * action opens the configured app URL in a browser, or a fixed fallback URL when none is set. The
 * list comes from the latest-animes view model's getList LiveData after its name LiveData is set
 * to a key, and a GenreMoviesObserver fills the dialog's RecyclerView until the dialog is
 * dismissed.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogCloseListener;

import com.solvevia.corp.R;

import androidx.paging.PagedList;

public final class LatestAnimesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public LatestAnimesClickListener(HomeFragment f, int type) {
        this.action = type;
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // shows the latest animes in a dialog

                Dialog viewDialog =
                        new Dialog(this.fragment.requireActivity());
                // Requesting no title must happen before setContentView.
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
                movietitle.setText(this.fragment.requireActivity().getString(R.string.latest_animes));
                // The key is set before getList is read, so the list is built for this key;
                // getList is called again on every click.
                this.fragment.latestAnimesViewModel.nameLiveData.setValue("latestanimes");

                Observer<PagedList> observer = new GenreMoviesObserver(this.fragment, rvMovieGenre, 1
                );


                // getList is cast from a raw LiveData, so it is assumed to emit paged lists.
                LiveData<PagedList> mappedLiveData = (LiveData) this.fragment.latestAnimesViewModel.getList();
                // The observer is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                mappedLiveData.observe(this.fragment.getViewLifecycleOwner(), observer);
                viewDialog.setOnDismissListener(d -> mappedLiveData.removeObserver(observer));


                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);
                View btnClose = viewDialog.findViewById(R.id.bt_close);
                //on click close button
                DialogCloseListener closeTask = new DialogCloseListener(
                        viewDialog, 3);
                btnClose.setOnClickListener(closeTask);
                viewDialog.show();
                viewDialog.getWindow().setAttributes(lp);

                return;

            default:
                // A URL that is null, empty or only whitespace takes the fallback; a configured
                // URL is used as given, without trimming.
                if (this.fragment.settingsSource.getConfig().getAppUrl() != null &&
                        !this.fragment.settingsSource.getConfig().getAppUrl().trim().isEmpty()) {
                    Intent browser = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(this.fragment.settingsSource.getConfig().getAppUrl()));
                    // The configured link is started from the activity and the fallback from the
                    // fragment; either throws ActivityNotFoundException if no app can view the
                    // link.
                    this.fragment.requireActivity().startActivity(browser);
                } else {
                    Intent browser = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://market.example/user/publisher"));
                    this.fragment.startActivity(browser);
                }
                return;
        }
    }

}
