/*
 * One object serves three callback interfaces: a popup menu click deletes a comment, an earned
 * reward starts an episode or a stream, and running it as an RxJava Action either inserts a series
 * through its DAO or removes a history row. target and data must have the types each branch casts
 * them to, or the casts fail.
 */
package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import comments.CommentList;
import app.model.Comment;
import app.playback.dialog.EpisodeDetailPresenter;
import io.reactivex.rxjava3.functions.Action;

/**
 * Shared callback; kind picks the job: 2 the comment menu (delete), 4 and 5 play the episode or
 * stream once the rewarded ad is earned, 6 saves the series to the watchlist, 7 removes the
 * history entry.
 */
public final class z_2 implements PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener, Action {
    public final Object target;
    public final Object data;
    public final int kind;

    public z_2(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the delete entry acts; a click on any other menu id does nothing.
        if (item.getItemId() == R.id.delete_menu) {
            ((CommentList.CommentHolder) target).deleteComment((Comment) data);
        }
        // Returning true marks the click as handled for every item, including ones that did
        // nothing.
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Kind 4 loads the episode on its details page; every other kind takes the stream branch
        // and plays the media.
        if (kind == 4) {
            ((EpisodeDetailsActivity) target).loadEpisode((LatestEpisodes) data);
        } else {
            ((StreamingetailsActivity) target).playMedia((Media) data);
        }
    }

    @Override
    public void run() {
        // Kind 6 inserts the series; any other kind takes the history branch. The write runs on
        // whichever thread invokes the Action.
        if (kind == 6) {
            ((SerieDetailViewModel) target).repository.seriesDao.insert((Series) data);
        } else {
            ((EpisodeDetailPresenter.DownloadManager) target).removeFromHistory((History) data);
        }
    }
}
