/*
 * A click listener that pairs a target with a data object and an action code, and on click casts
 * both according to the code to run one of fifteen behaviours. These include opening a details
 * screen chosen by media type, building the report or remove-from-history bottom dialogs, toggling
 * the watchlist, showing a comment popup, fetching details for an observer, and opening settings.
 * Each network call is subscribed on the IO scheduler and observed on the main thread, so the
 * observers it hands results to can update views. The objects given at construction must match the
 * types the chosen case casts to, or the click throws a ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ads.MediaListAdapter2;
import app.ads.MediaLoadObserver;
import comments.CommentList;
import completables.ActionCompletable;
import ad.listeners.AddToWatchlistObserver;
import ad.listeners.RemoveFromWatchlistObserver;
import app.playback.dialog.EpisodeDetailPresenter;
import app.listeners.ActionClickListener;
import app.listeners.ProviderAdapter;
import app.listeners.PinnedMediaAdapter;
import app.listeners.GenreListAdapter;
import logging.Logger;
import app.model.Comment;
import schedulers.IoScheduler;
import app.streaming2.ShowStreamingAdapter;
import app.rx.android.SchedulerProvider;
import utils.AppUtils;
import app.util.ErrorDialogs;
import app.ui.browse.ActionDialogClickListener;
import app.ui.browse.MediaAdsHandler;
import app.ui.browse.WatchlistOpenObserver;

import player.dialog.AnimeObserver;
import player.dialog.ListItemPresenter;
import player.dialog.MediaLinkObserver;
import player.dialog.MediaOpenObserver;
import player.dialog.MediaPlayObserver;

public final class MediaActionListener implements View.OnClickListener {
    /**
     * Cast per case to Media, Comment, History, Dialog or Snackbar.
     */
    public final Object data;
    /**
     * Cast per case to the activity, holder or adapter that supplies context, repositories and
     * bindings. The default case needs only a Context.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick. Codes 0 to 13 have their own cases and any other value falls
     * to the default.
     */
    public final int action;

    /**
     * Arguments come in the order target, data, action, which differs from the field declaration
     * order.
     */
    public MediaActionListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads its fields into local variables of the concrete type first, so one wrong
        // type fails at that cast before any UI change.
        switch (action) {
            case 0:
                AnimeDetailsActivity animeDetailsReportUpdate = (AnimeDetailsActivity) target;
                Media itemReport = (Media) data;
                // Fails fast with a NullPointerException when the listener was built with a null
                // target.
                Objects.requireNonNull(animeDetailsReportUpdate);
                String titleReport = itemReport.getTitle();
                String imageReport = itemReport.getPosterUrl();
                // The report dialog has no title and is not cancelable, so Back does not close it;
                // only its own buttons do. A transparent background and layout params copied from
                // the window, then set to bottom gravity and full width and height, make it fill
                // the screen from the bottom.
                Dialog dialogReport = new Dialog(animeDetailsReportUpdate);
                dialogReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogReport.setContentView(R.layout.dialog_report);
                dialogReport.setCancelable(false);
                WindowManager.LayoutParams lpReport = new WindowManager.LayoutParams();
                dialogReport.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                lpReport.copyFrom(dialogReport.getWindow().getAttributes());
                lpReport.gravity = Gravity.BOTTOM;
                lpReport.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpReport.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText post = (EditText) dialogReport.findViewById(R.id.et_post);
                TextView title = (TextView) dialogReport.findViewById(R.id.movietitle);
                ImageView imageMovie = (ImageView) dialogReport.findViewById(R.id.image_movie_poster);
                title.setText(titleReport);
                // The poster URL comes from the media item and is loaded into the dialog's poster
                // view with the activity as context.
                AppUtils.loadPoster(animeDetailsReportUpdate, imageMovie, imageReport);
                ((View) dialogReport.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener2(dialogReport, 0));
                // The report handler receives the EditText instead of its text, so it reads
                // whatever the user has typed when the button is tapped. It also receives the
                // title and the dialog so it can close it.
                dialogReport.findViewById(R.id.view_report).setOnClickListener(new StreamOptionClick(animeDetailsReportUpdate, post, titleReport, dialogReport, 0));
                dialogReport.show();
                // The prepared layout params are applied to the window after show.
                dialogReport.getWindow().setAttributes(lpReport);

                ((View) dialogReport.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener(dialogReport, 0));
                dialogReport.show();
                dialogReport.getWindow().setAttributes(lpReport);
                break;
            case 1:
                CommentList.CommentHolder commentHolder = (CommentList.CommentHolder) target;
                Comment comment = (Comment) data;
                Objects.requireNonNull(commentHolder);
                // The popup is anchored to the clicked view and uses that view's context.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.comment_item_popup);

                MenuItem delete = popupMenu.getMenu().findItem(R.id.delete_menu);
                // Delete is shown only when the logged-in user's id equals the comment's user id.
                // equals is called on the session id, so a null id there throws a
                // NullPointerException.
                delete.setVisible(commentHolder.outer.session.getAuth().getId().equals(comment.getUserId()));

                popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.z_2(commentHolder, comment, 2));

                popupMenu.show();
                break;
            case 2:
                GenreListAdapter genreListAdapter = (GenreListAdapter) target;
                Media items = (Media) data;

                Objects.requireNonNull(genreListAdapter);
                // Matching is exact and lower-case: "movie", "serie" or "anime". Any other value
                // does nothing, and a null type throws a NullPointerException from the String
                // switch.
                switch (items.getType()) {
                    case "movie":
                        // All three screens receive the media under the same "movie" extra key.
                        Intent movieDetailsGenre = new Intent(genreListAdapter.context, MovieDetailsActivity.class);
                        movieDetailsGenre.putExtra("movie", items);
                        genreListAdapter.context.startActivity(movieDetailsGenre);
                        break;
                    case "serie":
                        Intent serieDetailsGenre = new Intent(genreListAdapter.context, SerieDetailsActivity.class);
                        serieDetailsGenre.putExtra("movie", items);
                        genreListAdapter.context.startActivity(serieDetailsGenre);
                        break;
                    case "anime":
                        Intent animeDetailsGenre = new Intent(genreListAdapter.context, AnimeDetailsActivity.class);
                        animeDetailsGenre.putExtra("movie", items);
                        genreListAdapter.context.startActivity(animeDetailsGenre);
                        break;
                }
                break;
            case 3:
                ProviderAdapter.ProviderHolder providerHolderSerie = (ProviderAdapter.ProviderHolder) target;
                Media itemProvider = (Media) data;

                Objects.requireNonNull(providerHolderSerie);

                // Case 3 always opens series details, whatever the media's type.
                Intent serieDetailsProvider = new Intent(providerHolderSerie.outer.context, SerieDetailsActivity.class);
                serieDetailsProvider.putExtra("movie", itemProvider);
                providerHolderSerie.outer.context.startActivity(serieDetailsProvider);
                break;
            case 4:
                PinnedMediaAdapter.MediaViewHolder mediaViewHolderMovie = (PinnedMediaAdapter.MediaViewHolder) target;
                Media items0 = (Media) data;

                Objects.requireNonNull(mediaViewHolderMovie);
                // Case 4 always opens movie details, whatever the media's type.
                Intent movieDetailsTrend = new Intent(mediaViewHolderMovie.adapter.context, MovieDetailsActivity.class);
                movieDetailsTrend.putExtra("movie", items0);
                mediaViewHolderMovie.adapter.context.startActivity(movieDetailsTrend);
                break;
            case 5:
                MovieDetailsActivity movieDetailsAdd = (MovieDetailsActivity) target;
                Media itemAdd = (Media) data;
                // The remote watchlist is used only when the settings mode equals 1 and a user is
                // logged in. Every other combination uses the local store.
                if (movieDetailsAdd.appConfig.getSettings().getMode() == 1 && movieDetailsAdd.userSession.getAuth().getUser() != null) {
                    // inWatchlist and the icon are flipped at once, before the request completes.
                    // The observers receive the result later on the main thread.
                    if (movieDetailsAdd.inWatchlist) {
                        // Removal goes through the repository, while addition below calls the
                        // repository's api directly.
                        movieDetailsAdd.repository.removeFromWatchlist(itemAdd.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new RemoveFromWatchlistObserver(movieDetailsAdd));
                        movieDetailsAdd.inWatchlist = false;
                        movieDetailsAdd.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        movieDetailsAdd.repository.api.addToWatchlist(itemAdd.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new AddToWatchlistObserver(movieDetailsAdd, itemAdd));
                        movieDetailsAdd.inWatchlist = true;
                        movieDetailsAdd.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The id is parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException before anything changes.
                    if (movieDetailsAdd.watchlistStore.contains(Integer.parseInt(itemAdd.getId()))) {
                        Logger.instance.debug("Removed From Watchlist");
                        movieDetailsAdd.viewModel.remove(itemAdd);
                        movieDetailsAdd.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        // The string resource and the media name are concatenated with no
                        // separator, so any spacing must be part of the resource.
                        AppUtils.showToast(movieDetailsAdd.getApplicationContext(),
                                movieDetailsAdd.getString(R.string.removed_mylist) + itemAdd.getName());
                    } else {
                        Logger.instance.debug("Added To Watchlist");
                        MovieDetailViewModel viewModel = movieDetailsAdd.viewModel;
                        Logger.instance.debug("Movie Added To Watchlist");
                        // The local insert runs as a completable on the IO scheduler. Its
                        // subscription is kept in the view model's disposables.
                        viewModel.disposables.add(new ActionCompletable(new com.applovin.exoplayer2.a.d0_2(viewModel, itemAdd, 5))
                                .subscribeOn(IoScheduler.IO)
                                .subscribe());
                        movieDetailsAdd.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(movieDetailsAdd.getApplicationContext(),
                                movieDetailsAdd.getString(R.string.added_mylist) + itemAdd.getName());
                    }
                }

                break;
            case 6:
                MediaAdsHandler.MediaAdsCallback watchlistHolder = (MediaAdsHandler.MediaAdsCallback) target;
                Media itemOpen = (Media) data;
                // Case 6 fetches streaming details using the API key from settings, and
                // WatchlistOpenObserver handles the result.
                watchlistHolder.outer.service.getStreamingDetail(itemOpen.getId(), watchlistHolder.outer.prefs.getSettings().apiKey)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new WatchlistOpenObserver(watchlistHolder));
                break;
            case 7:
                EasyPlexMainPlayer easyPlexMainPlayerSettingsmovie = (EasyPlexMainPlayer) target;
                Dialog dialogSettingsSource = (Dialog) data;
                // Settings is opened before the dialog is dismissed, using the player activity as
                // the context.
                easyPlexMainPlayerSettingsmovie.startActivity(new Intent(easyPlexMainPlayerSettingsmovie, SettingsActivity.class));
                dialogSettingsSource.dismiss();
                break;
            case 8:
                MediaListAdapter2.MediaViewHolder mediaViewHolderType = (MediaListAdapter2.MediaViewHolder) target;
                Media mediaType = (Media) data;
                // Case 8 requests series details through the adapter's repository, and the
                // observer receives the holder to act on the result.
                mediaViewHolderType.adapter.repository.getSerieDetails(mediaType.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaLoadObserver(mediaViewHolderType));
                break;
            case 9:
                ListItemPresenter.ListItemHolder listItemHolderIndicator = (ListItemPresenter.ListItemHolder) target;
                Media mediaItemdetails = (Media) data;

                Objects.requireNonNull(listItemHolderIndicator);

                // Unlike case 2, this switch expects capitalised names: "Movie", "Serie", "Anime"
                // and "Streaming". An unknown type shows the error dialog, and a null type throws
                // a NullPointerException.
                switch (mediaItemdetails.getType()) {
                    case "Movie":
                        // Movie and streaming requests pass the API key from settings, while the
                        // series and anime requests take only the id.
                        listItemHolderIndicator.outer.repository.getMovieDetail(mediaItemdetails.getId(), listItemHolderIndicator.outer.settings.getSettings().apiKey).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaPlayObserver(listItemHolderIndicator));
                        break;
                    case "Serie":
                        listItemHolderIndicator.outer.repository.getSerieDetail(mediaItemdetails.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaLinkObserver(listItemHolderIndicator));
                        break;
                    case "Anime":
                        listItemHolderIndicator.outer.animeRepository.getAnimeDetail(mediaItemdetails.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new AnimeObserver(listItemHolderIndicator));
                        break;
                    case "Streaming":
                        listItemHolderIndicator.outer.repository.getStreamingDetail(mediaItemdetails.getId(), listItemHolderIndicator.outer.settings.getSettings().apiKey).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaOpenObserver(listItemHolderIndicator));
                        break;
                    default:
                        ErrorDialogs.show(listItemHolderIndicator.outer.context);
                        break;
                }
                break;
            case 10:
                // Case 10 builds the same report dialog as case 0 for the series screen, with the
                // report button handled by ActionClickListener action 5.
                SerieDetailsActivity serieDetailsActivityReportUpdate = (SerieDetailsActivity) target;
                Media items2 = (Media) data;
                Objects.requireNonNull(serieDetailsActivityReportUpdate);
                String titleReport2 = items2.getTitle();
                String imageReport2 = items2.getPosterUrl();
                Dialog dialogReport2 = new Dialog(serieDetailsActivityReportUpdate);
                dialogReport2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogReport2.setContentView(R.layout.dialog_report);
                dialogReport2.setCancelable(false);
                WindowManager.LayoutParams lpReport2 = new WindowManager.LayoutParams();
                dialogReport2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                lpReport2.copyFrom(dialogReport2.getWindow().getAttributes());
                lpReport2.gravity = Gravity.BOTTOM;
                lpReport2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpReport2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText postReport2 = (EditText) dialogReport2.findViewById(R.id.et_post);
                TextView titleReport3 = (TextView) dialogReport2.findViewById(R.id.movietitle);
                ImageView imageReport3 = (ImageView) dialogReport2.findViewById(R.id.image_movie_poster);
                titleReport3.setText(titleReport2);
                AppUtils.loadPoster(serieDetailsActivityReportUpdate, imageReport3, imageReport2);
                ((View) dialogReport2.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener5(dialogReport2, 15));
                dialogReport2.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener(serieDetailsActivityReportUpdate, postReport2, titleReport2, dialogReport2, 5));
                dialogReport2.show();
                dialogReport2.getWindow().setAttributes(lpReport2);

                ((View) dialogReport2.findViewById(R.id.bt_close)).setOnClickListener(new ClearListDismissListener(dialogReport2, 14));
                dialogReport2.show();
                dialogReport2.getWindow().setAttributes(lpReport2);
                break;
            case 11:
                SerieDetailsActivity serieDetailsOptionReport = (SerieDetailsActivity) target;
                Snackbar snackbarReport = (Snackbar) data;
                Objects.requireNonNull(serieDetailsOptionReport);
                // The snackbar is dismissed first, then login is opened. Finishing this activity
                // keeps Back from returning to it.
                snackbarReport.dismiss();
                serieDetailsOptionReport.startActivity(new Intent(serieDetailsOptionReport, LoginActivity.class));
                serieDetailsOptionReport.finish();
                break;
            case 12:
                ShowStreamingAdapter.ShowStreamingHolder showStreamingItemHolderIndicator = (ShowStreamingAdapter.ShowStreamingHolder) target;
                Media items10 = (Media) data;
                Objects.requireNonNull(showStreamingItemHolderIndicator);
                // Case 12 takes its context from the holder's itemView, so it needs no adapter
                // reference.
                Intent movieDetailsTrend0 = new Intent(showStreamingItemHolderIndicator.itemView.getContext(), StreamingetailsActivity.class);
                movieDetailsTrend0.putExtra("movie", items10);
                showStreamingItemHolderIndicator.itemView.getContext().startActivity(movieDetailsTrend0);
                break;
            case 13:
                EpisodeDetailPresenter.DownloadManager historyHolder = (EpisodeDetailPresenter.DownloadManager) target;
                History historyitemat12 = (History) data;
                Objects.requireNonNull(historyHolder);
                // This confirmation dialog uses the same non-cancelable, bottom-anchored,
                // full-size window setup as the report dialogs.
                Dialog dialogRemovehistory = new Dialog(historyHolder.outer.context);
                dialogRemovehistory.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogRemovehistory.setContentView(R.layout.dialog_remove_movie_from_history);
                dialogRemovehistory.setCancelable(false);
                WindowManager.LayoutParams lpRemovehistory = new WindowManager.LayoutParams();
                dialogRemovehistory.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                lpRemovehistory.copyFrom(dialogRemovehistory.getWindow().getAttributes());
                lpRemovehistory.gravity = Gravity.BOTTOM;
                lpRemovehistory.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lpRemovehistory.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView title_history = (TextView) dialogRemovehistory.findViewById(R.id.movietitle);
                TextView overview_history = (TextView) dialogRemovehistory.findViewById(R.id.text_overview_label);

                // A mediaType of "1" or "anime" prefixes the series title. For example,
                // seriesTitle "Show" and name "Ep 2" give "Show : Ep 2". A null mediaType throws a
                // NullPointerException.
                switch (historyitemat12.mediaType) {
                    case "1":
                    case "anime":
                        title_history.setText(historyitemat12.seriesTitle + " : " + historyitemat12.getName());
                        break;
                    default:
                        title_history.setText(historyitemat12.getName());
                        break;
                }

                // The question is built as the first string resource, a space, the item's name, a
                // space, and the second resource.
                overview_history.setText(historyHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + historyitemat12.getName() + " " + historyHolder.outer.context.getString(R.string.from_history));
                // The delete handler receives the holder, the history entry and the dialog so it
                // can remove the entry and close the dialog. Cancel receives only the dialog.
                dialogRemovehistory.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionDialogClickListener(historyHolder, historyitemat12, dialogRemovehistory, 2));
                dialogRemovehistory.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener(dialogRemovehistory, 11));
                dialogRemovehistory.show();
                dialogRemovehistory.getWindow().setAttributes(lpRemovehistory);

                ((View) dialogRemovehistory.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener(dialogRemovehistory, 19));
                dialogRemovehistory.show();
                dialogRemovehistory.getWindow().setAttributes(lpRemovehistory);
                break;
            default:
                // Any code above 13 or below 0 ends here. It treats the target as any Context,
                // opens settings, then dismisses the dialog.
                Context c = (Context) target;

                Dialog dialogSettingsmovie = (Dialog) data;

                c.startActivity(new Intent(c, SettingsActivity.class));
                dialogSettingsmovie.dismiss();
                break;
        }
    }
}
