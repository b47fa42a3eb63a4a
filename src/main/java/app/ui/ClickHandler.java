/*
 * Dispatches one click to one of thirteen numbered actions or a default one, chosen by an integer
 * fixed at construction. Target and payload are stored as plain objects and cast only inside the
 * chosen branch, so a wrong pairing fails with a ClassCastException when the click happens, not
 * when the handler is built. Most branches open a details or settings screen through an Intent
 * that carries the payload. Others share text, fetch details or resolve a link on the io scheduler
 * and deliver the result on the main thread, toggle favorites or a watchlist, rebuild a playback
 * request from the current player state, or forward the click to a static helper.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaAdCallback;
import app.ads.MediaListAdapter;
import app.playback.dialog.MediaAdController;
import app.ads.QualityDialogListener;
import app.ads.callbacks.FavoriteAddedSubscriber;
import app.ads.callbacks.WatchlistRemoveObserver;
import app.listeners.CastAdapter;
import app.listeners.MediaAdapter;
import app.listeners.SerieCardAdapter;
import app.player.PlayerController;
import app.streaming2.StreamingAdapter;
import app.hosts.CastListener;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import completable.DisposableObservable;
import logging.Logger;
import app.playback.PlaybackRequestFactory;
import player.dialog.ListItemPresenter;
import schedulers.IoScheduler;
import app.streams.StreamLink;
import app.rx.android.SchedulerProvider;
import util.AppConstants;
import utils.AppUtils;
import utils.ConnectivityChecker;
import app.util.ErrorDialogs;

/** Click listener that runs one of several actions, chosen by {@code kind}. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Object the action runs on, such as an activity, view holder, flow handler or button
     * depending on kind; it is not checked until onClick casts it.
     */
    public final Object target;
    /**
     * Data the action works with, usually a media item, but a cast member, stream link, dialog,
     * activity or view holder in some branches.
     */
    public final Object payload;
    /**
     * Selects the switch branch in onClick; values 0 to 12 have their own cases, and every other
     * value, including negatives, runs the default branch.
     */
    public final int kind;
    /**
     * Stores the three values without checking them, so the caller must pair kind with matching
     * target and payload types.
     */
    public ClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View v) {
        // Each branch ends in a return, so exactly one action runs per click and no case falls
        // through into the next.
        switch (kind) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Media animeModel = (Media) payload;
                String imdbID = animeModel.getImdbExternalId();
                String title = animeModel.getTitle();
                String poster = animeModel.getPosterPath();
                String backdrop = animeModel.getBackdropPath();
                // The stream starts unless the "wifi_check" preference is true and the device is
                // off Wi-Fi; the preference defaults to false, so a missing entry allows
                // streaming. Example: with wifi_check true on mobile data, only the Wi-Fi dialog
                // is shown.
                if (animeDetailsActivity.preferences.getBoolean("wifi_check", false) && ConnectivityChecker.isNotOnWifi(animeDetailsActivity)) {
                    ErrorDialogs.showWifiDialog(animeDetailsActivity);
                } else {
                    // The backdrop path is passed last, after the app config, so the argument
                    // order differs from the order in which the fields were read above.
                    AppUtils.startStream(animeDetailsActivity, imdbID, title, poster, animeDetailsActivity.appConfig, backdrop);
                }
                return;
            }
            case 1: {
                MediaAdapter.MediaViewHolder movieModel = (MediaAdapter.MediaViewHolder) target;
                Media mMovieDB = (Media) payload;
                // The Intent is built from the adapter owner's context, so that context must be
                // able to start activities.
                Intent intentMovieModel = new Intent(movieModel.owner.context, MovieDetailsActivity.class);
                // The key "movie" is also used for series, anime and streaming items in cases 3, 7
                // and 10, so every details screen here receives its item under the same key.
                intentMovieModel.putExtra("movie", mMovieDB);
                movieModel.owner.context.startActivity(intentMovieModel);
                return;
            }
            case 2: {
                CastAdapter.CastViewHolder castModel = (CastAdapter.CastViewHolder) target;
                Cast mCast = (Cast) payload;
                // The cast screen is started from the item view's own context, unlike the movie
                // branch, which goes through the adapter.
                Intent intentCastModel = new Intent(castModel.itemView.getContext(), CastDetailsActivity.class);
                intentCastModel.putExtra("cast", mCast);
                castModel.itemView.getContext().startActivity(intentCastModel);
                return;
            }
            case 3: {
                SerieCardAdapter.SerieCardHolder serieModel = (SerieCardAdapter.SerieCardHolder) target;
                Media serieDB = (Media) payload;
                Intent intentSerieModel = new Intent(serieModel.adapter.context, SerieDetailsActivity.class);
                // A series item goes to the series details screen under the shared "movie" key,
                // not a series-specific one.
                intentSerieModel.putExtra("movie", serieDB);
                serieModel.adapter.context.startActivity(intentSerieModel);
                return;
            }
            case 4: {
                MovieDetailsActivity movieMovieDBActivity = (MovieDetailsActivity) target;
                Media movieDB = (Media) payload;
                // The Intent is implicit, with ACTION_SEND and a text/plain type, so the system
                // chooses the receiving app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The text joins the title, the app name from settings, a link ending in the media
                // id and the install URL from settings. Example: a media id of 42 makes the link
                // end in "/movies/42".
                String message = "Seen  '" + movieDB.getTitle() + "' on " + movieMovieDBActivity.appConfig.getSettings().getAppName() + "  yet ?" + Uri.parse("https://app.example/movies/" + movieDB.getId()) + " -  Install the application via " + Uri.parse(movieMovieDBActivity.appConfig.getSettings().getAppUrl());
                bundle.putString(Intent.EXTRA_TEXT, message);
                sendIntent.putExtras(bundle);
                sendIntent.setType("text/plain");
                movieMovieDBActivity.startActivity(sendIntent);
                return;
            }
            case 5: {
                MediaAdController.AdFlowHandler callback = (MediaAdController.AdFlowHandler) target;
                Media movie = (Media) payload;
                MediaAdController presenter = callback.presenter;
                // Details are fetched by the media id on the io scheduler and observed on the main
                // thread, so MediaAdCallback, which gets both the handler and the movie, can touch
                // views.
                presenter.repository
                        .getMediaDetails(movie.getId())
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new MediaAdCallback(callback, movie));
                return;
            }
            case 6: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                // A link takes one of three paths, checked in order: embed, resolve, or direct
                // playback in the current player.
                StreamLink item = (StreamLink) payload;
                // The embed flag is checked first, so a link with both embed and resolvable set to
                // 1 opens EmbedActivity and is never resolved.
                if (item.getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", item.getLink());
                    holder.adapter.context.startActivity(intent);
                    return;
                }
                if (item.getResolvable() == 1) {
                    final CastListener cast = new CastListener(holder.adapter.context);
                    // Downloading counts as enabled only when the settings path is non-null and
                    // non-empty.
                    boolean isDownloadEnabled = holder.adapter.helper.getSettings().getDownloadPath() != null && !holder.adapter.helper.getSettings().getDownloadPath().isEmpty();

                    if (isDownloadEnabled) {
                        String downloadPath = holder.adapter.helper.getSettings().getDownloadPath();
                        // key and referer are static, so they are shared by all CastListener
                        // instances; when downloads are disabled, key is left unchanged and keeps
                        // any earlier value.
                        CastListener.key = downloadPath;
                    }

                    CastListener.referer = AppConstants.BASE_URL;
                    // The callback is set before resolve is called, so the result reaches
                    // QualityDialogListener along with the holder and the clicked link.
                    cast.callback = new QualityDialogListener(holder, item);
                    cast.resolve(item.getLink());
                    return;
                }
                // Direct playback needs the adapter's context to be EasyPlexMainPlayer with a
                // PlayerController as its controller; any other context fails at the cast.
                MediaListAdapter mediaListAdapter = holder.adapter;
                String id = ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getMediaId();
                String title = ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getMediaName();
                String type = ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getMediaType();
                String selectedsub = ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getSelectedSubs();
                String langcode = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getSubtitleLang());
                String extaudiourl = ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getExternalAudioUrl();
                // The new request copies the current title, subtitles, episode, progress and
                // artwork from the controller, and takes only the link and server from the clicked
                // item. The show id fills two slots, and the null slots are not taken from here.
                // The request is saved on the adapter, passed to updatePlayback, and the host's
                // controls are then made visible.
                mediaListAdapter.request = PlaybackRequestFactory.create(
                        id,
                        title,
                        selectedsub,
                        type,
                        extaudiourl,
                        item.getLink(),
                        langcode,
                        null,
                        null,
                        null,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getShowId(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getEpisodeNumber(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getSeasonNumber(),
                        null,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).selectedTrack.d,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getShowId(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getProgressValue(),
                        item.getServer(),
                        null,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getImdbId(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getServerLabel(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).bufferedPercent.d,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).adCountdown.d,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getLanguageCode(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getThumbnailUrl(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).volume.d,
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getBackdropUrl(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).getPosterUrl(),
                        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getController()).bufferingState.d);

                ((EasyPlexMainPlayer) mediaListAdapter.context).updatePlayback(mediaListAdapter.request);
                ((EasyPlexMainPlayer) mediaListAdapter.host).setControlsVisible(true);

                return;
            }
            case 7: {
                ListItemPresenter.ListItemHolder listItemHolder = (ListItemPresenter.ListItemHolder) target;
                Media media = (Media) payload;
                // Routing compares the type with exact, case-sensitive string literals, so a null
                // type or any other value, such as "movie", opens nothing.
                if ("Anime".equals(media.getType())) {
                    final Intent intent = new Intent(listItemHolder.presenter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    listItemHolder.presenter.context.startActivity(intent);
                    return;
                }
                if ("Streaming".equals(media.getType())) {
                    final Intent intent = new Intent(listItemHolder.presenter.context, StreamingetailsActivity.class);
                    intent.putExtra("movie", media);
                    listItemHolder.presenter.context.startActivity(intent);
                    return;
                }
                if ("Movie".equals(media.getType())) {
                    final Intent intent = new Intent(listItemHolder.presenter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    listItemHolder.presenter.context.startActivity(intent);
                    return;
                }
                if ("Serie".equals(media.getType())) {
                    // The local variable shares its name with the SerieDetailsActivity class but
                    // holds an Intent; the class literal in the constructor still refers to the
                    // activity class.
                    final Intent SerieDetailsActivity = new Intent(listItemHolder.presenter.context, SerieDetailsActivity.class);
                    SerieDetailsActivity.putExtra("movie", media);
                    listItemHolder.presenter.context.startActivity(SerieDetailsActivity);
                }
                return;
            }
            case 8: {
                SerieDetailsActivity SerieDetailsActivity = (SerieDetailsActivity) target;
                Media  serieModel = (Media) payload;
                // Online favorites are used only when the setting equals 1 and a token exists;
                // otherwise the local watchlist is toggled.
                if (SerieDetailsActivity.preferences.getSettings().getOnlineFavorites() == 1 && SerieDetailsActivity.appConfig.getSettings().getToken() != null) {
                    // The favorite flag and icon change right after subscribing, before the server
                    // replies, so the UI shows the new state even if the request fails.
                    if (SerieDetailsActivity.favorite) {
                        // Removal goes through repositoryHolder directly, while adding goes
                        // through its api field; each subscriber gets the activity so it can react
                        // to the result.
                        SerieDetailsActivity.repositoryHolder.removeFavorite( serieModel.getId())
                                .subscribeOn(IoScheduler.IO)
                                .observeOn(SchedulerProvider.mainThread())
                                .cache()
                                .subscribe(new FavoriteAddedSubscriber(SerieDetailsActivity));
                        SerieDetailsActivity.favorite = false;
                        SerieDetailsActivity.binding.favoriteIcon.
                                setImageResource(R.drawable.add_from_queue);
                    } else {
                        SerieDetailsActivity.repositoryHolder.api.addFavorite( serieModel.getId())
                                .subscribeOn(IoScheduler.IO)
                                .observeOn(SchedulerProvider.mainThread())
                                .cache()
                                .subscribe(new WatchlistRemoveObserver(SerieDetailsActivity));
                        SerieDetailsActivity.favorite = true;
                        SerieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path uses the activity's series field, not the clicked payload,
                    // for both the id check and the name in the toast.
                    Series serieDB = SerieDetailsActivity.series;
                    // The string id is parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException. Example: "1399" is matched against the integer 1399
                    // in the watchlist.
                    if (SerieDetailsActivity.watchlist
                            .contains(Integer.parseInt(serieDB.getId()))) {
                        Logger.instance.d("Removed From Watchlist");
                        SerieDetailsActivity.viewModel.removeFromWatchlist(serieDB);
                        SerieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(SerieDetailsActivity.getApplicationContext(),"Removed: " + serieDB.getName());
                        SerieDetailsActivity.viewModel.removeFromWatchlist(serieDB);
                    } else {
                        Logger.instance.d("Added To Watchlist");
                        SerieDetailViewModel model = SerieDetailsActivity.viewModel;
                        Logger.instance.d("Serie Added To Watchlist");
                        // Runs the save action on the io scheduler and keeps the subscription in the view model.
                        model.disposables.add(new DisposableObservable(new com.applovin.exoplayer2.a.z_2(model, serieDB, 6))
                                .subscribeOn(IoScheduler.IO)
                                .subscribe());
                        // The icon and toast update immediately, without waiting for the save on
                        // the io scheduler to finish.
                        SerieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(SerieDetailsActivity.getApplicationContext(),"Added: " + serieDB.getName());
                    }
                }
                return;
            }

            case 9: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                // Settings is opened from the activity before the dialog is dismissed, so the
                // dialog is closed whether or not the user returns.
                serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 10: {
                StreamingAdapter.StreamingHolder listItemHolder = (StreamingAdapter.StreamingHolder) target;
                Media movieDB = (Media) payload;
                // The item view's context must be an Activity for this cast to work. The current
                // screen is finished and a new streaming details screen is started for the clicked
                // item. The start still succeeds because finish only schedules the activity's
                // closing.
                Activity streamingetailsActivity = (Activity) listItemHolder.itemView.getContext();
                streamingetailsActivity.finish();
                Intent movieDetailsActivity = new Intent(listItemHolder.itemView.getContext(), StreamingetailsActivity.class);
                movieDetailsActivity.putExtra("movie", movieDB);
                listItemHolder.itemView.getContext().startActivity(movieDetailsActivity);
                return;
            }
            case 11: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                // Same flow as case 9, for the streaming details screen: settings are opened and
                // the payload dialog is dismissed.
                streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 12:
                // Passes the button, the activity and the clicked view to the static helper, which
                // does the work.
                ChallengeActivity.v((ThreeDS2Button) target, (ChallengeActivity) payload, v);
                return;
            default:
                // Runs for any kind outside 0 to 12, passing the adapter, the clicked row's view
                // holder and the view to the static helper.
                AddPaymentMethodListAdapter.e((AddPaymentMethodListAdapter) target, (RecyclerView.ViewHolder) payload, v);
                return;
        }
    }
}
