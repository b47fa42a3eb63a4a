/*
 * Lists related media in the player as poster rows and puts an interstitial ad from the configured
 * network in front of playback. The first bind after a reset starts loading an ad for the network
 * named in the player settings and sets adLoaded, so later binds skip that step; a tap on a row is
 * handled by ActionClickListener3. The per-network listeners in this package call playMedia when
 * their ad closes. playMedia clears adLoaded, then offers a quality dialog or sends the first
 * video to an embed screen, a host resolver or startPlayer. Detaching rows or the list resets
 * adLoaded and the AdMob ad.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerMoviesBinding;
import adapters.ItemsAdapter;
import app.util.AdsUtils;

import ad.listeners.MovieDetailsOptionClickListener;

import util.AppConstants;
import utils.AppUtils;

import app.hosts.CastListener;

import repository.ApiClient;

import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;

import app.playback.PlaybackRequestFactory;

import app.ui.ActionClickListener3;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends ItemsAdapter {
    /**
     * Rows are the same item when their ids match and show the same content when Media.equals
     * holds; ids are compared with equals, so a null id on the old item throws
     * NullPointerException.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            return oldMedia.getId().equals(newMedia.getId());
        }
    };
    public final Context context;
    public final PlayerFragment host;
    public final AdSettings watchSettings;
    public final AdConfigProvider unlockHelper;
    public final ApiClient adHelper;
    public final PlayerSettings settings;
    /**
     * The last request built by startPlayer, kept after it is handed to the player.
     */
    public PlaybackRequestFactory currentSource;
    /**
     * Set by AdMobLoadCallback when an ad loads, and nulled on load failure, on dismissal and on
     * detach.
     */
    public InterstitialAd adMobAd;
    /**
     * Created and loaded in onBindViewHolder when AppLovin is the default network.
     */
    public MaxInterstitialAd appLovinAd;
    public Interstitial appnextInterstitial;
    /**
     * Set in playMedia to the name of the last genre of the media being played, then passed into
     * the playback request.
     */
    public String genreName;
    public StartAppAd startAppAd;
    /**
     * Makes sure only one bind per cycle starts an ad load; playMedia and both detach callbacks
     * set it back to false.
     */
    public boolean adLoaded = false;

    public MediaAdapter(Context context, PlayerFragment host, AdSettings watchSettings, PlayerSettings settings,
            AdConfigProvider unlockHelper, SharedPreferences prefs, ApiClient adHelper) {
        // DIFF_CALLBACK is passed to the base class so list updates are diffed by id and then by
        // content.
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.watchSettings = watchSettings;
        this.settings = settings;
        this.unlockHelper = unlockHelper;
        this.adHelper = adHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching the view to parent, because RecyclerView adds the row view
        // itself.
        RowPlayerMoviesBinding binding = RowPlayerMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Media media = (Media) getItem(position);
        // Throws NullPointerException at once if the list holds a null at this position.
        Objects.requireNonNull(media);

        AppUtils.loadImage(context, mediaHolder.binding.itemMovieImage, media.getPosterPath());

        // Only the first bind since the last reset loads an ad. For example, binding rows 0, 1 and
        // 2 loads once, at row 0, because adLoaded is set to true below whichever branch ran.
        if (!adLoaded) {
            // The network is chosen by comparing this setting with string resources, so the
            // setting must equal the resource text exactly; if nothing matches, no ad is loaded.
            String adType = settings.getSettings().getDefaultNetwork();

            if (context.getString(R.string.vungle).equals(adType)) {
                // Vungle loads by placement id and reports to a VungleMediaLoadCallback bound to
                // this holder.
                Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleMediaLoadCallback(mediaHolder));

            } else if (context.getString(R.string.applovin).equals(adType)) {
                // The MAX interstitial is built with the activity, so context must be an
                // EasyPlexMainPlayer.
                appLovinAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnit(), (EasyPlexMainPlayer) context);
                appLovinAd.loadAd();

            } else if (context.getString(R.string.appnext).equals(adType)) {
                // Appnext is initialised before the Interstitial is built for the configured
                // placement and loaded.
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
                appnextInterstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adType)
                    && settings.getSettings().getIronSourceAppKey() != null) {
                // This branch is taken only when an app key is set; init registers the
                // interstitial unit before the load request is made.
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(adType)
                    && settings.getSettings().getStartAppId() != null) {
                if (settings.getSettings().getStartAppId() != null) {
                    // Creates the StartAppAd for this context when a StartApp id is configured.
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(adType)
                    && settings.getSettings().getAppodealKey() != null) {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
                // Appodeal setup goes through AdsUtils.initAds with 3, the same value later given
                // to Appodeal.destroy on detach.
                AdsUtils.initAds(settings, player, 3);
            }

            // Set even when no branch matched, so an unknown network name is not tried again until
            // something resets the flag.
            adLoaded = true;
        }

        // The tap listener is rebuilt on every bind, so it always carries the media now at this
        // position.
        mediaHolder.binding.rootLayout.setOnClickListener(new ActionClickListener3(mediaHolder, media, 12));
    }

    /**
     * Builds a playback request from the first video entry plus the media's metadata and starts it
     * in the player activity. The media must have at least one video, or get(0) throws
     * IndexOutOfBoundsException. The genre passed in is whatever playMedia last stored in
     * genreName.
     */
    public final void startPlayer(Media media, String link) {
        String category = media.getType();
        String sourceName = media.getVideos().get(0).getServer();
        int quality = media.getVideos().get(0).getQuality();
        // The result is kept in currentSource before it is handed to the player.
        currentSource = PlaybackRequestFactory.create(
                media.getId(),
                null,
                sourceName,
                "0",
                media.getTitle(),
                link,
                category,
                null, null, null, null, null, null, null, null, null,
                media.getPremium(),
                quality,
                null,
                media.getExternalId(),
                media.getPosterPath(),
                media.getBackdropPath(),
                media.getReleaseDate(),
                genreName,
                null,
                media.getRating(),
                media.getVideos().get(0).getStreamFormat(),
                media.getVideos().get(0).getDrmScheme(),
                media.getVideos().get(0).getDrmLicense());
        ((EasyPlexMainPlayer) context).playMedia(currentSource);
    }

    /**
     * Ad listeners call this with only the adapter. It clears adLoaded so the next bind loads a
     * fresh ad, hides the loader and overlay, and saves history before choosing how to play.
     */
    public static void playMedia(MediaAdapter adapter, Media media) {
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.host).hideLoader(true);
        ((EasyPlexMainPlayer) adapter.context).saveHistory();
        ((EasyPlexMainPlayer) adapter.context).hideOverlay();

        // A setting of 1 lets the user pick a video from a dialog; any other value plays the first
        // video directly.
        if (adapter.settings.getSettings().getAllowQualitySelection() == 1) {
            // Each label joins server and label with " - ", so a video on server A labelled 720p
            // shows as "A - 720p"; the chosen position goes to MovieDetailsOptionClickListener.
            String[] qualities = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); ++i)
                qualities[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLabel();

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);

            MovieDetailsOptionClickListener listener = new MovieDetailsOptionClickListener(adapter, media, 2);
            builder.setItems(qualities, listener);
            builder.show();
        } else {
            // Header and user agent are copied into shared AppConstants fields only when
            // non-empty, so an empty value leaves the previous media's value in place.
            if (media.getVideos().get(0).getHeader() != null &&
                !media.getVideos().get(0).getHeader().isEmpty())
                AppConstants.header = media.getVideos().get(0).getHeader();

            if (media.getVideos().get(0).getUserAgent() != null &&
                !media.getVideos().get(0).getUserAgent().isEmpty())
                AppConstants.userAgent = media.getVideos().get(0).getUserAgent();

            String link = media.getVideos().get(0).getLink();
            // Each pass overwrites genreName, so it ends as the last genre's name: genres [Action,
            // Drama] give Drama, and an empty list leaves the earlier value.
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }

            // An embed flag of 1 opens EmbedActivity with the link and media; otherwise a
            // supported-hosts flag of 1 resolves the link through CastListener, and any other case
            // plays the link as it is.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                CastListener castListener = new CastListener(adapter.context);
                if (adapter.settings.getSettings().getCustomResolverKey() != null
                        && !adapter.settings.getSettings().getResolverKey().isEmpty()) {
                    CastListener.key = adapter.settings.getSettings().getCustomResolverKey();
                }
                // The resolver key and referer are static fields on CastListener, so they apply to
                // every resolve until they are changed.
                CastListener.referer = AppConstants.resolverKey;
                // QualityDialogCallback receives the resolved result for this adapter and media.
                castListener.callback = new QualityDialogCallback(adapter, media);
                castListener.resolve(link);
            } else {
                adapter.startPlayer(media, link);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Any row leaving the window resets the ad state and destroys Appodeal ads of type 3, so
        // the next bind loads an ad again.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adLoaded = false;
        adMobAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Does the same reset as a row detach when the whole adapter is removed from its
        // RecyclerView.
        super.onDetachedFromRecyclerView(recyclerView);
        adLoaded = false;
        adMobAd = null;
        Appodeal.destroy(3);
    }

    /**
     * Holds the row binding and exposes the outer adapter to listeners that receive only the
     * holder.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowPlayerMoviesBinding binding;
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(RowPlayerMoviesBinding rootView) {
            super(rootView.getRoot());
            binding = rootView;
        }
    }
}
