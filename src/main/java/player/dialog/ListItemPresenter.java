/*
 * Binds search results to card rows and plays the one that is tapped. setSearchItems must run
 * first: it stores the list, copies the session, settings and ad objects into fields, and builds
 * the repositories; until then getItemCount is 0. Each bound card gets a MediaActionListener, and
 * observers such as AnimeObserver and MediaOpenObserver call back into the holder with the loaded
 * Media. The holder then chooses between the no-streams dialog, a server chooser when there are
 * several links, the embedded web player, host resolution and direct play, all through RowActions.
 */
package player.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.viewmodels.SearchViewModel;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import adapters.CardViews;
import adapters.HostAdapter;
import adapters.RowActions;
import adapters.SessionPrefs;
import api.SubtitleService;
import app.data.AdHandler;
import app.hosts.CastListener;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import app.streams.StreamLink;
import app.ui.MediaActionListener;
import app.util.ErrorDialogs;
import repository.AnimeRepository;
import repository.ApiClient;
import repository.MediaRepository;
import seasons.EpisodeGroup;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * Search results. A tap loads the title (MediaActionListener kind 9), then the observers run the
 * premium / unlock checks and the holder plays it.
 */
public class ListItemPresenter extends HostAdapter<ListItemPresenter.ListItemHolder> {
    /**
     * Null until setSearchItems runs; getItemCount treats null as empty.
     */
    public List<Media> items;
    /**
     * This field and the two below it are built only when setSearchItems receives a non-null
     * ApiClient.
     */
    public MediaRepository repository;
    public AnimeRepository animeRepository;
    public SearchViewModel searchViewModel;
    /** Resolves hosted links (set by the stream pickers). */
    public CastListener castListener;
    /**
     * Both settings fields receive the same PlayerSettings instance in setSearchItems.
     */
    public PlayerSettings settingsProvider;
    public PlayerSettings helper;
    /** The user's premium flag, read by the observers. */
    public SessionPrefs viewModelFactory;
    /**
     * Copied from startAppAd and maxRewardedAd in setSearchItems.
     */
    public StartAppAd adController;
    public MaxRewardedAd rewardedAd;

    /** The results and the screen's collaborators; the list is redrawn. */
    public void setSearchItems(List<Media> items, Context context, PlayerSettings settings, ApiClient apiClient,
                               AdSettings adSettings, AdConfigProvider adConfigProvider, AdHandler adHandler) {
        this.items = items;
        // attach runs first; the copies that follow read authManager, startAppAd and maxRewardedAd
        // after it.
        attach(context, settings, apiClient, adSettings, adConfigProvider, adHandler);
        settingsProvider = helper = settings;
        viewModelFactory = authManager;
        // With a null apiClient, the repositories and view model keep their earlier values, which
        // are null on a first call.
        if (apiClient != null) {
            // The subtitle service comes from app.network.ApiClient, a different class from the
            // repository.ApiClient passed in.
            repository = new MediaRepository(apiClient.apiService,
                    app.network.ApiClient.createService(SubtitleService.class), settings);
            animeRepository = new AnimeRepository(apiClient.apiService, settings);
            searchViewModel = new SearchViewModel(apiClient);
        }
        adController = startAppAd;
        rewardedAd = maxRewardedAd;
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sync();
        return new ListItemHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {
        Media media = items.get(position);
        // The title falls back to the name: a media with a null title and name "X" shows "X".
        holder.binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.subtitle.setText(media.getType());
        AppUtils.loadImage(context, holder.binding.image, media.getPosterPath());
        // A new listener is made on each bind, so a recycled card acts on the media now at its
        // position.
        holder.binding.itemCard.setOnClickListener(new MediaActionListener(holder, media, 9));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public static final int TYPE_MOVIE = 0;
        public static final int viewType = 0;
        public final CardViews binding;
        /**
         * presenter, outer and adapter all refer to the enclosing ListItemPresenter. The observers
         * read its context, settings and viewModelFactory through presenter.
         */
        public final ListItemPresenter presenter = ListItemPresenter.this;
        public final ListItemPresenter outer = ListItemPresenter.this;
        public final ListItemPresenter adapter = ListItemPresenter.this;

        public ListItemHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        Context context() {
            // Every dialog and player in the holder starts from the enclosing presenter's context.
            return presenter.context;
        }

        /** Plays a title's first link: embedded in the web player, hosted ones resolved first. */
        public void playMovie(Media media) {
            List<StreamLink> links = media.getVideos();
            // Null and empty link lists both end in the no-streams dialog.
            if (links == null || links.isEmpty()) {
                ErrorDialogs.showNoStreams(context());
                return;
            }
            // With two or more links, the user picks a server first. The ActionClickListener also
            // receives currentCastSession(), which is null when no cast session is active.
            if (links.size() > 1) {
                // The title's servers: the one picked plays as ActionClickListener (kind 0) decides.
                serverList(links, new ActionClickListener(this, media, currentCastSession(), 0));
                return;
            }
            StreamLink link = links.get(0);
            // The single link must be an EpisodeStream at run time. Embed is checked first, so a
            // link with embed 1 and supportedHosts 1 opens in the web player.
            if (((EpisodeStream) link).getEmbed() == 1) {
                openEmbed(link.getLink());
            } else if (((EpisodeStream) link).getSupportedHosts() == 1) {
                // Hosted links are resolved by RowActions before they play; index 0 is the
                // position of the only link.
                resolveStream(media, 0, link);
            } else {
                // Any other link plays directly under the media's title.
                RowActions.play(context(), link.getLink(), media.getTitle());
            }
        }

        /** Plays the first episode of the first season. */
        public void playSeries(Media media) {
            List<EpisodeGroup> seasons = media.getSeasons();
            // A missing or empty season list, or an empty first season, ends in the no-streams
            // dialog.
            if (seasons == null || seasons.isEmpty() || seasons.get(0).getEpisodes().isEmpty()) {
                ErrorDialogs.showNoStreams(context());
                return;
            }
            // Only the first episode of the first season is considered. Its name, not the media's
            // title, labels the playback below.
            MediaItem2 episode = seasons.get(0).getEpisodes().get(0);
            List<EpisodeStream> streams = episode.getStreams();
            if (streams == null || streams.isEmpty()) {
                ErrorDialogs.showNoStreams(context());
                return;
            }
            if (streams.size() > 1) {
                // The first episode's servers: the one picked plays as StreamOptionsListener decides.
                serverList(streams, new StreamOptionsListener(this, media));
                return;
            }
            EpisodeStream stream = streams.get(0);
            // Same order as playMovie: embed before supportedHosts, then direct play.
            if (stream.getEmbed() == 1) {
                openEmbed(stream.getLink());
            } else if (stream.getSupportedHosts() == 1) {
                // Resolved here directly rather than through resolveStream, so the episode name is
                // used as the title.
                RowActions.resolveAndPlay(context(), stream.getLink(), episode.getName());
            } else {
                RowActions.play(context(), stream.getLink(), episode.getName());
            }
        }

        /** A list of servers by name; listener hears the one picked. */
        void serverList(List<? extends EpisodeStream> streams, DialogInterface.OnClickListener listener) {
            // Names are kept in list order, so the index the dialog reports is the index into
            // streams.
            CharSequence[] servers = new CharSequence[streams.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = streams.get(i).getServer();
            }
            new AlertDialog.Builder(context()).setTitle(R.string.select_qualities).setItems(servers, listener).show();
        }

        CastSession currentCastSession() {
            // getCurrentCastSession returns null when no cast session is active; getSharedInstance
            // creates the shared CastContext on first use.
            return CastContext.getSharedInstance(context()).getSessionManager().getCurrentCastSession();
        }

        public void playStreaming(Media media) {
            // playStreaming, playLink and playDownload all take the playMovie path, so they share
            // the same link checks and server choice.
            playMovie(media);
        }

        public void playLink(Media media) {
            playMovie(media);
        }

        public void playEmbed(Media media) {
            // Opens media.getLink() in the web player without the video-list checks of playMovie.
            openEmbed(media.getLink());
        }

        public void playDownload(Media media) {
            playMovie(media);
        }

        public void playLinkAt(Media media, String url, Integer position) {
            // Each starter from here through startStreaming plays url directly under the media's
            // title through RowActions.play.
            RowActions.play(context(), url, media.getTitle());
        }

        public void playStream(Media media, String url, String server) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void playQuality(Media media, String url, String label) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void playEpisode(Media media, String url, String server) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void startEpisodePlayer(Media media, String url, String externalId) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void startMoviePlayer(Media media, String url, String externalId) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void startStreaming(Media media, String url, String server) {
            RowActions.play(context(), url, media.getTitle());
        }

        public void startMainPlayer(Media media, int index, StreamLink link) {
            // Plays the given link's URL through RowActions.play; startSecondaryPlayer sends the
            // same URL to RowActions.external instead.
            RowActions.play(context(), link.getLink(), media.getTitle());
        }

        public void startSecondaryPlayer(Media media, int index, StreamLink link) {
            RowActions.external(context(), link.getLink(), media.getTitle());
        }

        public void resolveStream(Media media, int index, StreamLink link) {
            // Entry point for hosted links; RowActions resolves the link before playback.
            RowActions.resolveAndPlay(context(), link.getLink(), media.getTitle());
        }

        public void showPlayerChooser(Media media, String url, String server, StreamLink link) {
            RowActions.external(context(), url, media.getTitle());
        }

        public void castStream(Media media, String url) {
            // castLink, startCast and startCasting all end here.
            RowActions.cast(context(), url, media.getTitle());
        }

        public void castLink(Media media, String url) {
            castStream(media, url);
        }

        public void startCast(Media media, String url) {
            castStream(media, url);
        }

        public void startCasting(Media media, String url) {
            castStream(media, url);
        }

        public void startEmbed(String url) {
            // startEmbed and openEmbed both hand url to RowActions.embed.
            RowActions.embed(context(), url);
        }

        public void openEmbed(String url) {
            RowActions.embed(context(), url);
        }

        /** "Watch ads to unlock" before the title plays. */
        public static void unlockWithAd(ListItemHolder holder, Media media, String type) {
            // "0" is a movie; series and animes play their first episode.
            RowActions.unlockDialog(holder.context(), () -> {
                // Playback starts only when RowActions.unlockDialog runs this callback. Example:
                // AnimeObserver passes "anime", which is not "0", so the first episode plays;
                // MediaOpenObserver passes "0", so playMovie runs. A null type also leads to
                // playSeries.
                if ("0".equals(type)) {
                    holder.playMovie(media);
                } else {
                    holder.playSeries(media);
                }
            });
        }

        /** The qualities of a resolved link (SourceChoiceClick, MediaSourceClick). */
        public class QualitySelectionCallback {
            public final ListItemHolder holder = ListItemHolder.this;
        }

        /** A season's link list (DialogChoiceListener). */
        public class ListItemDetailHolder {
            public final ListItemHolder parent = ListItemHolder.this;
        }
    }
}
