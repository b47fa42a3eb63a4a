package app.playback.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.animes.AnimeDetailsActivity;
import com.solvevia.ui.splash.SplashActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import adapters.RowActions;
import adapters.SessionPrefs;
import app.streaming.CastAdapter;
import app.ui.browse.MovieListAdapter;
import app.ui.home.HomeFragment;
import credits.CastMember;
import io.reactivex.rxjava3.functions.Action;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * The resume rows of the watch flow (history titles with their progress) and the ad state of that
 * flow: a row plays its title at once for premium users, else after a rewarded ad (AdClickListener).
 * Also the small jobs its callers create by kind: as an observer, 0 fills an anime's cast list from
 * the answer and 3 ends the session when the home screen learns the subscription expired; as an
 * rx Action, 3 removes a title from the local favourites. Also named MovieWatchlistPresenter.
 */
public class MediaAdController extends RecyclerView.Adapter<MediaAdController.VideoPlayerCallbacks>
        implements Observer<Object>, Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    public List<History> items;
    public Context context;
    public Context activity;
    public PlayerSettings settings;
    public PlayerSettings playerSettings;
    public PlayerSettings settingsManager;
    public SessionPrefs adSettings;
    public SessionPrefs profile;
    /** Ad work before a premium play (prepare() drops a pending ad countdown). */
    public final AdGate adConfigProvider = new AdGate();
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public StartAppAd startAppAd;
    /** Loads a picked title's details (MovieWatchlistPresenter's role). */
    public repository.MediaRepository repository;
    /** The player request of the picked title, and its subtitle language. */
    public app.playback.PlaybackRequestFactory link;
    public String languageCode;

    public MediaAdController(Context context, PlayerSettings settings) {
        this(context, null, 0);
        this.settings = this.playerSettings = this.settingsManager = settings;
    }

    public MediaAdController(Object target, int kind) {
        this(target, null, kind);
    }

    public MediaAdController(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
        if (target instanceof Context) {
            this.context = this.activity = (Context) target;
            this.adSettings = this.profile = SessionPrefs.of((Context) target);
        }
    }

    public final class AdGate {
        public void prepare() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLoaded = false;
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                CastMember member = (CastMember) value;
                if (member == null) {
                    return;
                }
                activity.internalCast = false;
                CastAdapter castAdapter = new CastAdapter(activity.settingsManager, activity, true);
                castAdapter.casts = member.getCasts();
                activity.castAdapter = castAdapter;
                activity.binding.seasonList.setAdapter(castAdapter);
                return;
            }
            default: {
                // Any expired-status answer ends the session.
                HomeFragment fragment = (HomeFragment) target;
                Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
            }
        }
    }

    /** Runs on the io scheduler: the title leaves the local favourites. */
    @Override
    public void run() {
        MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) target;
        holder.adapter.navigator.mediaDao.deleteMedia((Media) payload);
    }

    @NonNull
    @Override
    public VideoPlayerCallbacks onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoPlayerCallbacks(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_resume, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPlayerCallbacks holder, int position) {
        History history = items.get(position);
        holder.binding.title.setText(history.getTitle());
        AppUtils.loadImage(context, holder.binding.image, history.getPosterPath());
        holder.itemView.setOnClickListener(v -> {
            boolean premium = profile != null && profile.getUser().getPremium() != null && profile.getUser().getPremium() == 1;
            if (premium || settingsManager == null || settingsManager.getSettings().getWatchAdsToUnlock() != 1) {
                holder.onRewardEarned(history);
            } else {
                RowActions.unlockDialog(context, () -> holder.onRewardEarned(history));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A resume row. */
    public class VideoPlayerCallbacks extends RecyclerView.ViewHolder {
        public final EpisodeDetailPresenter.Views binding;
        public final MediaAdController outer = MediaAdController.this;
        public final MediaAdController mediaAdController = MediaAdController.this;

        public VideoPlayerCallbacks(android.view.View root) {
            super(root);
            this.binding = new EpisodeDetailPresenter.Views(root);
        }

        /** The ad is over (or not needed): the title plays from its saved link. */
        public void onRewardEarned(History history) {
            RowActions.play(outer.context, history.getLink(), history.getTitle());
        }

        public void onRewardCompleted(History history) {
            onRewardEarned(history);
        }

        public static void playStream(VideoPlayerCallbacks callbacks, Object host, History history, int index, String url) {
            RowActions.play(callbacks.outer.context, url, history != null ? history.getTitle() : null);
        }
    }

    /**
     * Opening a title from the player's list, after the premium / unlock checks (MediaAdCallback).
     * Also named MovieWatchlistPresenter.WatchlistCallback by the interstitial listeners.
     */
    public class AdFlowHandler {
        /** Interstitials shown from this flow. */
        public static int value;
        public final MediaAdController controller = MediaAdController.this;
        public final MediaAdController presenter = MediaAdController.this;
        public final MediaAdController outer = MediaAdController.this;

        public void openMedia(Media media) {
            RowActions.openDetails(context, media);
        }

        public void playMedia(Media media) {
            openMedia(media);
        }

        /** The interstitial before the title closed. */
        public void onMediaClosed(Media media) {
            value++;
            openMedia(media);
        }

        public void loadMedia(Media media) {
            openMedia(media);
        }

        public void startPlayback(Media media) {
            openMedia(media);
        }

        /** The qualities of a title's hosted link (MediaQualityCallback). */
        public class StreamResolver {
            public final AdFlowHandler flow = AdFlowHandler.this;
            public final Media media;

            public StreamResolver(Media media) {
                this.media = media;
            }
        }
    }
}
