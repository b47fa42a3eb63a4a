/*
 * Shows the latest episodes of series and anime as cards: a tap gives the row to
 * EpisodeClickListener, and a long press gives it to MultiActionClickListener with kind 4.
 * setItems supplies both the list and the context that playback and the ads use, so it has to run
 * before rows bind. onCreateViewHolder creates the media and anime repositories once an apiClient
 * exists. Most play paths of the holder and helper classes end in play(), which picks the web or
 * native player from the embed flag. The ad paths first load a Start.io rewarded video and play
 * only from its video callback. selectionCount is static, so all holders share it.
 */
package app.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.List;

import adapters.CardViews;
import adapters.HostAdapter;
import adapters.RowActions;
import api.SubtitleService;
import app.ui.MultiActionClickListener;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * Latest episodes of series and anime (the "all episodes" lists). A tap runs EpisodeClickListener
 * (premium, ads before play, then play); a long press opens the title (MultiActionClickListener
 * kind 4). Also named LatestEpisodesAdapter / EpisodesAdapter by its listeners.
 */
public class EpisodeSelectionAdapter extends HostAdapter<EpisodeSelectionAdapter.EpisodeSelectionHandler> {
    /**
     * The rows shown; null gives zero rows.
     */
    public List<LatestEpisodes> items;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    /**
     * A final field set when the adapter is constructed, so it keeps the adHelper value from that
     * moment.
     */
    public final AdHelper playbackHelper = adHelper;
    public String currentGenre;
    /** The screen (the same as context). */
    public Context activity;

    /**
     * Stores the caller's list itself, not a copy, and the context used by play and the ads, then
     * redraws every row.
     */
    public void setItems(List<LatestEpisodes> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeSelectionHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sync();
        // activity is set again to the same context on each holder creation.
        activity = context;
        // Both repositories are created together, and only mediaRepository is checked. If
        // mediaRepository was already set, animeRepository is not created here.
        if (apiClient != null && mediaRepository == null) {
            mediaRepository = new MediaRepository(apiClient.apiService,
                    app.network.ApiClient.createService(SubtitleService.class), playerSettings);
            animeRepository = new AnimeRepository(apiClient.apiService, playerSettings);
        }
        return new EpisodeSelectionHandler(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeSelectionHandler holder, int position) {
        LatestEpisodes episode = items.get(position);
        holder.binding.title.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getType());
        holder.binding.itemCard.setOnClickListener(new EpisodeClickListener(holder, episode, position));
        holder.binding.itemCard.setOnLongClickListener(v -> {
            new MultiActionClickListener(holder, episode, 4).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Plays an episode's link (embedded links open the web player). */
    void play(LatestEpisodes episode, String url) {
        // getEmbed() is boxed, so it is null-checked before the comparison. Only exactly 1 opens
        // the web player.
        if (episode.getEmbed() != null && episode.getEmbed() == 1) {
            RowActions.embed(context, url);
        } else {
            RowActions.play(context, url, episode.getName());
        }
    }

    /** A rewarded video (Start.io) before the episode; it plays once the video completes. */
    void playAfterRewardedVideo(LatestEpisodes episode, String url) {
        // A shared startAppAd is reused when present; otherwise a new one is made for this
        // episode.
        StartAppAd ad = startAppAd != null ? startAppAd : new StartAppAd(context);
        // The listener is set before loading, so the episode plays from the video callback and not
        // when the ad appears.
        ad.setVideoListener(() -> play(episode, url));
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad loaded) {
                // The ad is shown as soon as it loads.
                ad.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad failed) {
                // On a load failure the episode does not play; only a short toast appears.
                android.widget.Toast.makeText(context, "The rewarded ad wasn't ready yet", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class EpisodeSelectionHandler extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** Episodes picked from this list so far. */
        public static int selectionCount;
        public final CardViews binding;
        public final EpisodeSelectionAdapter adapter = EpisodeSelectionAdapter.this;
        public final EpisodeSelectionAdapter outer = EpisodeSelectionAdapter.this;
        public final EpisodeSelectionAdapter owner = EpisodeSelectionAdapter.this;

        public EpisodeSelectionHandler(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void playEpisode(LatestEpisodes episode, int position) {
            // Each call through playEpisode or onEpisodeSelected adds one. The entry points below
            // reach the count through playEpisode.
            selectionCount++;
            adapter.play(episode, episode.getLink());
        }

        public void playAnimeEpisode(LatestEpisodes episode) {
            // playAnimeEpisode and the other forwarding methods below pass 0 or their number on to
            // playEpisode. Each of them therefore counts once and plays episode.getLink().
            playEpisode(episode, 0);
        }

        public void onEpisodeSelected(LatestEpisodes episode, String url, int position) {
            selectionCount++;
            // Plays the url passed in, not episode.getLink(), and still goes through the embed
            // check in play.
            adapter.play(episode, url);
        }

        public void loadEpisode(LatestEpisodes episode) {
            playEpisode(episode, 0);
        }

        public void loadSerieEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void openEpisode(LatestEpisodes episode) {
            playEpisode(episode, 0);
        }

        public void openSerieEpisode(LatestEpisodes episode, int season) {
            playEpisode(episode, season);
        }

        public void onRewardedEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void onRewardedMovie(LatestEpisodes episode) {
            playEpisode(episode, 0);
        }

        /** "Ads before play": a rewarded video, then the episode. */
        public void playWithAd(LatestEpisodes episode, int position, String type) {
            // Takes the url from the episode, while the show*Ad methods below take it from the
            // caller.
            adapter.playAfterRewardedVideo(episode, episode.getLink());
        }

        // The network-specific paths of the ad picker all go through the rewarded video.
        public void showAdmobAd(LatestEpisodes episode, int position, String url) {
            // Each network entry point calls the same rewarded-video path with the caller's url.
            adapter.playAfterRewardedVideo(episode, url);
        }

        public void showAppNextAd(LatestEpisodes episode, int position, String url) {
            adapter.playAfterRewardedVideo(episode, url);
        }

        public void showFacebookAd(LatestEpisodes episode, int position, String url) {
            adapter.playAfterRewardedVideo(episode, url);
        }

        public void showIronSourceAd(LatestEpisodes episode, int position, String url) {
            adapter.playAfterRewardedVideo(episode, url);
        }

        public void showUnityAd(LatestEpisodes episode, int position, String url) {
            adapter.playAfterRewardedVideo(episode, url);
        }

        public void showVungleAd(LatestEpisodes episode, int position, String url) {
            adapter.playAfterRewardedVideo(episode, url);
        }

        /**
         * Static, so the handler is passed in. It goes straight to the adapter's play without
         * touching selectionCount.
         */
        public static void startStream(EpisodeSelectionHandler handler, LatestEpisodes episode, String url) {
            handler.adapter.play(episode, url);
        }
    }

    /** After an ad closes, the episode (or series episode) plays. */
    public class AdErrorLog {
        public final EpisodeSelectionAdapter outer = EpisodeSelectionAdapter.this;

        public void handleEpisode(LatestEpisodes episode) {
            // handleEpisode and handleSerie both play the episode's own link through the enclosing
            // adapter's play, so the embed flag picks the player.
            play(episode, episode.getLink());
        }

        public void handleSerie(LatestEpisodes episode, int position) {
            play(episode, episode.getLink());
        }

        /**
         * Static, and with no adapter: the context comes from RowActions.contextOf(host), and the
         * url goes to the native player whatever the embed flag is.
         */
        public static void startStreaming(Object host, LatestEpisodes episode, String url) {
            RowActions.play(RowActions.contextOf(host), url, episode.getName());
        }
    }

    /** An episode row opened from a genre list. */
    public class EpisodeViewHolder {
        public final EpisodeSelectionAdapter owner = EpisodeSelectionAdapter.this;
        public final EpisodeSelectionAdapter outer = EpisodeSelectionAdapter.this;

        /**
         * Goes through the adapter's play, so the embed flag still applies to the given url.
         */
        public static void playEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            holder.owner.play(episode, url);
        }

        public static void castEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            // Casts the given url under the episode's name, using the adapter's context.
            RowActions.cast(holder.owner.context, url, episode.getName());
        }
    }

    /** Rewarded-ad host of the list (RewardedVideoListener2, RewardAdCallback). */
    public class EpisodeListFragment {
        public final EpisodeSelectionAdapter outer = EpisodeSelectionAdapter.this;
        public final EpisodeSelectionAdapter owner = EpisodeSelectionAdapter.this;

        public void playEpisode(LatestEpisodes episode, int position) {
            // Plays the episode's own link through the enclosing adapter, without counting a
            // selection.
            play(episode, episode.getLink());
        }
    }
}
