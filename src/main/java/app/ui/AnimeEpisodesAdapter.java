/*
 * Binds a paged list of episodes into rows and sends every play request through one gate. A
 * premium-only title needs a premium account, and with watch-ads-to-unlock on, non-premium users
 * get a dialog offering a rewarded ad or going pro. After the gate, several streams become a
 * server picker, a single hosted link is resolved by CastListener into qualities, and a direct
 * link plays at once. Direct and resolved links end in playStream, which stores a History record
 * and starts an IO task before calling the player. The adapter keeps the rewarded ads of several
 * networks and the current history, download and comment list as mutable fields that the listener
 * classes use.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.RowPlayerEpisodesBinding;
import app.hosts.CastListener;
import app.model.Episode;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.rx.android.SchedulerProvider;
import app.settings.AdConfigProvider;
import app.util.ErrorDialogs;
import comments.CommentList;
import completable.DisposableObservable;
import quality.QualityOption;
import repository.MediaRepository;
import schedulers.IoScheduler;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The episodes of the anime season picked on the anime page (a paged list). A tap plays the episode
 * through the premium / watch-ads gate; a long press opens the episode menu (play, comments, report).
 */
public class AnimeEpisodesAdapter extends PagedListAdapter<MediaItem2, AnimeEpisodesAdapter.DetailsViewHolder> {
    /**
     * Rows are matched by id. Contents count as unchanged while both id and name match, so a
     * changed overview or still image alone does not rebind a row.
     */
    static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 a, @NonNull MediaItem2 b) {
            // Objects.equals treats two null ids as the same item.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 a, @NonNull MediaItem2 b) {
            return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getName(), b.getName());
        }
    };

    public final String mediaId;
    public final String referer;
    public final String shortCode;
    public final String postPayload;
    public final SharedPreferences preferences;
    /**
     * Read for the user's premium flag in userIsPremium and for the token that bind sends with the
     * resume request.
     */
    public final AdConfigProvider authManager;
    /** The token store, read for the signed-in session. */
    public final AdConfigProvider userManager;
    public final PlayerSettings settingsManager;
    /** The same settings. */
    public final PlayerSettings config;
    /** The same settings. */
    public final PlayerSettings settings;
    public final MediaRepository api;
    /** The same repository. */
    public final MediaRepository repository;
    /** The same repository and token store, as the comment list's refresh (ListUpdateObserver) names them. */
    public final MediaRepository imageLoader;
    /**
     * The same object as authManager.
     */
    public final AdConfigProvider listener;
    public final String animeTitle;
    /**
     * Assigned from shortCode, so it holds the same string.
     */
    public final String seasonNumber;
    /**
     * 1 marks a premium-only title; null or any other value skips the premium check in
     * onEpisodeClicked.
     */
    public final Integer premium;
    public final Context context;
    public final String posterPath;
    public final Media media;
    public final String mediaTypeName;
    public final String backdropPath;

    /**
     * The single list shared by every comments dialog; AnimeCommentsObserver refills and attaches
     * it.
     */
    public CommentList commentList;
    /**
     * The record built by the last playStream call; each play replaces it.
     */
    public History history;
    /**
     * The record built by the last download request; each download replaces it.
     */
    public Download download;
    /**
     * Filled by loadRewardedAd and cleared by AdmobContentCallback once the ad is dismissed or
     * fails to show, which lets the next loadRewardedAd call fetch a fresh ad.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextRewardedAd;
    public StartAppAd startAppAd;
    /** Resolves the hosted link of the episode being opened. */
    public CastListener castListener;

    public AnimeEpisodesAdapter(String mediaId, String referer, String shortCode, String postPayload, SharedPreferences preferences,
                                AdConfigProvider authManager, PlayerSettings settingsManager, MediaRepository repository, String animeTitle,
                                Integer premium, AdConfigProvider tokenManager, AnimeDetailsActivity context, String posterPath, Media media,
                                String mediaTypeName, String backdropPath, int spanCount) {
        super(DIFF);
        this.mediaId = mediaId;
        this.referer = referer;
        this.shortCode = shortCode;
        this.postPayload = postPayload;
        this.preferences = preferences;
        this.authManager = authManager;
        this.userManager = tokenManager;
        this.settingsManager = settingsManager;
        this.config = settingsManager;
        this.settings = settingsManager;
        this.api = repository;
        this.repository = repository;
        this.imageLoader = repository;
        this.listener = authManager;
        this.animeTitle = animeTitle;
        this.seasonNumber = shortCode;
        this.premium = premium;
        this.context = context;
        this.posterPath = posterPath;
        this.media = media;
        this.mediaTypeName = mediaTypeName;
        this.backdropPath = backdropPath;
        // Created once per adapter with the Appnext placement id taken from the settings.
        this.appnextRewardedAd = new com.appnext.ads.fullscreen.RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
        // Started at construction so an ad may already be loaded by the time the unlock dialog
        // appears.
        loadRewardedAd();
    }

    /** Preloads the AdMob rewarded ad the watch-to-unlock sheet shows (when AdMob is the network). */
    public void loadRewardedAd() {
        String unitId = settingsManager.getSettings().getAdUnitIdRewarded();
        // Returns early when an ad is already held, when no rewarded unit id is set, or when the
        // ads provider setting does not equal the admob string resource.
        if (rewardedAd != null || unitId == null || !context.getString(R.string.admob).equals(settingsManager.getSettings().getAdsProvider())) {
            return;
        }
        // Only success is handled, so after a failed load rewardedAd stays null and the next call
        // tries again.
        RewardedAd.load(context, unitId, new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /** Plays an episode's first stream (after a rewarded ad, when no row is at hand). */
    public static void playEpisode(AnimeEpisodesAdapter adapter, MediaItem2 item) {
        // A null or empty stream list shows the unavailable toast and stops.
        if (item.getStreams() == null || item.getStreams().isEmpty()) {
            Toast.makeText(adapter.context, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Takes the first stream with no picker and no history record; with servers A and B, A
        // plays.
        adapter.onLoadStream(item, item.getStreams().get(0).getLink(), item.getStreams().get(0));
    }

    /**
     * Same as playEpisode.
     */
    public static void startEpisode(AnimeEpisodesAdapter adapter, MediaItem2 item) {
        playEpisode(adapter, item);
    }

    /** Plays a stream link of the episode in the app's player. */
    public void onLoadStream(MediaItem2 episode, String url, EpisodeStream stream) {
        // Only the URL, the episode and the settings reach the player; the stream argument is not
        // passed on.
        AppUtils.playAnimeEpisode(context, url, episode, settingsManager);
    }

    boolean userIsPremium() {
        Integer userPremium = authManager.getAuth().getPremium();
        // Only a flag of exactly 1 counts; null or 0 means not premium.
        return userPremium != null && userPremium == 1;
    }

    @NonNull
    @Override
    public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        RowPlayerEpisodesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false);
        return new DetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsViewHolder holder, int position) {
        MediaItem2 episode = getItem(position);
        // With placeholders, getItem returns null for a page not loaded yet, and the row keeps
        // whatever it last showed.
        if (episode != null) {
            holder.bind(episode, position);
        }
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        /**
         * Gives the listener classes a way to reach the adapter from a row; all four adapter
         * fields hold the same object.
         */
        public final AnimeEpisodesAdapter adapter = AnimeEpisodesAdapter.this;
        /** The same adapter. */
        public final AnimeEpisodesAdapter outer = AnimeEpisodesAdapter.this;
        /** The same adapter. */
        public final AnimeEpisodesAdapter this$0 = AnimeEpisodesAdapter.this;
        /** The same adapter (VunglePlayCallback). */
        public final AnimeEpisodesAdapter owner = AnimeEpisodesAdapter.this;
        public final RowPlayerEpisodesBinding binding;

        public DetailsViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MediaItem2 episode, int position) {
            // Episode 3 shows "3."; a null number shows an empty label.
            binding.episodeNumber.setText(episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() + "." : "");
            binding.episodeName.setText(episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
            AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
            // Both views are hidden on every bind, so a recycled row never shows another episode's
            // progress until the resume request answers.
            binding.resumeProgressBar.setVisibility(android.view.View.GONE);
            binding.timeRemaining.setVisibility(android.view.View.GONE);
            String token = authManager.getAuth().getToken();
            // The server is asked only when there is a token and the episode has an id; otherwise
            // the bar stays hidden.
            if (token != null && episode.getId() != null) {
                // The row's resume bar (ResumeProgressObserver), from the server's resume record.
                repository.apiService.getResume(episode.getId(), token)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new ResumeProgressObserver(this, episode));
            }
            // Captures this bind's episode and position and replaces the listener of the episode
            // the row showed before.
            itemView.setOnClickListener(v -> onEpisodeClicked(episode, position));
            itemView.setOnLongClickListener(v -> {
                PopupMenu menu = new PopupMenu(context, v);
                menu.inflate(R.menu.episode_item_popup);
                // Kind 0 of EpisodeMenuListener handles the popup's items for this row.
                menu.setOnMenuItemClickListener(new EpisodeMenuListener(this, episode, position, 0));
                menu.show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }

        /** Premium titles need a premium account; with watch-ads-to-unlock, others offer an ad first. */
        void onEpisodeClicked(MediaItem2 episode, int position) {
            // A premium title with a non-premium user stops at the premium dialog and never
            // reaches the ad offer.
            if (premium != null && premium == 1 && !userIsPremium()) {
                ErrorDialogs.showPremiumRequired(context);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && !userIsPremium()) {
                Dialog dialog = new Dialog(context);
                // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Back presses and outside taps do not close it; only the close button or the two
                // listeners do.
                dialog.setCancelable(false);
                // Color 0 is fully transparent, so only the layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The ad listener gets the dialog along with the episode and position.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(this, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                // Plays without the ad offer.
                playEpisode(episode, position);
            }
        }

        /** The mini play sheet's play button: the same gate as a tap on the row. */
        public void selectEpisode(MediaItem2 episode, int position) {
            onEpisodeClicked(episode, position);
        }

        /** The sheet's download button: records the download and hands the first stream to the system downloader. */
        public void onEpisodeClick(MediaItem2 episode, int position) {
            // Without a stream there is nothing to download, so only the toast appears.
            if (episode.getStreams() == null || episode.getStreams().isEmpty()) {
                Toast.makeText(context, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            String link = episode.getStreams().get(0).getLink();
            // The title joins the anime title and episode name with a space; "Show" and "Pilot"
            // give "Show Pilot".
            download = new Download(String.valueOf(episode.getId()), mediaId, posterPath, animeTitle + " " + episode.getName(), link);
            // The record is assigned before the IO task built from the adapter starts, and the
            // download is queued without waiting for that task.
            new DisposableObservable(new com.applovin.exoplayer2.a.l0_2(AnimeEpisodesAdapter.this, 1)).subscribeOn(IoScheduler.IO).subscribe();
            android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The system DownloadManager fetches the link and keeps its notification visible
            // during and after the download.
            manager.enqueue(new android.app.DownloadManager.Request(android.net.Uri.parse(link))
                    .setTitle(animeTitle + " " + episode.getName())
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
        }

        /**
         * Plays the episode. Several streams are offered as servers (StreamSourceClickListener); a
         * single hosted link is resolved into its qualities first.
         */
        public void playEpisode(MediaItem2 episode, int position) {
            if (episode.getStreams() == null || episode.getStreams().isEmpty()) {
                Toast.makeText(context, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            // More than one stream opens a server picker whose entries share the streams' indices,
            // so entry i is stream i.
            if (episode.getStreams().size() > 1) {
                CharSequence[] servers = new CharSequence[episode.getStreams().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = episode.getStreams().get(i).getServer();
                }
                // getCurrentCastSession returns null when no device is connected; the session goes
                // to the picker's listener either way.
                CastSession session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                new AlertDialog.Builder(context)
                        .setTitle(R.string.select_qualities)
                        .setItems(servers, new StreamSourceClickListener(this, episode, session, position))
                        .show();
                // Stops here so the single-stream path below does not run as well.
                return;
            }
            EpisodeStream stream = episode.getStreams().get(0);
            // A flag of 1 marks a link to resolve into qualities; any other value plays the link
            // as it is.
            if (stream.getSupportedHosts() == 1) {
                // A new CastListener per play replaces the field, so only the latest resolve stays
                // referenced.
                castListener = new CastListener(context);
                // The callback is set before resolve so the result has somewhere to go.
                castListener.callback = new DetailsFooterHolder(episode, position);
                castListener.resolve(stream.getLink());
            } else {
                playStream(episode, position, stream.getLink(), stream);
            }
        }

        /**
         * Runs the full flow of playEpisode, with picker or resolve, and not just the final play
         * step.
         */
        public void playEpisodeStream(MediaItem2 episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays a picked quality of the episode's stream (MediaActionClickListener 0). */
        public void playEpisodeStream(MediaItem2 episode, int position, String url, EpisodeStream stream) {
            playStream(episode, position, url, stream);
        }

        public void startEpisode(Episode episode, int position) {
            // Episode is passed where playEpisode takes a MediaItem2, so it goes through the same
            // flow.
            playEpisode(episode, position);
        }

        /** Records the episode in the watch history, then plays the link. */
        public void playStream(MediaItem2 episode, int position, String url, EpisodeStream stream) {
            // The mediaId fills the first two constructor arguments and the played URL the last.
            history = new History(mediaId, mediaId, posterPath, animeTitle, backdropPath, url);
            history.mediaType = mediaTypeName;
            history.episodeId = String.valueOf(episode.getId());
            history.episodeName = episode.getName();
            history.episodeNumber = episode.getEpisodeNumber();
            // This is the position handed down from the row bind, not a playback time.
            history.position = position;
            // The IO task is built from this holder and started without waiting, so playback
            // begins at once.
            new DisposableObservable(new com.applovin.exoplayer2.a.m0_2(this, 1)).subscribeOn(IoScheduler.IO).subscribe();
            onLoadStream(episode, url, stream);
        }

        /** Sends the link to the connected cast device. */
        public void castStream(MediaItem2 episode, CastSession session, String url) {
            // Casting bypasses playStream, so no history record is built for it.
            AppUtils.openLinkWithCast(context, url, episode, session);
        }

        /** Hears the qualities of an episode's hosted link: several are offered, one plays at once. */
        public class DetailsFooterHolder implements CastListener.CastSelectorCallback {
            /**
             * Lets the quality listener reach the row; all five holder fields hold the same
             * object.
             */
            public final DetailsViewHolder viewHolder = DetailsViewHolder.this;
            /** The same row. */
            public final DetailsViewHolder outer = DetailsViewHolder.this;
            /** The same row. */
            public final DetailsViewHolder parent = DetailsViewHolder.this;
            public final DetailsViewHolder holder = DetailsViewHolder.this;
            public final DetailsViewHolder owner = DetailsViewHolder.this;
            final MediaItem2 episode;
            final int position;

            public DetailsFooterHolder(MediaItem2 episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                // A null or empty result is treated like a resolve error.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                } else if (multiple) {
                    // Picker entries share the quality list's indices, so entry i plays qualities
                    // i.
                    CharSequence[] names = new CharSequence[qualities.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = qualities.get(i).name;
                    }
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.select_qualities)
                            .setItems(names, new StreamDialogListener(this, episode, qualities, position, 0))
                            .show();
                } else {
                    // A single quality plays its URL at once, paired with the episode's first
                    // stream, the one whose link was resolved.
                    playStream(episode, position, qualities.get(0).url, episode.getStreams().get(0));
                }
            }

            @Override
            public void onError() {
                // The same toast as an episode with no streams.
                Toast.makeText(context, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
