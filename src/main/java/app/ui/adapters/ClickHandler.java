/*
 * Serves as one click listener for many screens: kind picks the action, and kind also fixes what
 * target and payload must be. onClick switches on kind, casts target and payload to the types that
 * branch expects, and returns when the branch ends. A mismatched pair throws ClassCastException at
 * click time, not at construction. Depending on kind, a click opens a details screen with the
 * Media under the "movie" extra, opens SettingsActivity and dismisses the dialog it was given,
 * plays a trailer, fetches details on the IO scheduler and handles them on the main thread, builds
 * a history removal dialog, or clears the app cache, and kinds the switch does not list go to
 * PaymentMethodsAdapter.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.ui.home.DialogActionListener;
import app.ui.home.DialogDismissListener;

import app.ui.browse.AnimeAdapter;
import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeSelectionAdapter;
import app.listeners.SerieCardAdapter;

import app.ui.browse.MediaAdsHandler;
import app.ui.browse.MovieAdapter;
import app.ui.browse.MovieSerieDetailsObserver;

import app.playback.dialog.AnimeDetailsSubscriber;
import app.playback.dialog.EpisodeDetailPresenter;
import app.playback.dialog.MovieDetailsOpener;
import app.playback.dialog.SerieDetailsSubscriber;

import app.ui.DialogDismissListener5;

import utils.AppUtils;
import utils.ConnectivityChecker;
import app.util.ErrorDialogs;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 are handled here, and every other value falls
     * to the default.
     */
    public final int kind;
    /**
     * The view holder, activity or context whose context starts the next screen. Its type must
     * match kind.
     */
    public final Object target;
    /**
     * The item or dialog the branch acts on, such as a Media, a History or the Dialog to dismiss.
     */
    public final Object payload;


    public ClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                // The media type decides the screen: "serie" opens SerieDetailsActivity, "anime"
                // opens AnimeDetailsActivity, and any other value opens MovieDetailsActivity.
                // getType() must not be null.
                if (media.getType().equals("serie")) {
                    Intent intent = new Intent(holder.owner.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.owner.context.startActivity(intent);
                    return;
                } else if (media.getType().equals("anime")) {
                    Intent intent2 = new Intent(holder.owner.context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    holder.owner.context.startActivity(intent2);
                    return;
                } else {
                    Intent intent3 = new Intent(holder.owner.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", media);
                    holder.owner.context.startActivity(intent3);
                    return;
                }
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                Dialog dialog = (Dialog) this.payload;
                // Settings is started from the owning adapter's context, then the dialog passed as
                // payload is dismissed.
                episodeViewHolder.owner.context.startActivity(new Intent(episodeViewHolder.owner.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 2:
                EpisodeSelectionAdapter.EpisodeSelectionHandler selectionHandler = (EpisodeSelectionAdapter.EpisodeSelectionHandler) this.target;
                Dialog dialog2 = (Dialog) this.payload;
                selectionHandler.owner.context.startActivity(new Intent(selectionHandler.owner.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 3:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) this.target;
                // Anime cards open AnimeDetailsActivity without checking the media type.
                Media media2 = (Media) this.payload;
                Intent intent4 = new Intent(animeViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent4.putExtra("movie", media2);
                animeViewHolder.adapter.context.startActivity(intent4);
                return;
            case 4:
                SerieCardAdapter.SerieCardHolder eViewHolder2 = (SerieCardAdapter.SerieCardHolder) this.target;
                // Cards from SerieCardAdapter open MovieDetailsActivity, with the media under the
                // "movie" extra.
                Media media3 = (Media) this.payload;
                Intent intent5 = new Intent(eViewHolder2.owner.context, MovieDetailsActivity.class);
                intent5.putExtra("movie", media3);
                eViewHolder2.owner.context.startActivity(intent5);
                return;
            case 5:
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                Media media4 = (Media) this.payload;
                // When the trailer URL is null, a trailer-not-found message is shown instead of
                // playing.
                if (media4.getTrailerUrl() != null) {
                    String trailerUrl = media4.getTrailerUrl();
                    String mtitle = media4.getName();
                    String backdrop = media4.getBackdropPath();
                    String s = media4.getTrailerSource();
                    // With the "wifi_check" preference off, which is its default, the trailer
                    // plays at once. With it on, a mobile data connection shows the wifi warning
                    // and any other connection plays.
                    if (!activity.sharedPreferences.getBoolean("wifi_check", false)) {
                        AppUtils.playTrailer(activity, trailerUrl, mtitle, backdrop, activity.settingsManager, s);
                        return;
                    } else if (ConnectivityChecker.isOnMobileData(activity)) {
                        ErrorDialogs.showWifiWarning(activity);
                        return;
                    } else {
                        AppUtils.playTrailer(activity, trailerUrl, mtitle, backdrop, activity.settingsManager, s);
                        return;
                    }
                } else {
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
            case 6:
                MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder) this.target;
                Media media5 = (Media) this.payload;
                // Serie details load on the IO scheduler and arrive on the main thread at
                // MovieSerieDetailsObserver, which is given the holder. The click returns before
                // the result arrives.
                movieViewHolder.adapter.imageLoader.getSerieDetails(media5.getId()).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new MovieSerieDetailsObserver(movieViewHolder));
                return;
            case 7:
                MediaAdsHandler.MediaAdsCallback eViewHolder3 = (MediaAdsHandler.MediaAdsCallback) this.target;
                Media movie = (Media) this.payload;
                // A new dialog is built on every click. setCancelable(false) keeps the back key
                // and outside touches from closing it, so it closes only through the listeners
                // attached below.
                Dialog dialog3 = new Dialog(eViewHolder3.owner.context);
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog3.setCancelable(false);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Layout params are copied from the window's current attributes, then set to
                // gravity 80 and width and height -1, which are the platform values for bottom
                // gravity and match-parent.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView mtitle2 = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView mtitle3 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                mtitle2.setText(movie.getTitle());
                // The message joins the confirmation text, a space, the title and the lists text,
                // with no space added before the lists text.
                mtitle3.setText(eViewHolder3.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + eViewHolder3.owner.context.getString(R.string.from_your_lists));
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(eViewHolder3, movie, dialog3, 2));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener5(dialog3, 13));
                // Window attributes are applied after show(). The close listener is attached next,
                // and show() and setAttributes then run again on the same dialog.
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 4));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams);
                return;
            case 8:
                // Here target is a plain Context, so Settings starts from it directly before the
                // payload dialog is dismissed.
                Context context = (Context) this.target;
                Dialog dialog6 = (Dialog) this.payload;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog6.dismiss();
                return;
            case 9:
                app.ads.MediaAdapter.MediaViewHolder mediaViewHolder = (app.ads.MediaAdapter.MediaViewHolder) this.target;
                Dialog dialog1 = (Dialog) this.payload;
                mediaViewHolder.adapter.context.startActivity(new Intent(mediaViewHolder.adapter.context, SettingsActivity.class));
                dialog1.dismiss();
                return;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog4 = (Dialog) this.payload;
                // The cache clear runs before the toast is shown and the dialog is dismissed.
                SettingsActivity.clearCache(settingsActivity);
                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog4.dismiss();
                return;
            case 11:
                EpisodeDetailPresenter.DownloadManager eViewHolder4 = (EpisodeDetailPresenter.DownloadManager) this.target;
                History history = (History) this.payload;
                String str = history.mediaType;
                // History.mediaType picks the source: "0" loads movie details, "1" loads serie
                // details and "anime" loads anime details, each on IO with the result on the main
                // thread. Any other value, including null, does nothing. The literals are the
                // receivers of equals, so a null mediaType does not throw.
                if ("0".equals(str)) {
                    // The movie request also needs the API key from the current settings.
                    eViewHolder4.owner.mediaRepository.getMovieDetails(history.getId(), eViewHolder4.owner.settingsManager.getSettings().apiKey).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new MovieDetailsOpener(eViewHolder4));
                    return;
                } else if ("1".equals(str)) {
                    eViewHolder4.owner.mediaRepository.getSerieDetails(history.getId()).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new SerieDetailsSubscriber(eViewHolder4));
                    return;
                } else if ("anime".equals(str)) {
                    eViewHolder4.owner.animeRepository.getAnimeDetails(history.getId()).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new AnimeDetailsSubscriber(eViewHolder4));
                    return;
                } else {
                    return;
                }
            case 12:
                EpisodeDetailPresenter.DownloadManager downloadManager = (EpisodeDetailPresenter.DownloadManager) this.target;
                Dialog dialog5 = (Dialog) this.payload;
                downloadManager.owner.context.startActivity(new Intent(downloadManager.owner.context, SettingsActivity.class));
                dialog5.dismiss();
                return;
            default:
                // Every kind outside 0 to 12 is handled as a payment methods click, with target as
                // the adapter and payload as its view holder.
                PaymentMethodsAdapter.i((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.payload, view);
                return;
        }
    }
}
