/*
 * Closes a dialog when a view is clicked. The constructor stores the dialog and an integer code,
 * and onClick switches on that code. Every branch, the default included, ends by calling dismiss
 * on the stored dialog, so the code never changes the outcome.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.listeners.EpisodeSelectionAdapter;
import app.streaming.DownloadAdapter;
import app.ui.browse.MediaAdsHandler;
import app.ui.browse.MovieAdapter;
import app.ui.home.HomeFragment;

import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;

/**
 * One instance serves one dialog, and the same instance can be set as the click listener on
 * several views of that dialog.
 */
public final class DialogDismissListener5 implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 through 20 have their own case, and any other value,
     * negative ones included, reaches the default branch, which dismisses the same way.
     */
    public final int type;
    /**
     * Must be non-null: onClick calls dismiss on it with no check, so a null dialog throws
     * NullPointerException on the first click.
     */
    public final Dialog dialog;

    /**
     * Both arguments are stored as given, with no range check on i, because the switch accepts
     * every int value.
     */
    public DialogDismissListener5(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    // Every variant only dismisses the dialog.
    @Override
    public final void onClick(View view) {
        // Android's Dialog does nothing further when dismiss is called on a dialog that is no
        // longer showing, so repeated clicks need no guard here.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                Dialog dialog = this.dialog;
                int i = HomeFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            case 5:
                Dialog dialog2 = this.dialog;
                int i2 = HomeFragment.DEFAULT_INDEX;
                dialog2.dismiss();
                return;
            case 6:
                Dialog dialog3 = this.dialog;
                int i3 = HomeFragment.DEFAULT_INDEX;
                dialog3.dismiss();
                return;
            case 7:
                Dialog dialog4 = this.dialog;
                int i4 = EpisodeSelectionAdapter.EpisodeSelectionHandler.VIEW_TYPE;
                dialog4.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                Dialog dialog5 = this.dialog;
                int i5 = MovieDetailsActivity.DEFAULT_INDEX;
                dialog5.dismiss();
                return;
            case 11:
                Dialog dialog6 = this.dialog;
                int i6 = DownloadAdapter.DownloadViewHolder.viewType;
                dialog6.dismiss();
                return;
            case 12:
                Dialog dialog7 = this.dialog;
                int i7 = MovieAdapter.MovieViewHolder.VIEW_TYPE;
                dialog7.dismiss();
                return;
            case 13:
                Dialog dialog8 = this.dialog;
                int i8 = MediaAdsHandler.MediaAdsCallback.VIEW_TYPE;
                dialog8.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                Dialog dialog9 = this.dialog;
                int i9 = SerieDetailsActivity.DEFAULT_INDEX;
                dialog9.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                Dialog dialog10 = this.dialog;
                int i10 = SettingsActivity.DEFAULT_INDEX;
                dialog10.dismiss();
                return;
            case 18:
                Dialog dialog11 = this.dialog;
                int i11 = SettingsActivity.DEFAULT_INDEX;
                dialog11.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
