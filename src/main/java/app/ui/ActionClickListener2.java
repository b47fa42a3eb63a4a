/*
 * Routes one click to one of many behaviours, chosen by an integer kind fixed at construction
 * together with an untyped holder and item. Each branch casts holder and item to the types it
 * expects, so the kind must match the objects passed in, or the cast throws ClassCastException at
 * click time. Most branches open a details or settings screen, either directly or through a
 * repository fetch whose observer gets the holder. Others build a bottom-anchored dialog that
 * wires further listeners. The download branch picks between an external link, embed resolution,
 * an options dialog or a direct download, and the fallback toggles a favourite or watchlist entry
 * on the streaming details screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.exoplayer2.a.o0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.featureds.Featured;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.solvevia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.streaming.StreamingetailsActivity;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;

import java.util.Objects;

import tasks.WatchlistRemoveTask;
import logging.Logger;
import completable.DisposableObservable;
import schedulers.IoScheduler;
import app.rx.android.SchedulerProvider;
import util.AppConstants;
import app.streams.StreamLink;
import app.hosts.CastListener;
import clicks.ClickActionListener2;
import app.streaming.ActionClickListener;
import app.streaming.DownloadAdapter;
import app.streaming.PlayerQualityCallback;
import app.streaming.QualityCallback;
import app.streaming2.FavoriteAddSubscriber;
import app.streaming2.FavoriteRemoveSubscriber;
import app.listeners.EpisodeAdapter2;
import app.listeners.FeaturedAdapter;
import app.listeners.MovieAdapter;
import app.listeners.MediaGridAdapter;
import app.listeners.SerieDetailsObserver;
import app.listeners.SerieListAdapter;
import app.listeners.TrailerObserver;
import app.ads.callbacks.RelatedMediaAdapter;
import app.ui.browse.ActionDialogClickListener;
import app.ui.browse.OpenAnimeDetailsCallback;
import app.ui.browse.SeriesAdapter;
import app.ui.browse.SeriesClickObserver;
import app.ui.browse.StreamAdapter;
import player.dialog.ListItemPresenter;

/**
 * One instance is bound to one view; holder, item and kind never change after construction, so
 * every click on that view repeats the same action.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 14 select an explicit case; any other value, negatives included, runs the
     * default branch, which expects a streaming details activity and a Media.
     */
    public final int kind;
    /**
     * holder carries the context or screen state (a view holder, activity, player or plain
     * Context); item is the data or dialog the action uses.
     */
    public final Object holder, item;

    /**
     * Shortcut for kind 14. Note that item comes first here, while the general constructor takes
     * holder first.
     */
    public ActionClickListener2(Media item, Context holder) {
        this.kind = 14;
        this.item = item;
        this.holder = holder;
    }

    /**
     * General form: the caller must pair kind with holder and item types that the matching case in
     * onClick casts to.
     */
    public ActionClickListener2(Object holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {
        // Dispatch is a single switch on kind. A kind with no case falls to default rather than
        // doing nothing.
        switch (this.kind) {
            case 0:

                // Case 0 uses the MediaListAdapter of this package, which is a different class
                // from the browse adapter used in case 9.
                MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) holder;
                Media media = (Media) item;

                // A null holder passes the cast, so this check is where a null fails, with
                // NullPointerException, before any intent is built.
                Objects.requireNonNull(viewHolder);
                Intent intent1 = new Intent(viewHolder.itemView.getContext(), AnimeDetailsActivity.class);
                // Every details launch in this class passes the media under the extra key "movie",
                // whether the target screen shows anime, series or movies.
                intent1.putExtra("movie", media);
                viewHolder.itemView.getContext().startActivity(intent1);

                break;
            case 1:

                // Case 1 hands the bookmark to the browser activity, which opens it itself.
                BrowserActivity binding = (BrowserActivity) this.holder;
                BrowserBookmark item = (BrowserBookmark) this.item;
                int i = BrowserActivity.STATE;
                binding.openBookmark(item);

                break;
            case 2:

                MediaGridAdapter.ItemViewHolder viewHolder3 = (MediaGridAdapter.ItemViewHolder) this.holder;
                Media movie = (Media) this.item;
                int i2 = 0;
                Objects.requireNonNull(viewHolder3);
                Intent intent = new Intent(viewHolder3.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", movie);
                viewHolder3.outer.context.startActivity(intent);

                break;
            case 3:

                FeaturedAdapter.FeaturedItemHolder viewHolder5 = (FeaturedAdapter.FeaturedItemHolder) this.holder;
                  Featured trailerItem = (Featured) this.item;
                // Case 3 fetches full details by the featured id as a string on the IO scheduler
                // and delivers them on the main thread. cache() makes later subscribers get the
                // same result without a second request, and TrailerObserver receives the holder so
                // it can reach the adapter.
                viewHolder5.adapter.repository.getMediaDetails(String.valueOf(trailerItem.getFeaturedId())).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).cache().subscribe(new TrailerObserver(viewHolder5));

                break;
            case 4:

                FeaturedAdapter.FeaturedItemHolder viewHolderk = (FeaturedAdapter.FeaturedItemHolder) this.holder;
                // Cases 4, 12 and 13 share a pattern: item is an open dialog, settings are
                // started, then the dialog is dismissed so it does not remain behind the new
                // screen.
                Dialog dialog = (Dialog) this.item;
                viewHolderk.adapter.context.startActivity(new Intent(viewHolderk.adapter.context, SettingsActivity.class));
                dialog.dismiss();

                break;
            case 5:

                SerieListAdapter.SerieViewHolder viewHolderf = (SerieListAdapter.SerieViewHolder) this.holder;
                Media moviek = (Media) this.item;
                int i4 = SerieListAdapter.SerieViewHolder.viewType;
                Objects.requireNonNull(viewHolderf);
                Intent intentk = new Intent(viewHolderf.adapter.context, SerieDetailsActivity.class);
                intentk.putExtra("movie", moviek);
                viewHolderf.adapter.context.startActivity(intentk);

                break;
            case 6:

                EpisodeAdapter2.LatestEpisodeHolder viewHolderv = (EpisodeAdapter2.LatestEpisodeHolder) this.holder;
                LatestEpisodes episodev = (LatestEpisodes) this.item;
                // Case 6 first loads the series behind the episode by its serie id;
                // SerieDetailsObserver gets the holder and acts once the result arrives on the
                // main thread.
                viewHolderv.adapter.repository.getSerieDetails(String.valueOf(episodev.getSerieId())).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new SerieDetailsObserver(viewHolderv));

                break;
            case 7:

                MovieAdapter.MovieItemHolder viewHolderK = (MovieAdapter.MovieItemHolder) this.holder;
                Media movieK1 = (Media) this.item;
                int i6 = MovieAdapter.MovieItemHolder.viewType;
                Objects.requireNonNull(viewHolderK);
                Intent intentK1 = new Intent(viewHolderK.adapter.context, MovieDetailsActivity.class);
                intentK1.putExtra("movie", movieK1);
                viewHolderK.adapter.context.startActivity(intentK1);

                break;
            case 8:

                DownloadAdapter.DownloadViewHolder viewHolderK2 = (DownloadAdapter.DownloadViewHolder) this.holder;
                StreamLink downloadFiles2 = (StreamLink) this.item;

                // A download-options setting of 1 changes two things. Links that are neither
                // external nor embed open a chooser dialog instead of downloading at once, and
                // embed links resolve through QualityCallback rather than PlayerQualityCallback.
                if (((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getDownloadOptions() == 1) {

                    // An external flag of 1 hands the raw link to any app that handles
                    // ACTION_VIEW, with no resolving.
                    if (downloadFiles2.getExternal() == 1) {
                        ((DownloadAdapter) viewHolderK2.getBindingAdapter()).context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadFiles2.getLink())));
                    } else if (downloadFiles2.getEmbed() == 1) {

                        ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader = new CastListener(((DownloadAdapter) viewHolderK2.getBindingAdapter()).context);

                        // The resolver token is written to the static CastListener.key only when
                        // it is non-null and non-empty. Otherwise the value from an earlier click
                        // stays in place, and because it is static, all CastListener instances
                        // share it.
                        if (((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken() != null && !((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken().isEmpty()) {
                            CastListener.key = ((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken();
                        }

                        // A new CastListener is created per click and stored on the adapter,
                        // replacing any earlier loader. The referer is reset each time before the
                        // callback is attached and resolve is called with the link.
                        CastListener.referer = AppConstants.RESOLVER_KEY;
                        ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader.callback = new QualityCallback(viewHolderK2,downloadFiles2);
                        ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader.resolve(downloadFiles2.getLink());

                    } else {
                        Dialog dialog2 = new Dialog(((DownloadAdapter) viewHolderK2.getBindingAdapter()).context);
                        // Window feature 1 is FEATURE_NO_TITLE. It has to be requested before
                        // setContentView, or Android throws.
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_download_options);
                        dialog2.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background is drawn.
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                        // Gravity 80 is BOTTOM, and -1 for width and height is MATCH_PARENT, so
                        // the dialog fills the window and anchors to the bottom edge.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        // The three options reuse other listeners: ClickActionListener2 kinds 6
                        // and 7 for two options, and ActionClickListener kind 0 for the third.
                        // Only that third listener also receives the dialog.
                        final LinearLayout adm=dialog2.findViewById(R.id.withAdm);
                        final LinearLayout app_=dialog2.findViewById(R.id.withApp);
                        final LinearLayout app_1dm=dialog2.findViewById(R.id.with1DM);
                        adm.setOnClickListener(new ClickActionListener2(viewHolderK2,downloadFiles2, 6));
                        app_1dm.setOnClickListener(new ClickActionListener2(viewHolderK2,downloadFiles2, 7));
                        app_.setOnClickListener(new ActionClickListener(viewHolderK2,downloadFiles2,dialog2, 0));

                        // The layout params are applied after show(), once the dialog's window is
                        // displayed; the show and apply pair is repeated after the close listener
                        // is attached.
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                        // DialogCloseListener kind 10 closes this dialog from its close button.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 10));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                    }



                } else if (downloadFiles2.getExternal() == 1) {
                    ((DownloadAdapter) viewHolderK2.getBindingAdapter()).context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadFiles2.getLink())));

                } else if (downloadFiles2.getEmbed() == 1) {
                    ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader = new CastListener(((DownloadAdapter) viewHolderK2.getBindingAdapter()).context);

                    // Same token rule as the options branch: an empty or null token leaves the
                    // previous static key unchanged.
                    if (((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken() != null && !((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken().isEmpty()) {
                        CastListener.key = ((DownloadAdapter) viewHolderK2.getBindingAdapter()).settings.getSettings().getResolverToken();
                    }

                    // This path delivers the resolved result to PlayerQualityCallback instead of
                    // QualityCallback; otherwise the setup matches the embed case above.
                    CastListener.referer = AppConstants.RESOLVER_KEY;
                    ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader.callback = new PlayerQualityCallback(viewHolderK2,downloadFiles2);
                    ((DownloadAdapter) viewHolderK2.getBindingAdapter()).qualityLoader.resolve(downloadFiles2.getLink());


                } else {
                    // Neither external nor embed: the holder starts the download directly with the
                    // link as stored.
                    viewHolderK2.startDownload(downloadFiles2, downloadFiles2.getLink());
                }
                break;
            case 9:

                // Case 9 reloads the media by id through the adapter's navigator;
                // OpenAnimeDetailsCallback opens the screen when the result arrives on the main
                // thread.
                app.ui.browse.MediaListAdapter.MediaViewHolder viewHolder2 = (app.ui.browse.MediaListAdapter.MediaViewHolder) this.holder;
                Media mediaGenre = (Media) this.item;
                viewHolder2.adapter.navigator.getMediaDetails(mediaGenre.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new OpenAnimeDetailsCallback(viewHolder2));

                break;
            case 10:

                SeriesAdapter.SeriesViewHolder viewHolderN = (SeriesAdapter.SeriesViewHolder) this.holder;
                Series seriek = (Series) this.item;
                // Case 10 does the same for a Series, fetching details by id and passing them to
                // SeriesClickObserver with the holder.
                viewHolderN.adapter.imageLoader.getSerieDetails(seriek.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new SeriesClickObserver(viewHolderN));

                break;
            case 11:

                StreamAdapter.StreamViewHolder viewHolderx = (StreamAdapter.StreamViewHolder) this.holder;
                Stream univ = (Stream) this.item;
                int i8 = StreamAdapter.StreamViewHolder.VIEW_TYPE;
                Objects.requireNonNull(viewHolderx);
                // Case 11 asks for confirmation before a stream is removed from the watching
                // history, using the same bottom-anchored, transparent, title-less dialog setup as
                // the download chooser.
                Dialog dialog5 = new Dialog(viewHolderx.adapter.context);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog5.setCancelable(false);
                dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog5.getWindow().getAttributes());
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                TextView movietitle = dialog5.findViewById(R.id.movietitle);
                TextView overview = dialog5.findViewById(R.id.text_overview_label);
                movietitle.setText(univ.getTitle());
                // The message is the prefix string, a space, the title, then the suffix string
                // joined directly to the title. For a title "Dune", the text is the prefix, "
                // Dune", and then the suffix with no space added.
                overview.setText(viewHolderx.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + univ.getTitle() + viewHolderx.adapter.context.getString(R.string.from_your_history));
                View view_delete_from_history =dialog5.findViewById(R.id.view_delete_from_history);
                // Only this button performs the removal, through ActionDialogClickListener kind 0,
                // which gets the holder, the stream and the dialog. Cancel and close only dismiss,
                // using DialogCloseListener kinds 9 and 12.
                view_delete_from_history.setOnClickListener(new ActionDialogClickListener(viewHolderx,univ, dialog5,  0));
                View text_view_cancel =dialog5.findViewById(R.id.text_view_cancel);
                text_view_cancel.setOnClickListener(new DialogCloseListener(dialog5, 9));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams2);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(
                        dialog5, 12));
                dialog5.show();
                dialog5.getWindow().setAttributes(layoutParams2);

                break;
            case 12:

                // Here the holder is the player activity itself, which serves as its own context
                // for the settings intent.
                EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) this.holder;
                Dialog dialogx = (Dialog) this.item;
                int i25 = EasyPlexMainPlayer.DEFAULT_STATE;
                Objects.requireNonNull(playerActivity);
                playerActivity.startActivity(new Intent(playerActivity, SettingsActivity.class));
                dialogx.dismiss();

                break;

            case 13:

                // The list item presenter supplies the context; the dialog is dismissed after the
                // settings screen is started.
                ListItemPresenter.ListItemHolder viewHolderx1 = (ListItemPresenter.ListItemHolder) this.holder;
                Dialog dialogxx = (Dialog) this.item;
                viewHolderx1.presenter.context.startActivity(new Intent(viewHolderx1.presenter.context, SettingsActivity.class));
                dialogxx.dismiss();

                break;
            case 14:

                // Case 14 sends the media to the anime screen when getIsAnime() is 1, and to the
                // series screen for any other value.
                Media movie6 = (Media) this.item;
                Context context = (Context) this.holder;
                int i26 = 0;
                if (movie6.getIsAnime() == 1) {
                    ((Activity) context).finish();
                    Intent mainActivity = new Intent(context, AnimeDetailsActivity.class);
                    mainActivity.putExtra("movie", movie6);
                    context.startActivity(mainActivity);
                } else {
                    ((Activity) context).finish();
                    Intent detailsActivity = new Intent(context, SerieDetailsActivity.class);
                    detailsActivity.putExtra("movie", movie6);
                    context.startActivity(detailsActivity);

                }

                break;

            default:

                // The default branch toggles saved state on the streaming details screen, using
                // the activity's own fields as shared state.
                StreamingetailsActivity detailsActivity1 = (StreamingetailsActivity) this.holder;
                Media univx = (Media) this.item;
                // Server favourites are used only when online favourites equal 1 and the user info
                // has a non-null name; every other case falls back to the local watchlist.
                if (detailsActivity1.appConfig.getSettings().getOnlineFavorites() == 1 && detailsActivity1.authManager.getUserInfo().getName() != null){

                    // isFavorite and the button icon are flipped right away, before the repository
                    // call completes, so the next click takes the opposite path whatever the
                    // server returns.
                    if (detailsActivity1.isFavorite) {

                        // On the favourite path, deletion passes the activity to
                        // FavoriteAddSubscriber.
                        detailsActivity1.streamHelper.repository.deleteFavoriteStream(univx.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new FavoriteAddSubscriber(detailsActivity1));

                        detailsActivity1.isFavorite = false;
                        detailsActivity1.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                    } else {

                        // Adding passes both the activity and the media to
                        // FavoriteRemoveSubscriber.
                        detailsActivity1.streamHelper.repository.addFavoriteStream(univx.getId()).subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new FavoriteRemoveSubscriber(detailsActivity1,univx));

                        detailsActivity1.isFavorite = true;
                        detailsActivity1.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }

                }else {

                    Stream stream = detailsActivity1.stream;
                    int seriesId;
                    // The media id is a string, so a non-numeric id throws NumberFormatException
                    // here and the click does nothing further.
                    seriesId = Integer.parseInt(univx.getId()) ;
                    // Membership is checked by the numeric id of the clicked media, but both the
                    // add and remove tasks operate on the activity's current stream field.
                    if (!detailsActivity1.dataHelper.isInWatchlist(seriesId)) {
                        Logger.sink.d("Added To Watchlist");
                        // not in watchlist, add
                        StreamingDetailViewModel viewModel = detailsActivity1.detailViewModel;

                        Logger.sink.d("Serie Added To Watchlist");
                        // The add task runs inside a DisposableObservable on the IO scheduler. The
                        // subscription is kept in the view model's disposables, tying its lifetime
                        // to the view model.
                        viewModel.disposables.add(new DisposableObservable(new o0_2(viewModel, stream, 4)).subscribeOn(IoScheduler.IO).subscribe());

                        // The icon and the toast change at once, without waiting for the
                        // background task to finish.
                        detailsActivity1.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);


                        Toast.makeText(detailsActivity1, "Added To Watchlist", Toast.LENGTH_SHORT).show();

                    } else {

                        Logger.sink.d("Removed From Watchlist");
                        StreamingDetailViewModel viewModel = detailsActivity1.detailViewModel;

                        // already in watchlist, remove
                        Logger.sink.d("Serie Removed From Watchlist");
                        // Removal mirrors the add path: the stream is removed on the IO scheduler,
                        // and the subscription is kept in the same disposables.
                        viewModel.disposables.add(new DisposableObservable(new WatchlistRemoveTask(viewModel, stream, 3)).subscribeOn(IoScheduler.IO).subscribe());

                        // The icon is set back to the add state immediately, matching the state
                        // the next click will read from isInWatchlist.
                        detailsActivity1.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                        Toast.makeText(detailsActivity1, "Removed From Watchlist", Toast.LENGTH_SHORT).show();



                    }


                }

                break;
        }
    }
}
