/*
 * A click listener that dismisses a captured dialog, shared by many screens and list holders.
 * Every branch, the default included, ends by calling dismiss() on the same dialog, so the action
 * value decides which branch runs but not the outcome. Some branches read a static constant from a
 * screen or holder class, but that value never reaches the dismiss call.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import series.SerieEpisodesAdapter;
import app.ui.browse.MediaListAdapter.MediaViewHolder;
import app.ui.browse.MovieListAdapter.MovieViewHolder;
import app.ui.browse.SeriesAdapter.SeriesViewHolder;
import app.ui.home.HomeFragment;
import player.dialog.ListItemPresenter.ListItemHolder;

public final class DialogDismissListener2 implements View.OnClickListener {
	/**
	 * Any int is accepted, and values outside 0 to 17 take the default branch, which also
	 * dismisses.
	 */
	public final /* synthetic */ int action;
	/**
	 * The dialog given at construction, dismissed on every click. A null dialog throws
	 * NullPointerException when clicked.
	 */
	public final /* synthetic */ Dialog f$0;

	public DialogDismissListener2(Dialog dialog, int i) {
		this.action = i;
		this.f$0 = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				Dialog dialog = this.f$0;
				int i = AnimeDetailsActivity.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			case 1:
				Dialog dialog2 = this.f$0;
				int i2 = HomeFragment.DEFAULT_INDEX;
				dialog2.dismiss();
				return;
			case 2:
				Dialog dialog3 = this.f$0;
				int i3 = HomeFragment.DEFAULT_INDEX;
				dialog3.dismiss();
				return;
			case 3:
				this.f$0.dismiss();
				return;
			case 4:
				Dialog dialog4 = this.f$0;
				int i4 = MediaViewHolder.viewType;
				dialog4.dismiss();
				return;
			case 5:
				Dialog dialog5 = this.f$0;
				int i5 = MovieViewHolder.viewType;
				dialog5.dismiss();
				return;
			case 6:
				Dialog dialog6 = this.f$0;
				int i6 = SeriesViewHolder.VIEW_TYPE;
				dialog6.dismiss();
				return;
			case 7:
				Dialog dialog7 = this.f$0;
				int i7 = EasyPlexMainPlayer.DEFAULT_STATE;
				dialog7.dismiss();
				return;
			case 8:
				Dialog dialog8 = this.f$0;
				int i8 = ListItemHolder.viewType;
				dialog8.dismiss();
				return;
			case 9:
				this.f$0.dismiss();
				return;
			case 10:
				Dialog dialog9 = this.f$0;
				int i9 = SerieEpisodesAdapter.ViewHolder.value;
				dialog9.dismiss();
				return;
			case 11:
				Dialog dialog10 = this.f$0;
				int i10 = SerieEpisodesAdapter.ViewHolder.value;
				dialog10.dismiss();
				return;
			case 12:
				this.f$0.dismiss();
				return;
			case 13:
				Dialog dialog11 = this.f$0;
				int i11 = StreamingetailsActivity.DEFAULT_INDEX;
				dialog11.dismiss();
				return;
			case 14:
				Dialog dialog12 = this.f$0;
				int i12 = StreamingetailsActivity.DEFAULT_INDEX;
				dialog12.dismiss();
				return;
			case 15:
				this.f$0.dismiss();
				return;
			case 16:
				this.f$0.dismiss();
				return;
			case 17:
				this.f$0.dismiss();
				return;
			default:
				this.f$0.dismiss();
				return;
		}
	}
}
