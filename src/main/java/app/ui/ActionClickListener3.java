/*
 * Dispatches a view click to one of fourteen branches picked by the integer kind given at
 * construction. The branches share or open detail screens, show popup menus for bookmarks and
 * downloads, and decide whether an episode may play or a movie may download based on premium and
 * ad settings. Others list titles for a genre or network in a dialog, or fetch a media record in
 * the background. Each branch casts target and item to the types it expects, so a caller must pair
 * each kind with matching objects. Dialog branches build a full-screen bottom-aligned dialog and
 * wire its buttons to other listeners that receive the same target and item.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.networks.Network;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BookmarkAdapter;
import com.solvevia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import app.ads.MediaAdapter;
import app.ads.MediaObserver;
import repository.ApiClient;
import app.browse.CastersSearchLiveData;
import app.browse.GenreAdapter2;
import downloadlist.DownloadAdapter;
import app.listeners.AdCountdownTimer2;
import app.ui.browse.AnimeAdapter;
import app.listeners.EpisodeAdapter;
import app.listeners.GenreListAdapter;
import app.listeners.SerieAdapter;
import app.menu.ItemMenuListener;
import credits.CastMember;
import app.networks.NetworkAdapter;
import schedulers.IoScheduler;
import app.rx.android.SchedulerProvider;
import app.streaming2.StreamingTwoLinesAdapter;
import app.ui.adapters.ClickHandler;
import app.ui.browse.AnimeAdapter;
import ad.listeners.DownloadCountDownTimer;
import app.util.ErrorDialogs;
import app.util.PermissionHelper;

/**
 * Shared click listener for several screens; {@code kind} selects the action
 * and {@code target}/{@code item} carry the receiver and the clicked entry.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 each have their own case, and every other
     * value falls to the default streaming-details branch.
     */
    public final int kind;
    /**
     * Receiver of the action, such as an activity, a view holder or a handler. Its expected type
     * depends on kind.
     */
    public final Object target;
    /**
     * The clicked entry. Each branch casts it to what that branch needs, such as Media,
     * CastMember, BrowserBookmarkItem, DownloadItem, LatestEpisodes, Network or Animes.
     */
    public final Object item;

    /**
     * Stores the three values without checking them. A target or item whose type does not fit kind
     * is only caught when onClick casts it, as a ClassCastException.
     */
    public ActionClickListener3(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // Every case returns right after its work, so no branch falls through into the next.
        switch (kind) {
            case 0:
                // Shares the media as plain text. The message joins the title, the app name from
                // settings, a share link ending in the media id and the install URL from settings;
                // for a Media with id 42 the link ends in /animes/42.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Media media = (Media) item;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + media.getTitle() + "' on " + animeDetailsActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://share.example/animes/" + media.getId()) + " -  Install the application via " + Uri.parse(animeDetailsActivity.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The send intent is started directly, without a chooser wrapper around it.
                animeDetailsActivity.startActivity(intent);
                return;
            case 1:
                // Opens the cast member's profile page when getFacebook() is non-null, building
                // the URL from getFacebookId(). Otherwise it only shows a short toast.
                Activity castDetailsActivity = (CastDetailsActivity) target;
                CastMember castMember = (CastMember) item;
                if (castMember.getFacebook() != null) {
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + castMember.getFacebookId())));
                    return;
                } else {
                    Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                BookmarkAdapter.BookmarkItemHolder itemHolder = (BookmarkAdapter.BookmarkItemHolder) target;
                BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) item;
                // Anchors a popup menu to the tapped view. Menu selections go to ItemMenuListener
                // in mode 1, which receives the holder and the bookmark.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.browser_bookmark_popup);
                popupMenu.setOnMenuItemClickListener(new ItemMenuListener(itemHolder, bookmarkItem, 1));
                popupMenu.show();
                return;
            case 3:
                DownloadAdapter.DownloadItemHolder downloadItemHolder = (DownloadAdapter.DownloadItemHolder) target;
                DownloadItem downloadItem = (DownloadItem) item;
                // Same popup pattern for a download row, using its own menu resource and
                // ItemMenuListener mode 2.
                PopupMenu popupMenu2 = new PopupMenu(view.getContext(), view);
                popupMenu2.inflate(R.menu.download_item_popup);
                popupMenu2.setOnMenuItemClickListener(new ItemMenuListener(downloadItemHolder, downloadItem, 2));
                popupMenu2.show();
                return;
            case 4:
                DownloadAdapter.DownloadActionHandler downloadActionHandler = (DownloadAdapter.DownloadActionHandler) target;
                DownloadItem downloadItem2 = (DownloadItem) item;
                // A null handler makes the click do nothing; otherwise the handler receives the
                // clicked download item.
                if (downloadActionHandler != null) {
                    downloadActionHandler.onItemClicked(downloadItem2);
                    return;
                }
                return;
            case 5:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                // Decides how an episode plays; the checks run in order and the first match wins.
                // An empty link shows the no-stream dialog, and a premium episode for a premium
                // user plays after the ad helper is prepared. Otherwise an enabled webview setting
                // shows the countdown dialog whatever the premium flags are.
                if (latestEpisodes.getLink().isEmpty()) {
                    ErrorDialogs.showNoStreamAvailable(episodeViewHolder.adapter.context);
                    return;
                } else if (latestEpisodes.getPremium().intValue() == 1 && episodeViewHolder.adapter.subscriptions.getUserInfo().getPremium().intValue() == 1) {
                    episodeViewHolder.adapter.adHelper.prepare();
                    episodeViewHolder.playEpisode(latestEpisodes);
                    return;
                } else if (episodeViewHolder.adapter.settings.getSettings().getEnableWebview() == 1) {
                    final Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView is called.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own drawing
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Copies the window's current attributes, then sets gravity 80
                    // (Gravity.BOTTOM) and width and height -1 (MATCH_PARENT) so the dialog fills
                    // the screen.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The timer runs for 10000 ms with a 1000 ms interval and receives the dialog
                    // and episode. The started timer is stored in the adapter's countDownTimer
                    // field.
                    episodeViewHolder.adapter.countDownTimer = new AdCountdownTimer2(episodeViewHolder, 10000L, 1000L, dialog, latestEpisodes).start();
                    dialog.show();
                    // The layout parameters are applied after show(), once the dialog's window is
                    // showing.
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else if (episodeViewHolder.adapter.settings.getSettings().getEnableAdsUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && episodeViewHolder.adapter.subscriptions.getUserInfo().getPremium().intValue() == 0) {
                    final Dialog dialog2 = new Dialog(episodeViewHolder.adapter.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_subscribe);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // Each button listener gets the dialog; the trailing number selects the action
                    // inside those shared listener classes.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(episodeViewHolder, latestEpisodes, dialog2, 3));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(episodeViewHolder, dialog2, 1));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 4));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                } else if (episodeViewHolder.adapter.settings.getSettings().getEnableAdsUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(latestEpisodes);
                    return;
                } else if (episodeViewHolder.adapter.subscriptions.getUserInfo().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(latestEpisodes);
                    return;
                } else {
                    // Everything left ends here, for example a premium episode for a non-premium
                    // user with webview off.
                    ErrorDialogs.showPremiumRequired(episodeViewHolder.adapter.context);
                    return;
                }
            case 6:
                SerieAdapter.SerieViewHolder serieViewHolder = (SerieAdapter.SerieViewHolder) target;
                Media media2 = (Media) item;
                // Opens the series details screen, passing the Media under the extra key "movie"
                // and starting it from the adapter's context.
                Intent intent2 = new Intent(serieViewHolder.adapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                serieViewHolder.adapter.context.startActivity(intent2);
                return;
            case 7:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) target;
                Media media3 = (Media) item;
                // Same as the series branch, but opens the anime details screen.
                Intent intent3 = new Intent(animeViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", media3);
                animeViewHolder.adapter.context.startActivity(intent3);
                return;
            case 8:
                GenreAdapter2.GenreViewHolder genreViewHolder = (GenreAdapter2.GenreViewHolder) target;
                Network network = (Network) item;
                // Lists the titles for a genre in a dialog. It resets the adapter's list adapter,
                // titles the dialog with the genre name and drives a LiveData query from the genre
                // id.
                GenreAdapter2 genreAdapter2 = genreViewHolder.adapter;
                // A new GenreListAdapter over the adapter's genres replaces whatever list adapter
                // the field held before.
                genreAdapter2.listAdapter = new GenreListAdapter(genreAdapter2.context, genreAdapter2.genres);
                Dialog dialog3 = new Dialog(genreViewHolder.adapter.context);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_movies_by_genres);
                dialog3.setCancelable(false);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog3.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog3.findViewById(R.id.movietitle)).setText(network.getName());
                // The id is stored as a string in searchQuery. The switchMap below runs the
                // CastersSearchLiveData lookup in mode 0 for that value and for each later change.
                // ObserverAdapter mode 2 pushes results into the dialog's RecyclerView.
                genreViewHolder.adapter.searchQuery.setValue(String.valueOf(network.getId()));
                // The adapter's context is cast to BaseActivity for the observer's lifecycle, so
                // it must be one.
                // The observer is removed when the dialog is dismissed.
                LiveData genreItems = Transformations.switchMap(genreViewHolder.adapter.searchQuery, new CastersSearchLiveData(genreViewHolder.adapter, 0));
                genreItems.observe((BaseActivity) genreViewHolder.adapter.context, new ObserverAdapter(genreViewHolder, recyclerView, 2));
                dialog3.setOnDismissListener(d -> genreItems.removeObservers((BaseActivity) genreViewHolder.adapter.context));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog3, 6));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                return;
            case 9:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Media media4 = (Media) item;
                // Decides whether a movie download may start, checking in order. Downloads
                // disabled in settings show a message. A missing write-storage permission
                // (checkSelfPermission not 0, PERMISSION_GRANTED) is requested with request code
                // 0, and the click ends there. Then the separate-download setting decides whether
                // getDownloads() or getVideos() must be non-empty.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    ErrorDialogs.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                } else if (ContextCompat.checkSelfPermission(movieDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    PermissionHelper.requestPermissions(movieDetailsActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else if (movieDetailsActivity.settingsManager.getSettings().getSeparateDownload() == 1) {
                    if (media4.getDownloads() == null || media4.getDownloads().isEmpty()) {
                        ErrorDialogs.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    // The download mode decides between free, premium-only and ad-unlocked downloads.
                    String typedecide = movieDetailsActivity.settingsManager.getSettings().getDownloadMode();
                    // Mode strings are matched exactly; any other value, including null, leaves
                    // the click with no action.
                    if ("Free".equals(typedecide)) {
                        movieDetailsActivity.startDownload(media4);
                    } else if ("PremuimOnly".equals(typedecide)) {
                        // A premium user downloads when the media's premium flag is 1 or 0. Every
                        // other combination, including any non-premium user, shows the
                        // premium-required dialog.
                        if (media4.getPremium() == 1 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else if (media4.getPremium() == 0 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else {
                            ErrorDialogs.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(typedecide)) {
                        if (media4.getPremium() == 1 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else if (media4.getPremium() == 0 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else if (movieDetailsActivity.settingsManager.getSettings().getEnableWebview() == 1) {
                            final Dialog dialog4 = new Dialog(movieDetailsActivity);
                            dialog4.requestWindowFeature(1);
                            dialog4.setContentView(R.layout.episode_webview);
                            dialog4.setCancelable(false);
                            dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
                            layoutParams4.copyFrom(dialog4.getWindow().getAttributes());
                            layoutParams4.gravity = 80;
                            layoutParams4.width = -1;
                            layoutParams4.height = -1;
                            movieDetailsActivity.countDownTimer = new DownloadCountDownTimer(movieDetailsActivity, 10000L, 1000L, dialog4, media4).start();
                            dialog4.show();
                            dialog4.getWindow().setAttributes(layoutParams4);
                        } else {
                            movieDetailsActivity.unlockWithAds(media4, false);
                        }
                    }
                } else if (media4.getVideos() == null || media4.getVideos().isEmpty()) {
                    ErrorDialogs.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                } else {
                    String typedecide2 = movieDetailsActivity.settingsManager.getSettings().getDownloadMode();
                    if ("Free".equals(typedecide2)) {
                        movieDetailsActivity.startDownload(media4);
                    } else if ("PremuimOnly".equals(typedecide2)) {
                        if (media4.getPremium() == 1 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else if (media4.getPremium() == 0 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else {
                            ErrorDialogs.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(typedecide2)) {
                        // In this branch only premium media for a premium user skips the ad flow.
                        // Every other case, including free media for a premium user, goes to
                        // unlockWithAds.
                        if (media4.getPremium() == 1 && movieDetailsActivity.authManager.getUserInfo().getPremium().intValue() == 1) {
                            movieDetailsActivity.adHelper.prepare();
                            movieDetailsActivity.startDownload(media4);
                        } else {
                            movieDetailsActivity.unlockWithAds(media4, false);
                        }
                    }
                }
                return;
            case 10:
                AnimeAdapter.AnimeViewHolder animeViewHolder2 = (AnimeAdapter.AnimeViewHolder) target;
                Animes animes = (Animes) item;
                // Asks for confirmation before removing an anime from the watch history. The
                // message joins two string resources around the title.
                final Dialog dialog5 = new Dialog(animeViewHolder2.adapter.context);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog5.setCancelable(false);
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
                layoutParams5.copyFrom(dialog5.getWindow().getAttributes());
                layoutParams5.gravity = 80;
                layoutParams5.width = -1;
                layoutParams5.height = -1;
                TextView textView = (TextView) dialog5.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog5.findViewById(R.id.text_overview_label);
                textView.setText(animes.getTitle());
                textView2.setText(animeViewHolder2.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getTitle() + animeViewHolder2.adapter.context.getString(R.string.from_your_history));
                // The delete listener gets the holder, the anime and the dialog, so it can act on
                // the entry and then on the dialog.
                dialog5.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteHistoryClickListener(animeViewHolder2, animes, dialog5, 4));
                dialog5.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener(dialog5, 8));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams5);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog5, 3));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams5);
                return;
            case 11:
                // Same dialog flow as the genre branch, but driven by NetworkAdapter, with lookup
                // mode 1 and observer mode 3.
                NetworkAdapter.SubscriptionViewHolder subscriptionViewHolder = (NetworkAdapter.SubscriptionViewHolder) target;
                Network network2 = (Network) item;
                NetworkAdapter networkAdapter = subscriptionViewHolder.adapter;
                networkAdapter.listAdapter = new GenreListAdapter(networkAdapter.context, networkAdapter.genres);
                Dialog dialog6 = new Dialog(subscriptionViewHolder.adapter.context);
                dialog6.requestWindowFeature(1);
                dialog6.setContentView(R.layout.dialog_movies_by_genres);
                dialog6.setCancelable(false);
                dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams6 = new WindowManager.LayoutParams();
                layoutParams6.copyFrom(dialog6.getWindow().getAttributes());
                layoutParams6.gravity = 80;
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog6.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog6.findViewById(R.id.movietitle)).setText(network2.getName());
                // The network id must be stored before the switchMap is observed, so the first
                // lookup already uses this network.
                subscriptionViewHolder.adapter.searchQuery.setValue(String.valueOf(network2.getId()));
                LiveData networkItems = Transformations.switchMap(subscriptionViewHolder.adapter.searchQuery, new CastersSearchLiveData(subscriptionViewHolder.adapter, 1));
                networkItems.observe((BaseActivity) subscriptionViewHolder.adapter.context, new ObserverAdapter(subscriptionViewHolder, recyclerView2, 3));
                // As in the genre branch, the dismiss listener removes observers registered under
                // the adapter's context.
                dialog6.setOnDismissListener(d -> networkItems.removeObservers((BaseActivity) subscriptionViewHolder.adapter.context));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams6);
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog6, 8));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams6);
                return;
            case 12:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) target;
                Media media5 = (Media) item;
                // Fetches the full media record by its id and the host from settings, using the
                // API client held in the adapter's adHelper field.
                ApiClient apiClient = mediaViewHolder.adapter.adHelper;
                String mediaId = String.valueOf(media5.getId());
                String host = mediaViewHolder.adapter.settings.getSettings().host;
                // The request runs on the IO scheduler and delivers to MediaObserver on the main
                // thread; cache() replays the result to later subscribers without a second
                // request.
                apiClient.service.fetchMedia(mediaId, host).subscribeOn(IoScheduler.io).observeOn(SchedulerProvider.mainThread()).cache().subscribe(new MediaObserver(mediaViewHolder));
                return;
            default:
                // Any kind outside 0 to 12 lands here. It opens the streaming details screen for
                // the Media from the holder's item view context.
                StreamingTwoLinesAdapter.TwoLinesHolder twoLinesHolder = (StreamingTwoLinesAdapter.TwoLinesHolder) target;
                Media media6 = (Media) item;
                Intent intent4 = new Intent(twoLinesHolder.itemView.getContext(), StreamingetailsActivity.class);
                intent4.putExtra("movie", media6);
                twoLinesHolder.itemView.getContext().startActivity(intent4);
                return;
        }
    }
}
