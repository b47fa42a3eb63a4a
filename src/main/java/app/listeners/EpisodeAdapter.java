package app.listeners;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;

import com.solvevia.data.model.episode.LatestEpisodes;

import java.util.List;

import adapters.CardViews;
import adapters.HostAdapter;
import adapters.RowActions;
import app.hosts.CastListener;
import app.ui.ActionClickListener3;
import app.ui.MultiActionClickListener;
import repository.AnimeRepository;

/**
 * Home row of the latest series episodes. A tap runs the watch flow (ActionClickListener3 kind 5:
 * premium, web-view ad or rewarded ad, then play); a long press opens the title's screen.
 */
public class EpisodeAdapter extends HostAdapter<EpisodeAdapter.EpisodeViewHolder> {
    public List<LatestEpisodes> episodes;
    /** Where the history rows go (historyDao). */
    public repository.ApiClient repository;
    public AnimeRepository animeRepository;
    /** Premium check: getUserInfo().getPremium(). */
    public app.settings.AdConfigProvider subscriptions;
    /** The screen (the same as context). */
    public android.content.Context activity;
    /** The last genre of the episode being played (EpisodeSourceObserver). */
    public String currentGenre;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sync();
        activity = context;
        if (subscriptions == null) {
            subscriptions = adConfigProvider;
        }
        if (repository == null) {
            repository = apiClient;
        }
        if (animeRepository == null && apiClient != null) {
            animeRepository = new AnimeRepository(apiClient.apiService, playerSettings);
        }
        // The Start.io ad the unlock sheet shows (AdClickListener 3), as the details screens prepare it.
        if (startAppAd == null && settingsManager != null && settingsManager.getSettings().getStartappId() != null) {
            startAppAd = new com.startapp.sdk.adsbase.StartAppAd(context);
        }
        return new EpisodeViewHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.binding.title.setText(episode.getName());
        holder.binding.subtitle.setText(episode.getType());
        holder.binding.itemCard.setOnClickListener(new ActionClickListener3(holder, episode, 5));
        holder.binding.itemCard.setOnLongClickListener(v -> {
            new MultiActionClickListener(holder, episode, 3).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final CardViews binding;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public EpisodeViewHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the episode's own link: embedded in the web player, hosted ones resolved first. */
        public void playEpisode(LatestEpisodes episode) {
            if (episode.getResolvable() != null && episode.getResolvable() == 1) {
                CastListener resolver = new CastListener(adapter.context);
                resolver.callback = new QualitySelectionCallback(this, episode);
                resolver.resolve(episode.getLink());
            } else {
                playEpisode(this, episode, episode.getLink());
            }
        }

        /** The ad before the episode is over. */
        public void loadEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void onRewardCompleted(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** The rewarded video was watched to its end (RewardedEpisodeListener). */
        public void unlockEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void onInterstitialDismissed() {
            adapter.interstitialAd = null;
        }

        public static void playEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            if (episode.getEmbed() != null && episode.getEmbed() == 1) {
                RowActions.embed(holder.adapter.context, url);
            } else {
                RowActions.play(holder.adapter.context, url, episode.getName());
            }
        }

        /** A cast session is connected: the episode plays on the cast device. */
        public static void handleEpisodeClickWithMode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            RowActions.cast(holder.adapter.context, url, episode.getName());
        }

        public static void handleEpisodeClick(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            playEpisode(holder, episode, url);
        }

        public static void openEpisode(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            playEpisode(holder, episode, url);
        }

        /** A quality picked from the resolved list (the position is not needed to play it). */
        public void playEpisodeStream(LatestEpisodes episode, String url, int position) {
            playEpisode(this, episode, url);
        }

        /** A cast session is connected: the picked quality plays on the cast device. */
        public static void castEpisode(EpisodeViewHolder holder, LatestEpisodes episode, CastSession session, String url) {
            handleEpisodeClickWithMode(holder, episode, url);
        }
    }
}
