/*
 * Shows media rows in a diffed list; on the first bind after a reset it sets up the default ad
 * network, and a tap on a row goes to a MediaActionListener. playMedia is the playback entry: it
 * resets the ad flag, hides the movies panel and overlay, then either offers a server list or
 * builds a request from the first stream and sends it to the player activity, to an embed
 * activity, or through a host resolver whose callback picks a quality. adsLoaded, pendingLink and
 * genreName carry state between these paths.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import repository.ApiClient;
import app.databinding.RowPlayerMoviesBinding;
import util.AppConstants;
import utils.AppUtils;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import adapters.ItemsAdapter;
import app.playback.PlaybackRequestFactory;
import app.player.callbacks.ChoiceClickListener;
import quality.QualityOption;
import app.hosts.CastListener;
import seasons.EpisodeGroup;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import settings.PlayerSettings;
import app.ui.MediaActionListener;
import app.util.AdsUtils;
import app.util.MediaUtils;
import app.util.ResolverKeys;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter2 extends ItemsAdapter {
    /**
     * Rows are the same item when their ids are equal and unchanged when Media.equals holds, so a
     * row whose id stays but whose content differs is rebound in place rather than removed and
     * inserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final PlayerSettings settings;
    public final AdConfigProvider adManager;
    public final AdSettings prefs;
    public final ApiClient repository;
    public final Context context;
    public final PlayerFragment playerActivity;
    /**
     * Guards ad setup in onBindViewHolder so it runs once; playMedia and both detach hooks set it
     * back to false.
     */
    public boolean adsLoaded = false;
    public CastListener fileDialog;
    /**
     * Last playback request built by playMedia or by its resolver callback.
     */
    public PlaybackRequestFactory pendingLink;
    /**
     * Name of the last genre of the last media played; it keeps its old value when a media has no
     * genres.
     */
    public String genreName;
    public MaxInterstitialAd maxAd;
    public InterstitialAd adMobAd;
    public Interstitial appnextAd;
    public StartAppAd startAppAd;

    public MediaListAdapter2(Context context, PlayerFragment player, AdSettings adSettings, PlayerSettings playerSettings, AdConfigProvider adConfigProvider, SharedPreferences preferences, ApiClient apiClient) {
        super(DIFF_CALLBACK);
        this.context = context;
        playerActivity = player;
        prefs = adSettings;
        settings = playerSettings;
        adManager = adConfigProvider;
        repository = apiClient;
    }

    public final void playMedia(Media media) {
        // Cleared first so the next bind sets up an ad again; the casts that follow require both
        // the player field and the context to be the player activity.
        this.adsLoaded = false;
        ((EasyPlexMainPlayer) this.playerActivity).binding.moviesLayout.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) this.context).hideOverlay();
        ((EasyPlexMainPlayer) this.context).clearPlayer();
        // A server-selection value of 1 lets the user choose the stream; any other value plays the
        // first stream of the first episode of the first season directly.
        if (this.settings.getSettings().getServerSelection() == 1) {
            // Let the user pick one of the episode's streams
            List<EpisodeStream> streams = media.getSeasons().get(0).getEpisodes().get(0).getStreams();
            String[] servers = new String[streams.size()];
            // Streams with server "A", lang "EN" and server "B", lang "FR" list as "A - EN" and "B
            // - FR"; the tapped index goes to ChoiceClickListener with this adapter and the media.
            for (int i = 0; i < streams.size(); i++) {
                servers[i] = streams.get(i).getServer() + " - " + streams.get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, new ChoiceClickListener(this, media, 1));
            builder.show();
        } else {
            EpisodeGroup season = media.getSeasons().get(0);
            MediaItem2 episode = season.getEpisodes().get(0);
            EpisodeStream stream = episode.getStreams().get(0);
            // Header and user agent go into shared static fields only when present and non-empty,
            // so an older value stays in place for streams that set none.
            if (stream.getHeader() != null && !stream.getHeader().isEmpty()) {
                AppConstants.streamHeader = stream.getHeader();
            }
            if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
                AppConstants.streamUserAgent = stream.getUserAgent();
            }
            final String seasonId = String.valueOf(season.getId());
            // The episode number is boxed into an Integer; seasonNumberCopy and episodeIdCopy hold
            // the same values as seasonNumber and episodeId and fill their own argument slots of
            // the request.
            final Integer episodeKey = Integer.valueOf(episode.getEpisodeNumber());
            final String episodeName = episode.getName();
            final String episodeId = String.valueOf(episode.getId());
            final String seasonNumber = season.getSeasonNumber();
            final String seasonNumberCopy = season.getSeasonNumber();
            final String episodeIdCopy = String.valueOf(episode.getId());
            final String stillPath = episode.getStillPath();
            // A null or non-numeric rating is read as 0.
            final float rating = AppUtils.parseVoteAverage(episode.getRating());
            final String server = stream.getServer();
            // The title is "S0", the season number, "E", the episode number, " : " and the name;
            // season "1", episode 4 and name "Pilot" give "S01E4 : Pilot".
            final String title = new StringBuilder().append("S0").append(seasonNumber).append("E")
                    .append(episode.getEpisodeNumber()).append(" : ")
                    .append(episode.getName()).toString();
            final String link = stream.getLink();
            final String poster = media.getPosterPath();
            final Integer startPosition = episode.getStartPosition();
            final Integer endPosition = episode.getEndPosition();
            // Format, protection flag, key system and key server come from the stream and pass
            // unchanged into each playback request built below.
            final int formatFlag = stream.getHls();
            final int protectionFlag = stream.getDrm();
            final String keySystem = stream.getDrmUuid();
            final String keyServer = stream.getDrmLicenceUri();
            // Keeps the name of the last genre
            for (Genre genre : media.getGenres()) {
                this.genreName = genre.getName();
            }
            // Embed streams open EmbedActivity with the link as the only extra, so no playback
            // request is built and pendingLink keeps its previous value.
            if (stream.getEmbed() == 1) {
                Intent intent = new Intent(this.context, EmbedActivity.class);
                intent.putExtra("link", link);
                this.context.startActivity(intent);
            } else if (stream.getSupportedHosts() == 1) {
                this.fileDialog = new CastListener(this.context);
                if (this.settings.getSettings().getResolverKey() != null && !this.settings.getSettings().getResolverKey().isEmpty()) {
                    CastListener.key = ResolverKeys.build(this.settings, this.fileDialog);
                }
                CastListener.referer = AppConstants.resolverAgent;
                this.fileDialog.callback = new PlayerHostHolder() {
                    @Override
                    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean success) {
                        // A successful result with options shows a quality dialog whose choice
                        // MediaQualityClickListener turns into playback using the values captured
                        // above; a null list only shows a toast.
                        if (success) {
                            if (list != null) {
                                CharSequence[] qualities = new CharSequence[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    qualities[i] = list.get(i).quality;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder.setTitle(context.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                builder.setItems(qualities, new MediaQualityClickListener(this, media, server, "1", title, list,
                                        stillPath, episodeKey, seasonNumber, episodeIdCopy, seasonId, episodeName,
                                        seasonNumberCopy, episodeId, formatFlag, poster, startPosition, endPosition, rating,
                                        keySystem, keyServer, protectionFlag));
                                builder.show();
                            } else {
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // When the resolver reports no success, the first option's url is
                            // played directly with the same captured metadata.
                            pendingLink = PlaybackRequestFactory.create(media.getId(), null, server, "1", title,
                                    list.get(0).url, stillPath, null, episodeKey, seasonNumber, episodeIdCopy, seasonId,
                                    episodeName, seasonNumberCopy, null, episodeId, media.getPremium(), formatFlag, null,
                                    media.getExternalId(), poster, startPosition, endPosition, genreName,
                                    media.getBackdropPath(), rating, keySystem, keyServer, protectionFlag);
                            ((EasyPlexMainPlayer) context).startPlayback(pendingLink);
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                // The callback is attached before resolve is called so the result can reach it.
                this.fileDialog.resolve(link);
            } else {
                // Links that are neither embedded nor hosted build the request straight from the
                // stream link, store it in pendingLink and start playback.
                PlaybackRequestFactory request = this.pendingLink = PlaybackRequestFactory.create(media.getId(), null,
                        server, "1", title, link, stillPath, null, episodeKey, seasonNumber, episodeIdCopy, seasonId,
                        episodeName, seasonNumberCopy, null, episodeId, media.getPremium(), formatFlag, null,
                        media.getExternalId(), poster, startPosition, endPosition, this.genreName,
                        media.getBackdropPath(), rating, keySystem, keyServer, protectionFlag);
                ((EasyPlexMainPlayer) this.context).startPlayback(request);
            }
        }
    }

    /** The resolver callback of playMedia; host is this adapter. */
    public abstract class PlayerHostHolder implements CastListener.CastSelectorCallback {
        public final MediaListAdapter2 host = MediaListAdapter2.this;
    }

    /**
     * ViewHolder
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final RowPlayerMoviesBinding binding;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(RowPlayerMoviesBinding mView) {
            super(mView.getRoot());
            binding = mView;
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowPlayerMoviesBinding itemView = RowPlayerMoviesBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(itemView);
    }

    /**
     * Bind the content to view holders
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mHolder = (MediaViewHolder) holder;
        Media item = (Media) getItem(position);
        AppUtils.loadImage(context, mHolder.binding.itemMovieImage, item.getPosterPath());
        // Ads are set up on the first bind after a reset rather than for each row; the default
        // network name from settings is compared with string resources, and networks that need an
        // id or key are skipped when it is null.
        if (!this.adsLoaded) {
            String defaultNetwork = this.settings.getSettings().getDefaultAdNetwork();
            if (context.getString(R.string.vungle).equals(defaultNetwork)) {
                Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), new VungleLoadListener(mHolder));
            } else if (context.getString(R.string.applovin).equals(defaultNetwork)) {
                // MAX and IronSource take the context as the player activity, so both casts throw
                // if the adapter was built with another context.
                this.maxAd = new MaxInterstitialAd(this.settings.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
                this.maxAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(defaultNetwork)) {
                Appnext.init(context);
                this.appnextAd = new Interstitial(context, this.settings.getSettings().getAppnextPlacementId());
                this.appnextAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(defaultNetwork)
                    && this.settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, this.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(defaultNetwork)
                    && this.settings.getSettings().getStartAppId() != null) {
                if (this.settings.getSettings().getStartAppId() != null) {
                    this.startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(defaultNetwork)
                    && this.settings.getSettings().getAppodealAppKey() != null) {
                // Appodeal is set up through AdsUtils with the value 3, the same value passed to
                // Appodeal.destroy in the detach hooks.
                AdsUtils.initAds(settings, (EasyPlexMainPlayer) context, 3);
            }
            // Set even when no network matched, so an unknown network name is not retried until
            // the next reset.
            this.adsLoaded = true;
        }
        // A premium value of 1 shows the badge; other values hide it, which also resets a recycled
        // row.
        if (item.getPremium() == 1) {
            mHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            mHolder.binding.moviePremium.setVisibility(View.GONE);
        }
        // Each bind replaces the click listener, so a recycled row acts on its current item.
        mHolder.binding.rootLayout.setOnClickListener(new MediaActionListener(mHolder, item, 8));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the list resets the ad flag, drops the AdMob and Appnext references and
        // destroys Appodeal, so a later attach sets ads up again.
        adsLoaded = false;
        adMobAd = null;
        appnextAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, so scrolling a row off screen also resets the
        // ads and lets the next bind set them up again.
        adsLoaded = false;
        adMobAd = null;
        appnextAd = null;
        Appodeal.destroy(3);
    }

}
