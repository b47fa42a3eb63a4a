package series;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem2;
import app.ui.AdClickListener;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The episodes of the season picked on the series page. Tapping an episode opens the mini play
 * sheet; its play button plays the episode's first stream (AdClickListener kind 6).
 */
public class SerieEpisodesAdapter extends RecyclerView.Adapter<SerieEpisodesAdapter.ViewHolder> {
    public final Context context;
    public final PlayerSettings settingsManager;
    public final PlayerSettings settings;
    /** Aliases of context and settingsManager (ActionClick's episode rows). */
    public final Context activity;
    public final PlayerSettings config;
    /** The series whose episodes are listed (set by the screen). */
    public Media media;
    /** An episode's comments (the comments toggle fills them; set by the screen like media). */
    public comments.CommentList commentsAdapter;
    public app.settings.AdConfigProvider authManager;
    public app.settings.AdConfigProvider tokenManager;
    public repository.ApiClient repository;
    public repository.MediaRepository mediaRepository;
    /** The series' title and the shown season (set by the screen; the episode report names them). */
    public String seriesTitle;
    public String seasonNumber;
    /** The history row a play saves (o_2's default kind writes it through repository). */
    public com.solvevia.data.local.entity.History history;
    public final List<MediaItem2> episodes = new ArrayList<>();

    /** The page's cast button, when its screen has one; a row's cast action presses it. */
    public android.view.View castButton;
    /** Resolves an episode's hosted links (a new one per click, ItemClickListener). */
    public app.hosts.CastListener hostsResolver;
    /** The AdMob interstitial shown before an episode plays (AdMob network, free accounts). */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** Set once the first row has set up the network's ad. */
    boolean adsRequested;

    public SerieEpisodesAdapter(Context context, PlayerSettings settingsManager) {
        this.context = this.activity = context;
        this.settingsManager = this.settings = this.config = settingsManager;
    }

    /** Shows a season's episodes. */
    public void handle(List<? extends MediaItem2> items, Context context, PlayerSettings config, SerieDetailViewModel viewModel) {
        episodes.clear();
        if (items != null) {
            episodes.addAll(items);
        }
        notifyDataSetChanged();
    }

    boolean userIsPremium() {
        Integer premium = authManager == null ? null : authManager.getAuth().getPremium();
        return premium != null && premium == 1;
    }

    /** The network the settings name, when it is this one. */
    boolean network(int name) {
        return context.getString(name).equals(settingsManager.getSettings().getAdsProvider());
    }

    /** Loads the next AdMob interstitial (again after one was shown: InterstitialAdCallback). */
    public void loadAd() {
        String unitId = settingsManager.getSettings().getAdUnitIdInterstitial();
        if (userIsPremium() || !network(R.string.admob) || android.text.TextUtils.isEmpty(unitId)) {
            return;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, unitId, new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Plays an episode after an ad that kept no row position (UnityShowListener, not rewarded). */
    public static void playMedia(SerieEpisodesAdapter adapter, MediaItem2 item) {
        adapter.play(item);
    }

    /** Plays the episode's first stream; a hosted link is resolved into its qualities first. */
    void play(MediaItem2 item) {
        app.model.EpisodeStream stream = item.getStreams().get(0);
        if (stream.getSupportedHosts() == 1) {
            hostsResolver = new app.hosts.CastListener(context);
            hostsResolver.callback = new app.ads.callbacks.QualityPickerCallback(this, item, item.getStreams(), 0);
            hostsResolver.resolve(stream.getLink());
        } else {
            startStream(item, stream.getLink(), stream);
        }
    }

    /** Plays a stream link of the episode in the app's player. */
    public void startStream(MediaItem2 item, String url, app.model.EpisodeStream stream) {
        AppUtils.startSerieEpisode(context, url, item, settingsManager);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_episodes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!adsRequested && !userIsPremium()) {
            // The network's ad is set up once, by the first row bound.
            adsRequested = true;
            if (network(R.string.vungle)) {
                com.vungle.warren.Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new app.ads.callbacks.VungleLoadCallback2(holder));
            } else {
                loadAd();
            }
        }
        holder.bind(episodes.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /** The row's view type (read by the Appnext load/open handlers). */
        public static final int value = 0;
        public static final int CAST_TYPE = 0;
        public final SerieEpisodesAdapter outer = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter constants = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter presenter = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter owner = SerieEpisodesAdapter.this;
        public final SerieEpisodesAdapter appHolder = SerieEpisodesAdapter.this;
        /** Position of the episode played last from a row. */
        public static int lastPosition;
        public final ImageView image;
        public final TextView number;
        public final TextView name;
        public final TextView overview;
        public final ProgressBar resumeProgressBar;
        public final TextView timeRemaining;
        /** The row's views under the names SwitchObserver 2 reads (binding.progressBar / binding.timeRemaining). */
        public final ViewHolder binding = this;
        /** The same row (ResumeBarObserver reads holder.progressBar / holder.progressText). */
        public final ViewHolder holder = this;
        public final ProgressBar progressBar;
        public final TextView progressText;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.episodeImage);
            number = view.findViewById(R.id.episodeNumber);
            name = view.findViewById(R.id.episodeName);
            overview = view.findViewById(R.id.episodeOverview);
            resumeProgressBar = progressBar = view.findViewById(R.id.resumeProgressBar);
            timeRemaining = progressText = view.findViewById(R.id.timeRemaining);
        }

        void bind(MediaItem2 episode, int position) {
            number.setText(episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() + "." : "");
            name.setText(episode.getName());
            overview.setText(episode.getOverview());
            AppUtils.loadImage(context, image, episode.getStillPath());
            itemView.setOnClickListener(v -> showPlaySheet(episode, position));
        }

        /** Plays a picked quality of one of the episode's streams in the app's player. */
        public void playEpisode(MediaItem2 episode, int position, String url, app.model.EpisodeStream stream) {
            AppUtils.startSerieEpisode(context, url, episode, settingsManager);
        }

        /** Plays a video of the episode in the app's player (ItemClickListener). */
        public void startPlayer(MediaItem2 episode, int position, String url, app.model.EpisodeStream stream) {
            lastPosition = position;
            playEpisode(episode, position, url, stream);
        }

        /** Lists the episode's servers; a tap plays that stream (ServerItemClickListener). */
        public void selectServer(MediaItem2 episode, int position) {
            Dialog dialog = new Dialog(context);
            android.widget.LinearLayout list = new android.widget.LinearLayout(context);
            list.setOrientation(android.widget.LinearLayout.VERTICAL);
            List<app.model.EpisodeStream> streams = episode.getEpisodeStreams();
            for (int i = 0; streams != null && i < streams.size(); i++) {
                TextView row = new TextView(context);
                row.setText(streams.get(i).getServer());
                row.setPadding(32, 24, 32, 24);
                row.setOnClickListener(new app.ads.callbacks.ServerItemClickListener(this, episode, position, i, dialog));
                list.addView(row);
            }
            dialog.setContentView(list);
            dialog.show();
        }

        /** Sends a video link of the episode to the connected cast session. */
        public void startCast(MediaItem2 episode, com.google.android.gms.cast.framework.CastSession session, String url) {
            adapters.RowActions.cast(context, url, episode);
        }

        /**
         * Plays an episode from this row (the sheet, or a rewarded ad: UnityShowListener): several
         * servers are listed (ItemClickListener), a single hosted link is resolved (ShowHolder).
         */
        public void playMediaWithPosition(MediaItem2 item, int position) {
            lastPosition = position;
            List<app.model.EpisodeStream> streams = item.getStreams();
            if (streams.size() > 1) {
                CharSequence[] servers = new CharSequence[streams.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = streams.get(i).getServer();
                }
                com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                        .getSharedInstance(context).getSessionManager().getCurrentCastSession();
                new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setItems(servers, new app.ads.ItemClickListener(this, item, session, position, 1))
                        .show();
            } else if (streams.get(0).getSupportedHosts() == 1) {
                hostsResolver = new app.hosts.CastListener(context);
                hostsResolver.callback = new app.ads.callbacks.ShowHolder(this, item, position);
                hostsResolver.resolve(streams.get(0).getLink());
            } else {
                playStream(item, position, streams.get(0).getLink(), streams.get(0));
            }
        }

        /** Plays a picked quality of the episode (DialogClickListener, CastersResultObserver). */
        public void playStream(MediaItem2 item, int position, String url, app.model.EpisodeStream stream) {
            playEpisode(item, position, url, stream);
        }

        /** Sends a picked quality to the connected cast session (DialogClickListener). */
        public void castStream(MediaItem2 item, com.google.android.gms.cast.framework.CastSession session, String url) {
            startCast(item, session, url);
        }

        /** Whether the network the settings name has an ad ready here (its id set; AdMob's loaded). */
        boolean adReady() {
            config.ConfigModel settings = settingsManager.getSettings();
            if (network(R.string.admob)) {
                return interstitialAd != null;
            } else if (network(R.string.unityads)) {
                return !android.text.TextUtils.isEmpty(unityPlacement());
            }
            return network(R.string.vungle) && !android.text.TextUtils.isEmpty(settings.getVunglePlacementId());
        }

        /** With watch-ads-to-unlock on, the Unity ad is the rewarded one. */
        String unityPlacement() {
            config.ConfigModel settings = settingsManager.getSettings();
            return settings.getWatchAdsToUnlock() == 1 ? settings.getUnityRewardPlacementId() : settings.getUnityAdsPlacementId();
        }

        /** Shows the network's ad before the episode plays (free accounts); false when none is ready. */
        boolean showAd(MediaItem2 episode, int position) {
            android.app.Activity activity = (android.app.Activity) context;
            if (userIsPremium() || !adReady()) {
                return false;
            } else if (network(R.string.admob)) {
                interstitialAd.setFullScreenContentCallback(new app.ads.callbacks.InterstitialAdCallback(this));
                interstitialAd.show(activity);
                playMediaWithPosition(episode, position);
            } else if (network(R.string.unityads)) {
                boolean rewarded = settingsManager.getSettings().getWatchAdsToUnlock() == 1;
                com.unity3d.ads.UnityAds.show(activity, unityPlacement(), new app.ads.callbacks.UnityShowListener(this, rewarded, episode, position));
            } else {
                com.vungle.warren.Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), new com.vungle.warren.AdConfig(), new VungleEndListener(episode, position));
            }
            return true;
        }

        /** The sheet's play button when an ad or a hosted link comes first; else AdClickListener 6 plays. */
        void onPlayPressed(MediaItem2 episode, int position, Dialog sheet) {
            sheet.dismiss();
            if (!showAd(episode, position)) {
                playMediaWithPosition(episode, position);
            }
        }

        /** Plays the episode when the Vungle ad ends. */
        class VungleEndListener implements com.vungle.warren.PlayAdCallback {
            final MediaItem2 episode;
            final int position;

            VungleEndListener(MediaItem2 episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onAdEnd(String id) {
                playMediaWithPosition(episode, position);
            }

            @Override public void creativeId(String creativeId) {}
            @Override public void onAdStart(String id) {}
            @Override public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {}
            @Override public void onAdClick(String id) {}
            @Override public void onAdRewarded(String id) {}
            @Override public void onAdLeftApplication(String id) {}
            @Override public void onError(String id, com.vungle.warren.error.VungleException exception) {}
            @Override public void onAdViewed(String id) {}
        }

        /** The mini play sheet: still, title, overview, rating and a play button. */
        void showPlaySheet(MediaItem2 episode, int position) {
            Dialog sheet = new Dialog(context);
            sheet.requestWindowFeature(1);
            sheet.setContentView(R.layout.dialog_mini_play);
            sheet.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(sheet.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((TextView) sheet.findViewById(R.id.text_view_video_next_release_date)).setText(episode.getName());
            ((TextView) sheet.findViewById(R.id.text_overview_label)).setText(episode.getOverview());
            ((TextView) sheet.findViewById(R.id.view_movie_rating)).setText(episode.getVoteAverage());
            AppUtils.loadImage(context, sheet.findViewById(R.id.next_cover_media), episode.getStillPath());
            if (episode.getEpisodeStreams() == null || episode.getEpisodeStreams().isEmpty()) {
                sheet.findViewById(R.id.PlayButtonIcon).setEnabled(false);
            } else if (episode.getStreams().get(0).getSupportedHosts() == 1 || (!userIsPremium() && adReady())) {
                sheet.findViewById(R.id.PlayButtonIcon).setOnClickListener(v -> onPlayPressed(episode, position, sheet));
            } else {
                sheet.findViewById(R.id.PlayButtonIcon).setOnClickListener(new AdClickListener(this, episode, sheet, 6));
            }
            sheet.findViewById(R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
            sheet.show();
            sheet.getWindow().setAttributes(lp);
        }
    }
}
