/*
 * Shows featured titles as cards. For each row, whether it has a custom link and what its type is
 * decide which listener handles the card, the watchlist heart and the info button.
 * onCreateViewHolder calls sync(), points dataManager at apiClient and, when a client exists,
 * creates the media, anime and content repositories once each; repository then refers to the same
 * object as mediaRepository. The holder's play entry points converge on startPlayback, which sends
 * the first stream link to the web player, a link resolver or the native player. The open methods
 * go to the details screen by type. Static helpers build the "watch ads to unlock" dialog, and
 * resumeAfterAd replaces the AdMob rewarded ad kept on the adapter.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Series;
import com.solvevia.data.model.featureds.Featured;

import java.util.List;

import adapters.CardViews;
import adapters.HostAdapter;
import adapters.RowActions;
import api.SubtitleService;
import app.hosts.CastListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.PlaybackRequestFactory;
import app.streams.StreamLink;
import disposables.CompositeDisposable;
import repository.AnimeRepository;
import repository.ContentRepositoryHolder;
import repository.MediaRepository;
import utils.AppUtils;

/**
 * Featured carousel. A tap opens the title (MultiActionClickListener kind 5 loads it, then
 * PlaybackObserver plays it after the premium / ad checks; a movie's card and a movie's or series' info
 * button open its details through FeaturedActionClickListener); the heart toggles the watchlist
 * (FeaturedWatchlistClickListener); a custom link opens in the browser.
 */
public class FeaturedAdapter extends HostAdapter<FeaturedAdapter.FeaturedItemHolder> {
    /**
     * The rows shown; null gives zero rows.
     */
    public List<Featured> items;
    public boolean inWatchlist;
    public Series series;
    public Animes anime;
    public ContentRepositoryHolder contentRepository;
    public MediaRepository mediaRepository;
    public MediaRepository repository;
    public AnimeRepository animeRepository;
    /**
     * These final fields are set at construction, so they keep the compositeDisposable and
     * adHelper values from that moment.
     */
    public final CompositeDisposable subscriptions = compositeDisposable;
    public final AdHelper accessManager = adHelper;
    public final AdHelper playbackHelper = adHelper;
    public CountDownTimer timer;
    /** The web-view ad before a title (AdCountdownTimer). */
    public CountDownTimer adTimer;
    public boolean adShowing;
    /** Where the local watchlist and history rows go. */
    public repository.ApiClient dataManager;
    /** The last play request handed to the player. */
    public PlaybackRequestFactory mediaModel;
    public String mediaGenre;
    /** The anime quality flow (StreamOptionsClickListener 0): last genre name, link resolver, play request. */
    public String genreName;
    public CastListener castListener;
    public PlaybackRequestFactory playbackRequest;

    @NonNull
    @Override
    public FeaturedItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sync();
        // Reassigned on every holder creation, even when apiClient is null.
        dataManager = apiClient;
        if (apiClient != null) {
            // Each repository is built only if still null, so repeated holder creation reuses the
            // first instances.
            if (mediaRepository == null) {
                mediaRepository = new MediaRepository(apiClient.apiService,
                        app.network.ApiClient.createService(SubtitleService.class), playerSettings);
            }
            // When a client exists, repository is made to refer to the same object as
            // mediaRepository.
            repository = mediaRepository;
            if (animeRepository == null) {
                animeRepository = new AnimeRepository(apiClient.apiService, playerSettings);
            }
            if (contentRepository == null) {
                contentRepository = new ContentRepositoryHolder(apiClient.apiService);
            }
        }
        return new FeaturedItemHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedItemHolder holder, int position) {
        // position must lie below items.size(), the value getItemCount reports.
        Featured featured = items.get(position);
        holder.binding.title.setText(featured.getTitle());
        AppUtils.loadImage(context, holder.binding.image, featured.getPosterPath());
        // The constant comes first in equals, so a null type counts as neither anime nor movie and
        // falls through to the last branch.
        boolean anime = "anime".equals(featured.getType());
        // Order matters, and a custom link wins over the type. E.g. an anime row with a non-empty
        // custom link gets FeaturedWatchlistClickListener 0, not the anime listener.
        if (featured.getCustomLink() != null && !featured.getCustomLink().isEmpty()) {
            holder.binding.itemCard.setOnClickListener(new FeaturedWatchlistClickListener(holder, featured, 0));
        } else if (anime) {
            holder.binding.itemCard.setOnClickListener(new AnimeWatchlistClickListener(holder, featured, 1));
        } else if ("movie".equals(featured.getType())) {
            // MultiActionClickListener 5 loads a series: a movie's card opens its details as its info button does.
            holder.binding.itemCard.setOnClickListener(new FeaturedActionClickListener(holder, featured, 1));
        } else {
            // Series, any other type and a null type all go to MultiActionClickListener kind 5.
            holder.binding.itemCard.setOnClickListener(new app.ui.MultiActionClickListener(holder, featured, 5));
        }
        // An anime's watchlist button keeps animes; the others keep series.
        holder.binding.favoriteButton.setOnClickListener(anime ? new AnimeWatchlistClickListener(holder, featured, 0)
                : new FeaturedWatchlistClickListener(holder, featured, 1));
        // A movie's or series' info button loads the title and opens its details (FeaturedActionClickListener, 0 = series).
        boolean details = !anime && (featured.getCustomLink() == null || featured.getCustomLink().isEmpty());
        // details is true only for non-anime rows without a custom link. Otherwise the button is
        // hidden, though its listener is still set below.
        holder.binding.actionButton.setVisibility(details ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.binding.actionButton.setImageResource(android.R.drawable.ic_menu_info_details);
        // Kind 0 is used only for the type "serie"; movies and every other type get 1.
        holder.binding.actionButton.setOnClickListener(new FeaturedActionClickListener(holder, featured, "serie".equals(featured.getType()) ? 0 : 1));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class FeaturedItemHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static int adState;
        public final CardViews binding;
        public final FeaturedAdapter adapter = FeaturedAdapter.this;
        public final FeaturedAdapter outer = FeaturedAdapter.this;
        public final FeaturedAdapter owner = FeaturedAdapter.this;
        public final FeaturedAdapter this$0 = FeaturedAdapter.this;

        public FeaturedItemHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindMedia(Media media) {
            // Falls back to the name when the title is null.
            binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        }

        /** Plays the title's first link: embedded links in the web player, hosted ones resolved. */
        public void startPlayback(Media media) {
            // Only the first link is used. A null or empty list shows the no-stream dialog and
            // plays nothing.
            List<StreamLink> links = media.getStreamLinks();
            if (links == null || links.isEmpty()) {
                app.util.ErrorDialogs.showNoStreamError(adapter.context);
                return;
            }
            StreamLink link = links.get(0);
            // The first link must be an EpisodeStream. The embed flag is checked before
            // supportedHosts, so a link with both set to 1 opens the web player.
            if (((EpisodeStream) link).getEmbed() == 1) {
                startEmbed(link.getLink());
            } else if (((EpisodeStream) link).getSupportedHosts() == 1) {
                // Index 0 matches the link taken above.
                resolveStream(media, 0, link);
            } else {
                startPlayer(media, 0, link.getLink());
            }
        }

        /**
         * playMedia, loadStream, loadMovie and loadStreaming all lead into startPlayback, so each
         * follows the first-link rule.
         */
        public void playMedia(Media media) {
            startPlayback(media);
        }

        public void loadStream(Media media) {
            startPlayback(media);
        }

        public void loadMovie(Media media) {
            startPlayback(media);
        }

        public void loadStreaming(Media media) {
            startPlayback(media);
        }

        /**
         * Series and anime are not played here; they open their details screens.
         */
        public void loadSerie(Media media) {
            openSerie(media);
        }

        public void loadAnime(Media media) {
            openAnime(media);
        }

        /** Play/open after an ad, by the title's kind (UnityAdShowListener). */
        public void startMovie(Media media) {
            // The start methods forward to the load ones. After an ad, a movie or streaming title
            // therefore plays, while a series or anime opens its details.
            loadMovie(media);
        }

        public void startSerie(Media media) {
            loadSerie(media);
        }

        public void startAnime(Media media) {
            loadAnime(media);
        }

        public void startStreaming(Media media) {
            loadStreaming(media);
        }

        public void openMovie(Media media) {
            // The type string passed to openDetails picks which details screen opens.
            RowActions.openDetails(adapter.context, media, "movie");
        }

        public void openSerie(Media media) {
            RowActions.openDetails(adapter.context, media, "serie");
        }

        public void openAnime(Media media) {
            RowActions.openDetails(adapter.context, media, "anime");
        }

        public void openStreaming(Media media) {
            RowActions.openDetails(adapter.context, media, "streaming");
        }

        public void castMedia(Media media, String url) {
            // Uses media.getTitle() without the name fallback that bindMedia applies.
            RowActions.cast(adapter.context, url, media.getTitle());
        }

        public void castWithSession(Media media, CastSession session, String url) {
            RowActions.cast(adapter.context, url, media.getTitle());
        }

        /** A cast session is connected: the anime's episode link plays on the cast device. */
        public void castStream(MediaItem2 episode, CastSession session, String url, Media media) {
            // The cast is labelled with the media's title, not the episode's.
            RowActions.cast(adapter.context, url, media.getTitle());
        }

        public void startCasting(MediaItem2 episode, CastSession session, String url, Media media) {
            castStream(episode, session, url, media);
        }

        public void resolveStream(Media media, int index, StreamLink link) {
            // Hands the hosted link and title to RowActions.resolveAndPlay instead of the native
            // player directly.
            RowActions.resolveAndPlay(adapter.context, link.getLink(), media.getTitle());
        }

        public void startPlayer(Media media, int index, String url) {
            RowActions.play(adapter.context, url, media.getTitle());
        }

        public void showExternalPlayers(Media media, String url, String server, StreamLink link) {
            RowActions.external(adapter.context, url, media.getTitle());
        }

        /** The shown AdMob rewarded ad is spent (InterstitialAdCallback): the next unlock loads a fresh one. */
        public void resumeAfterAd() {
            // Cleared first, so while the reload is pending, or if it fails, no spent ad is left
            // on the adapter.
            adapter.admobRewardedAd = null;
            // With no settings or no unit id, the ad stays null and nothing loads.
            String unitId = adapter.settings != null ? adapter.settings.getSettings().getAdUnitIdRewarded() : null;
            if (unitId == null) {
                return;
            }
            com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context, unitId, new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            // The callback runs later, so admobRewardedAd is set only once a load
                            // succeeds; no failure callback is given.
                            adapter.admobRewardedAd = ad;
                        }
                    });
        }

        public void startEmbed(String url) {
            RowActions.embed(adapter.context, url);
        }

        public static void openSerie(FeaturedItemHolder holder, Media media, String type) {
            // Static variant in which the caller chooses the details type.
            RowActions.openDetails(holder.adapter.context, media, type);
        }

        public static void startPlayback(FeaturedItemHolder holder, Media media, String url, String label, int position) {
            // Goes straight to the native player with the given url, skipping startPlayback's
            // first-link and embed checks.
            holder.startPlayer(media, position, url);
        }

        /** "Watch ads to unlock": the rewarded ad (ActionClickListener kind 1) plays the title after. */
        public static void showAdsBeforePlay(FeaturedItemHolder holder, Media media, String type) {
            // A new dialog is built on each call. It is not cancelable, so back presses and
            // outside taps leave it open. Watch-ads hands holder, media, type and the dialog to
            // ActionClickListener kind 1, go-pro goes to ContextActionListener 0, and close
            // dismisses it.
            Dialog dialog = new Dialog(holder.adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener(holder, media, type, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.actions.ContextActionListener(holder.adapter.context, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public static void playWithRewardedAd(FeaturedItemHolder holder, Media media, String type) {
            // Shows the same unlock dialog under another name.
            showAdsBeforePlay(holder, media, type);
        }

        /** A season's episode picked from the featured title (PlayMediaClickHandler). */
        public class AdapterMovieHolder {
            /**
             * holder, outer and parent all refer to the enclosing FeaturedItemHolder.
             */
            public final FeaturedItemHolder holder = FeaturedItemHolder.this;
            public final FeaturedItemHolder outer = FeaturedItemHolder.this;
            public final FeaturedItemHolder parent = FeaturedItemHolder.this;
        }

        /** The quality list under a featured title (MediaActionClickListener kind 4). */
        public class FeaturedItemFooterHolder {
            public final FeaturedItemHolder parent = FeaturedItemHolder.this;
        }

        /** The stream-source choice of a featured title (PlayerLaunchClickListener2, DialogClickListener 1). */
        public class StreamSourcesFragment {
            /**
             * parent, viewHolder and owner all refer to the enclosing FeaturedItemHolder, through
             * which its adapter is reached.
             */
            public final FeaturedItemHolder parent = FeaturedItemHolder.this;
            public final FeaturedItemHolder viewHolder = FeaturedItemHolder.this;
            public final FeaturedItemHolder owner = FeaturedItemHolder.this;
        }

        /** External player choice of a featured title's stream (StreamChoiceClickListener kind 0). */
        public class FeaturedHolder {
            /**
             * Reaches the enclosing holder, and through it the adapter, by outer.
             */
            public final FeaturedItemHolder outer = FeaturedItemHolder.this;
        }
    }
}
