/*
 * Routes a click to one of eleven behaviors chosen by the action code given at construction, with
 * host and item cast to the types that branch expects. Codes 0 through 9 each have a branch, and
 * any other code falls to the episode-playback branch. A branch may open a dialog (comments or
 * watch-to-unlock) or launch an activity or external link. Others hand the item to an adapter
 * callback, or fetch a media record on the IO scheduler and deliver it on the main thread to an
 * observer built around the host. Nothing is kept between clicks beyond the three final fields.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.featureds.Featured;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import com.solvevia.ui.moviedetails.MovieNotificationLaunchActivity;
import com.solvevia.ui.seriedetails.EpisodeDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ads.AppConstants;
import app.listeners.AdPlayClickListener;
import app.listeners.AnimeDetailsLaunchObserver;
import app.listeners.AnimeDetailsObserver;
import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeAdapter2;
import app.listeners.EpisodeSelectionAdapter;
import app.listeners.FeaturedAdapter;
import app.listeners.PinnedMediaAdapter;
import app.listeners.PlaybackObserver;
import app.listeners.SerieDetailsOpenObserver;
import comments.CommentList;
import credits.CastMember;
import downloadlist.DownloadAdapter;
import utils.AppUtils;
import app.util.ErrorDialogs;
import utils.SpacingItemDecoration;
import schedulers.IoScheduler;
import app.rx.android.SchedulerProvider;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Read on every click to pick the branch. Values 0 to 9 select a specific branch, and anything
     * else, including negatives, runs the default playback branch.
     */
    public final int action;
    /**
     * Host and item are cast to a different type in each branch, so this pair must match the
     * action code or onClick throws ClassCastException.
     */
    public final Object host;
    public final Object item;

    public MultiActionClickListener(Object host, Object item, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                AnimeDetailsActivity host = (AnimeDetailsActivity) this.host;
                Media media = (Media) this.item;
                // Only signed-in users can open the comments dialog
                if (host.authManager.getAuth().getToken() != null) {
                    final String id = media.getId();
                    // A fresh CommentList replaces any earlier one on the activity each time the
                    // dialog opens. Its listener is set further down, once the id is known.
                    host.commentList = new CommentList();
                    Dialog dialog = new Dialog(host);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // -1 is MATCH_PARENT for both sizes and gravity 80 is Gravity.BOTTOM, so the
                    // dialog fills the screen anchored at the bottom. These parameters are only
                    // applied after show().
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    RecyclerView rv_comments = dialog.findViewById(R.id.rv_comments);
                    rv_comments.setHasFixedSize(true);
                    rv_comments.setNestedScrollingEnabled(false);
                    rv_comments.setLayoutManager(
                            new androidx.recyclerview.widget.LinearLayoutManager(host, androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
                    rv_comments.addItemDecoration(
                            new SpacingItemDecoration(1, AppUtils.dpToPx(host, 0), true));
                    host.commentList.listener = new CommentClickListener(host, id);
                    TextView comment_total = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = dialog.findViewById(R.id.comment_message);
                    final LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                    // The id stays a string for the comment listener and observer but is parsed
                    // here for the load request. Integer.parseInt throws NumberFormatException if
                    // the id is not numeric.
                    host.animeViewModel.loadComments(Integer.parseInt(id));
                    final CastersResultObserver commentsObserver =
                            new CastersResultObserver(host, rv_comments, no_comment_found, comment_total, add_comment_btn, comment_message, id);
                    // The observer is bound with the activity as lifecycle owner. The dismiss
                    // listener below removes it, so a closed dialog's views stop receiving comment
                    // updates and repeated openings do not pile up observers.
                    host.animeViewModel.commentsLiveData.observe(host, commentsObserver);
                    dialog.setOnDismissListener(d -> host.animeViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    // Attributes are set after show() so they replace the size and position the
                    // window gets when the dialog is shown.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Guest path: an empty snackbar whose view becomes a transparent, unpadded
                    // container for the inflated login layout.
                    Snackbar snackbar = Snackbar.make(host.binding.rootLayout, "", 0);
                    android.view.View snackbarView = host.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The login layout's tv_undo view gets an AnimeClickListener built with the
                    // activity, this snackbar and code 0.
                    snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new AnimeClickListener(host, snackbar, 0));
                    ((Snackbar.SnackbarLayout) snackbar.getView()).addView(snackbarView, 0);
                    snackbar.show();
                }
                return;
            case 1:
                CastDetailsActivity host2 = (CastDetailsActivity) this.host;
                CastMember member = (CastMember) this.item;
                int popularCount2 = CastDetailsActivity.viewCount;
                // Throws NullPointerException at once if the host is null.
                Objects.requireNonNull(host2);
                // A null Twitter handle only shows a short toast. Any non-null handle, even an
                // empty one, is appended to the profile base and opened with ACTION_VIEW.
                if (member.getTwitter() != null) {
                    host2.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://twitter.com/" + member.getTwitter())));
                } else {
                    Toast.makeText(host2, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                DownloadAdapter.DownloadActionHandler host3 = (DownloadAdapter.DownloadActionHandler) this.host;
                DownloadItem item = (DownloadItem) this.item;
                int downloadCount = DownloadAdapter.DownloadActionConstants.actionCount;
                // Unlike most branches, a null handler is tolerated here and the click is simply
                // ignored.
                if (host3 != null) {
                    host3.onItemClicked(item);
                }
                return;
            case 3:
                EpisodeAdapter.EpisodeViewHolder host4 = (EpisodeAdapter.EpisodeViewHolder) this.host;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                // The episode's media id is turned into a string for the repository lookup. The
                // record is fetched on IoScheduler.io and delivered on the main thread to an
                // AnimeDetailsObserver built around this view holder.
                host4.adapter.animeRepository.getAnime(String.valueOf(episode.getMediaId())).subscribeOn(IoScheduler.io).observeOn(SchedulerProvider.mainThread()).subscribe(new AnimeDetailsObserver(host4));
                return;
            case 4:
                EpisodeSelectionAdapter.EpisodeSelectionHandler host5 = (EpisodeSelectionAdapter.EpisodeSelectionHandler) this.host;
                LatestEpisodes episode2 = (LatestEpisodes) this.item;
                int selectionCount = EpisodeSelectionAdapter.EpisodeSelectionHandler.selectionCount;
                Objects.requireNonNull(host5);
                // getType() is compared only with "anime" and "serie". Any other type does
                // nothing, and a null type throws NullPointerException from the equals call.
                if (episode2.getType().equals("anime")) {
                    host5.adapter
                            .animeRepository.getAnime(String.valueOf(episode2.getMediaId())).subscribeOn(IoScheduler.io)
                            .observeOn(SchedulerProvider.mainThread()).subscribe(new AnimeDetailsLaunchObserver(host5));
                } else if (episode2.getType().equals("serie")) {
                    host5.adapter
                            .mediaRepository.getSerie(String.valueOf(episode2.getMediaId())).subscribeOn(IoScheduler.io)
                            .observeOn(SchedulerProvider.mainThread()).subscribe(new SerieDetailsOpenObserver(host5));
                }
                return;
            case 5:
                FeaturedAdapter.FeaturedItemHolder host6 = (FeaturedAdapter.FeaturedItemHolder) this.host;
                Featured featured = (Featured) this.item;
                // The featured id selects a series record fetched on the IO scheduler. cache()
                // makes the upstream run once and replay its result to any later subscriber; here
                // the only subscriber is the PlaybackObserver.
                host6.adapter.mediaRepository.getSerie(String.valueOf(featured.getFeaturedId())).subscribeOn(IoScheduler.io).observeOn(SchedulerProvider.mainThread()).cache().subscribe(new PlaybackObserver(host6));
                return;
            case 6:
                PinnedMediaAdapter.MediaViewHolder host7 = (PinnedMediaAdapter.MediaViewHolder) this.host;
                Media media7 = (Media) this.item;
                int mediaCount = PinnedMediaAdapter.MediaViewHolder.viewType;
                Objects.requireNonNull(host7);
                // The clicked media is passed to the details screen as the "movie" extra, started
                // from the adapter's context.
                Intent intent = new Intent(host7.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media7);
                host7.adapter.context.startActivity(intent);
                return;
            case 7:
                final EpisodeAdapter2.LatestEpisodeHolder host8 = (EpisodeAdapter2.LatestEpisodeHolder) this.host;
                Dialog dialog8 = (Dialog) this.item;
                // Codes 7, 8 and 9 share one pattern: the item is a dialog, settings open from the
                // host's context, and then that dialog is dismissed.
                host8.adapter.context.startActivity(new Intent(host8.adapter.context, SettingsActivity.class));
                dialog8.dismiss();
                return;
            case 8:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.host;
                Dialog dialog9 = (Dialog) this.item;
                int launchCount = MovieNotificationLaunchActivity.launchCount;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                movieNotificationLaunchActivity.startActivity(
                        new Intent(movieNotificationLaunchActivity, SettingsActivity.class));
                dialog9.dismiss();
                return;
            case 9:
                AppConstants.ActivityHolder host10 = (AppConstants.ActivityHolder) this.host;
                Dialog dialog10 = (Dialog) this.item;
                host10.appConstants.context.startActivity(new Intent(host10.appConstants.context, SettingsActivity.class));
                dialog10.dismiss();
                return;
            default:
                // Any code outside 0 to 9 lands here. It decides whether the tapped episode plays,
                // needs an ad unlock, or is refused.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.host;
                LatestEpisodes type = (LatestEpisodes) this.item;
                int detailsCount = EpisodeDetailsActivity.detailsCount;
                Objects.requireNonNull(episodeDetailsActivity);
                // Checks run top to bottom and the first match wins. Premium flags are read with
                // intValue(), so a null flag throws. Example: watch-ads 1, episode premium 0 and
                // user premium 1 fails the unlock check (user not 0) and the watch-ads-0 check,
                // then plays through the user-premium branch. Episode premium 1 with user premium
                // 0 falls through to the premium-required dialog.
                if (type.getLink() == null || type.getLink().isEmpty()) {
                    ErrorDialogs.showStreamUnavailable(episodeDetailsActivity);
                } else if (type.getPremium().intValue() == 1
                        && episodeDetailsActivity.authManager.getAuth().getPremium().intValue() == 1) {
                    // For a premium episode and a premium user, the playback manager is prepared
                    // before playEpisode.
                    episodeDetailsActivity.playbackManager.prepare();
                    episodeDetailsActivity.playEpisode(type);
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && type.getPremium().intValue() != 1
                        && episodeDetailsActivity.authManager.getAuth().getPremium().intValue() == 0) {
                    // Offer to watch an ad (or go pro) to unlock the episode
                    Dialog dialog = new Dialog(episodeDetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    android.view.WindowManager.LayoutParams layoutParams_dialog = new android.view.WindowManager.LayoutParams();
                    layoutParams_dialog.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT, so the unlock dialog sizes to its content, unlike the
                    // full-screen comments dialog.
                    layoutParams_dialog.width = -2;
                    layoutParams_dialog.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new AdPlayClickListener(episodeDetailsActivity, type, "serie", dialog, 3));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new UsernameObserver(episodeDetailsActivity, dialog, 11));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 12));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams_dialog);
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && type.getPremium().intValue() == 0) {
                    // With ad unlocking off, a free episode plays without any check of the user's
                    // premium flag.
                    episodeDetailsActivity.playEpisode(type);
                } else if (episodeDetailsActivity.authManager.getAuth().getPremium().intValue() == 1
                        && type.getPremium().intValue() == 0) {
                    episodeDetailsActivity.playEpisode(type);
                } else {
                    // Reached for premium episodes when the user is not premium, and for any flag
                    // values outside the combinations above.
                    ErrorDialogs.showPremiumRequired(episodeDetailsActivity);
                }
                return;
        }
    }
}
