/*
 * Routes view clicks to one of many UI actions, chosen by an integer case id given at
 * construction. The two stored objects are cast to the types that case expects, and a static
 * helper does the work. The actions open detail, settings and cast screens, and build bottom
 * confirmation and report dialogs. Others fetch details on the IO scheduler and deliver them on
 * the main thread, pick the playback path for a movie or stream link, or share a series. Several
 * helpers close a dialog passed as the payload once their action has started.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.featureds.Featured;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.MoviesListViewModel;
import com.stripe.android.view.ShippingMethodAdapter;

import ad.listeners.WebViewAdCountdownTimer;
import app.ads.EpisodeListAdapter;
import app.playback.dialog.MediaAdController;
import app.ads.QualityPickerListener;
import app.hosts.CastListener;
import app.listeners.FeaturedAdapter;
import app.listeners.MediaAdapter;
import app.listeners.MediaFetchObserver;
import app.listeners.MediaListAdapter2;
import app.listeners.SerieCardAdapter;
import logging.Logger;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import app.rx.android.SchedulerProvider;
import completables.ActionCompletable;
import schedulers.IoScheduler;
import app.streaming.CastAdapter;
import app.streams.StreamLink;
import app.ui.browse.ClickActionListener;
import app.ui.browse.MediaListAdapter;
import app.ui.browse.MovieListAdapter;
import app.ui.browse.OpenMovieDetailsCallback;
import app.ui.browse.SeriesAdapter;
import app.ui.home.HomeFragment;
import util.AppConstants;
import utils.AppUtils;
import app.util.ErrorDialogs;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Despite its name, this is the object the case acts on: a view holder, fragment, activity or
     * handler, cast per case in onClick.
     */
    public final Object dialog;
    /**
     * Second argument for the case: a Dialog to dismiss, or the media, series, cast, featured item
     * or stream link being acted on.
     */
    public final Object payload;
    /**
     * Must match the runtime types of dialog and payload, or the casts in onClick throw
     * ClassCastException when the click arrives.
     */
    public final int caseId ;

    public ClickDispatcher(Object dialog, Object payload, int i) {
       this.caseId = i;
        this.dialog = dialog ;
        this.payload = payload ;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts both fields and delegates to one helper. Any id outside 0 to 14 falls to
        // the default, which treats the pair as a shipping method adapter and its view holder.
        switch (this.caseId) {
            default:
                ShippingMethodAdapter.e( (ShippingMethodAdapter)this.dialog, (ShippingMethodAdapter.ShippingMethodViewHolder)this.payload, view);
                return;
            case 1:
                clearHistory(( HomeFragment)this.dialog, (Dialog)this.payload);return;
            case 10:
                showRemoveFromList(( SeriesAdapter.SeriesViewHolder)this.dialog, (Series)this.payload);return;
            case 11:
                openSettings( (MediaAdController.AdFlowHandler)this.dialog, (Dialog)this.payload  );return;
            case 12:
                playStream( (EpisodeListAdapter.EpisodeViewHolder)this.dialog, (StreamLink) this.payload  );return;
            case 13:
                shareSerie( (SerieDetailsActivity) this.dialog , (Media) this.payload);return;
            case 14:
                showReport( (StreamingetailsActivity)this.dialog , (Media)this.payload  );return;
            case 2:
                openFeatured( (FeaturedAdapter.FeaturedItemHolder)this.dialog , (Featured)this.payload   );return;
            case 3:
                openSerie( (MediaAdapter.MediaViewHolder)this.dialog, (Media)this.payload    );return;
            case 4:
                openSerie( (MediaListAdapter2.MediaListViewHolder)this.dialog , (Media)this.payload  );return;
            case 5:
                openAnime(   (SerieCardAdapter.SerieCardHolder)this.dialog, (Media)this.payload   );return;
            case 6:
                playMovie(  (MovieDetailsActivity)this.dialog , (Media)this.payload   );return;
            case 7:
                openCast(  (CastAdapter.CastViewHolder)this.dialog, (Cast)this.payload    );return;
            case 8:
                showRemoveFromHistory(( MediaListAdapter.MediaViewHolder)this.dialog, (Media)this.payload  );return;
            case 9:
                openMovieDetails(  (MovieListAdapter.MovieViewHolder)this.dialog, (Media)this.payload   );return;
            case 0:
                openSettings(   (AnimeEpisodesAdapter.DetailsViewHolder)this.dialog, (Dialog)this.payload   );return;
        }
    }

    /**
     * Starts settings from the adapter's context, then closes the dialog the click came from. Case
     * 0 uses this overload.
     */
    private static void openSettings(AnimeEpisodesAdapter.DetailsViewHolder viewHolder, Dialog dialog) {
        viewHolder.adapter.context.startActivity(new Intent(viewHolder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }


    /**
     * Same steps as the holder overload, but the context is reached through the handler's
     * presenter. Case 11 uses this one.
     */
    private static void openSettings( MediaAdController.AdFlowHandler watchlistCallback, Dialog dialog) {
        watchlistCallback.presenter.context.startActivity(new Intent(watchlistCallback.presenter.context, SettingsActivity.class));
        dialog.dismiss();
    }

    private static void clearHistory(HomeFragment fragment, Dialog dialog) {
        // deleteHistory runs first. The repository action below is then scheduled on the IO
        // scheduler, and its disposable is added to the view model's composite so it is disposed
        // with the view model.
        fragment.moviesListViewModel.deleteHistory();
        MoviesListViewModel model = fragment.moviesListViewModel;
        Logger.tree.d("Resume has been cleared...");
        model.compositeDisposable.add(new ActionCompletable(new com.appodeal.ads.services.crash_hunter.internal.b_2(model.repository, 9)).subscribeOn(IoScheduler.IO).subscribe());
        // The toast and dismissal happen at once, without waiting for the IO work to finish.
        AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
        dialog.dismiss();
    }

 private static void showRemoveFromHistory(MediaListAdapter.MediaViewHolder mediaViewHolder, Media media) {
        // setCancelable(false) blocks back-press and outside-touch dismissal, so only the delete,
        // cancel and close views end this dialog.
        Dialog dialog = new Dialog(mediaViewHolder.adapter.context);
        // Feature 1 is Window.FEATURE_NO_TITLE. The transparent ColorDrawable(0) lets the layout's
        // own background show.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size window anchored
        // at the bottom. Copying the window's attributes first keeps the rest of them unchanged.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);
        textView.setText(media.getTitle());
        // The message is the question, a space, the title, then the history suffix with no space
        // added before it, e.g. question + " Dune" + suffix.
        textView2.setText(mediaViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getTitle() + mediaViewHolder.adapter.context.getString(R.string.from_history));

        // ClickActionListener case 0 receives the holder, media and dialog so it can act on this
        // item and close the dialog. The series dialog uses case 1.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ClickActionListener(mediaViewHolder, media, dialog ,0 ));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog ,4 ));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener( dialog ,7 ));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Series counterpart of showRemoveFromHistory with the same layout and window setup. The
     * message ends with the lists suffix, and the delete view uses ClickActionListener case 1.
     */
    private static void showRemoveFromList(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series series) {

        Dialog dialog = new Dialog(seriesViewHolder.adapter.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;

        TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView)dialog.findViewById(R.id.text_overview_label);

        textView.setText(series.getTitle());

        textView2.setText(seriesViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getTitle() + seriesViewHolder.adapter.context.getString(R.string.from_your_lists));

        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ClickActionListener(seriesViewHolder, series, dialog ,  1));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog ,6));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener( dialog ,8 ));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    private static void  openMovieDetails(MovieListAdapter.MovieViewHolder movieViewHolder, Media media) {

    // Requests full details by id, using the API key from settings, on IoScheduler.IO.
    // OpenMovieDetailsCallback receives the result on the main thread, where it can touch views.
    movieViewHolder.adapter.navigator.getMovieDetails(media.getId(), movieViewHolder.adapter.settings.getSettings().apiKey).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new OpenMovieDetailsCallback(movieViewHolder));
    }

    private static void openCast(CastAdapter.CastViewHolder castViewHolder, Cast cast) {
        final Intent intent = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
        // The Cast travels under the "cast" key, which requires it to be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("cast", cast);
        castViewHolder.adapter.context.startActivity(intent);

    }

    /**
     * The gates run in a fixed order: VPN, then stream presence, then access rules. A blocked VPN
     * user therefore never reaches playback, even for free media.
     */
    private static void playMovie(MovieDetailsActivity movieDetailsActivity, Media media) {

        // When the VPN check is on and a VPN is active, the screen is left through its back button
        // and a toast explains why; nothing plays.
        if (movieDetailsActivity.settingsManager.getSettings().getVpnCheck() == 1 && movieDetailsActivity.vpnEnabled) {
            movieDetailsActivity.binding.backButton.performClick();
            AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
        }

        else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Premium media for a premium user plays directly, after the playback handler is
            // prepared.
            if (media.getPremium() == 1 && movieDetailsActivity.authManager.getUserInfo().getPremium() == 1) {
                movieDetailsActivity.playbackHandler.prepare();
                movieDetailsActivity.startPlayback(media);
            } else if (movieDetailsActivity.settingsManager.getSettings().getWebviewAds() == 1) {
                final Dialog dialog = new Dialog(movieDetailsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                movieDetailsActivity.countDownTimer = new WebViewAdCountdownTimer(movieDetailsActivity, 10000L, 1000L, dialog, media).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && movieDetailsActivity.authManager.getUserInfo().getPremium() == 0) {

                movieDetailsActivity.startPlaybackWithAds(media, true);
            } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                movieDetailsActivity.startPlayback(media);
            } else if (movieDetailsActivity.authManager.getUserInfo().getPremium() == 1 && media.getPremium() == 0) {
                movieDetailsActivity.startPlayback(media);
            } else {
                ErrorDialogs.showPremiumRequired(movieDetailsActivity);
            }
        } else {
            // A null or empty video list shows the no-stream dialog instead of any playback.
            ErrorDialogs.showNoStreamAvailable(movieDetailsActivity);
        }
    }



    /**
     * Opens series details with the media under the "movie" key. This overload reaches the context
     * through the holder's owner; the next one uses the holder's adapter.
     */
    private static void openSerie(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        final Intent intent = new Intent(mediaViewHolder.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        mediaViewHolder.owner.context.startActivity(intent);

    }

  private static void openSerie(  MediaListAdapter2.MediaListViewHolder mediaListViewHolder, Media media) {
        final Intent intent = new Intent(mediaListViewHolder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        mediaListViewHolder.adapter.context.startActivity(intent);

    }

    /**
     * Uses the same "movie" extra key as the series screens, but targets the anime details
     * activity.
     */
    private static void openAnime(SerieCardAdapter.SerieCardHolder serieCardHolder , Media media) {
        final Intent intent = new Intent(serieCardHolder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        serieCardHolder.adapter.context.startActivity(intent);
    }

   /**
    * Chooses one of three paths from the link's flags, testing embed first: a link with both embed
    * and supported hosts set to 1 opens the embed page.
    */
   private static void playStream(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, final StreamLink streamLink) {
        if (streamLink.getEmbed() == 1) {
            final String link =  streamLink.getLink() ;
            final Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            episodeViewHolder.adapter.context.startActivity(intent);

        } else if (streamLink.getSupportedHosts() == 1) {

            // Host links are resolved asynchronously, and QualityPickerListener receives the
            // outcome together with the holder and link. key and referer are static on
            // CastListener, so every instance shares them, and a user agent set earlier stays when
            // the settings hold none.
            final CastListener castListener = new CastListener(episodeViewHolder.adapter.context);
            if (episodeViewHolder.adapter.settings.getSettings().getUserAgent() != null && !episodeViewHolder.adapter.settings.getSettings().getUserAgent().isEmpty()) {
                CastListener.key = episodeViewHolder.adapter.settings.getSettings().getUserAgent();
            }
            CastListener.referer = AppConstants.REFERER;
            castListener.callback = new QualityPickerListener(episodeViewHolder, streamLink);
            castListener.resolve(streamLink.getLink());

        } else {
            // Rebuilds the playback request from the running player's current id, subtitle label,
            // type, audio language and URI, swapping in this link with its header and DRM fields.
            // The adapter's context must be the EasyPlexMainPlayer, or these casts throw.
            episodeViewHolder.adapter.selectedLink = PlaybackRequestFactory.createMedia(((PlayerController)((EasyPlexMainPlayer)episodeViewHolder.adapter.context).getPlayerController()).getTmdbMediaId(), null, ((PlayerController)((EasyPlexMainPlayer)episodeViewHolder.adapter.context).getPlayerController()).getSubsLabel(), ((PlayerController)((EasyPlexMainPlayer)episodeViewHolder.adapter.context).getPlayerController()).getMediaType(), ((PlayerController)((EasyPlexMainPlayer)episodeViewHolder.adapter.context).getPlayerController()).getAudioLanguage(), streamLink.getLink(), String.valueOf(((PlayerController)((EasyPlexMainPlayer)episodeViewHolder.adapter.context).getPlayerController()).getPlayUri()), null, null, null, null, null, null, null,null, null, null, streamLink.getHeader(), null, null, null, 0, 0, null, null, 0.0f, streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(), streamLink.getDrm());
            ((EasyPlexMainPlayer)episodeViewHolder.adapter.context).updatePlayback(episodeViewHolder.adapter.selectedLink);
            ((EasyPlexMainPlayer)episodeViewHolder.adapter.player).setControlsVisible(true);
        }


    }

   private static void openFeatured(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, Featured featured) {
       // The featured id is sent as a string. The fetch runs on IO, and MediaFetchObserver handles
       // the result on the main thread with the holder.
       featuredItemHolder.adapter.repository.getFeaturedMedia(String.valueOf(featured.getFeaturedId())).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaFetchObserver(featuredItemHolder));
    }

    private static void shareSerie(final SerieDetailsActivity serieDetailsActivity, final Media media) {
        // An ACTION_SEND intent of type text/plain, so any app that accepts shared text can
        // receive it.
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        final Bundle extras = new Bundle();
        // For a series with id 42 the link reads .../series/42. Both Uri values are turned back
        // into text by concatenation, and the install link comes from the app URL in settings.
        extras.putString("android.intent.extra.TEXT", "Seen  '" + media.getTitle() + "' on " + serieDetailsActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://streaming.example/series/" + media.getId()) + " -  Install the application via " + Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrl()));
        intent.putExtras(extras);
        intent.setType("text/plain");
        serieDetailsActivity.startActivity(intent);
    }




    /**
     * Report dialog set up like the removal dialogs, showing the title and poster.
     * CastWebCasterClickListener case 10 receives the text field, title and dialog so it can act
     * on what the user typed.
     */
    private static void showReport(final StreamingetailsActivity streamingetailsActivity, final Media media) {
        String title = media.getTitle();
        final String posterPath = media.getPosterPath();
        final Dialog dialog = new Dialog(streamingetailsActivity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        final EditText editText = (EditText)dialog.findViewById(R.id.et_post);
        final TextView textView = (TextView)dialog.findViewById(R.id.movietitle);
        final ImageView imageView = (ImageView)dialog.findViewById(R.id.image_movie_poster);
        textView.setText(title);
        AppUtils.loadImage(streamingetailsActivity, imageView, posterPath);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearListDismissListener(dialog  , 15));
        dialog.findViewById(R.id.view_report).setOnClickListener(new CastWebCasterClickListener(streamingetailsActivity, editText, title,dialog  ,  10 ));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog  , 13));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


}
