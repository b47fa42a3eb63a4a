/*
 * Shows a season's episodes as rows inside the player and starts playback when one is chosen.
 * Binding a row loads its image and text, prepares an interstitial from the configured ad network
 * once per cycle, and either observes the episode's resume progress or fetches its streams. On a
 * tap, startPlayback releases the current player and goes one of four ways: a server dialog, an
 * embed page, host resolution through CastListener, or a direct link. The last three paths that
 * play in-app end in saveHistory, which builds the playback request, plays it and fills the shared
 * history record. The adapter's context must be an EasyPlexMainPlayer, since several calls cast it
 * to one.
 */
package app.ads;

import utils.AppUtils;
import android.view.View;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RowPlayerEpisodesBinding;

import app.ui.StreamDialogListener;

import app.hosts.CastListener;

public class EpisodeAdapter extends RecyclerView.Adapter {
    public StartAppAd startAppAd;
    public InterstitialAd adMobAd;
    public Interstitial appnextAd;
    /**
     * Null until assigned from outside; getItemCount then reports 0, so no rows are bound.
     */
    public List<app.model.MediaItem2> episodes;
    public final PlayerFragment listener;
    public final settings.PlayerSettings remoteConfig;
    public final app.settings.AdConfigProvider adConfigProvider;
    public final app.settings.AdSettings adSettings;
    public History history;
    public final String videoId;
    public final String mediaId;
    public final String sourceId;
    public final String sourceType;
    public app.playback.PlaybackRequestFactory playerRequest;
    public final repository.ApiClient viewModel;
    public final Context context;
    public MaxInterstitialAd appLovinAd;
    /**
     * Holds the disposable from the background work started at the end of saveHistory.
     */
    public final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable();
    /**
     * Gates ad preparation in onBindViewHolder to one pass; startPlayback and
     * onDetachedFromRecyclerView set it back to false so the next bind prepares again.
     */
    public boolean adsRequested = false;

    /**
     * The context is later cast to EasyPlexMainPlayer, so passing any other Context fails at the
     * first bind that needs an ad or progress observer.
     */
    public EpisodeAdapter(String videoId, String mediaId, String sourceId, String sourceType, PlayerFragment playerFragment, app.settings.AdSettings adSettings, settings.PlayerSettings playerSettings, app.settings.AdConfigProvider adConfigProvider, SharedPreferences sharedPreferences, repository.ApiClient apiClient, Context context) {
        this.videoId = videoId;
        this.mediaId = mediaId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.listener = playerFragment;
        this.adSettings = adSettings;
        this.remoteConfig = playerSettings;
        this.adConfigProvider = adConfigProvider;
        this.viewModel = apiClient;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<app.model.MediaItem2> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        // The holder's episodeAdapter is always this adapter (set in the holder constructor), so
        // these reads go to this instance's fields.
        app.model.MediaItem2 MediaItem2 = episodeViewHolder.episodeAdapter.episodes.get(i);
        utils.AppUtils.loadImage(episodeViewHolder.episodeAdapter.context, episodeViewHolder.binding.episodeImage, MediaItem2.getStillPath());

        // Only the first row bound after a reset prepares an ad. For example, binding rows 0, 1
        // and 2 loads one ad at row 0, and rows 1 and 2 skip this block.
        if (!episodeViewHolder.episodeAdapter.adsRequested) {
            String adNetwork = episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getAdNetwork();
            // The network is picked by comparing the configured name with string resources; the
            // first match wins and at most one network is prepared per pass.
            if (episodeViewHolder.episodeAdapter.context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getVunglePlacementId(), new VungleLoadCallback2(episodeViewHolder));
            } else if (episodeViewHolder.episodeAdapter.context.getString(R.string.applovin).equals(adNetwork)) {
                episodeViewHolder.episodeAdapter.appLovinAd = new MaxInterstitialAd(episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) episodeViewHolder.episodeAdapter.context);
                episodeViewHolder.episodeAdapter.appLovinAd.loadAd();
            } else if (episodeViewHolder.episodeAdapter.context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(episodeViewHolder.episodeAdapter.context);
                episodeViewHolder.episodeAdapter.appnextAd = new Interstitial(episodeViewHolder.episodeAdapter.context, episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getAppnextPlacementId());
                episodeViewHolder.episodeAdapter.appnextAd.loadAd();
            } else if (episodeViewHolder.episodeAdapter.context.getString(R.string.ironsource).equals(adNetwork) && episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) episodeViewHolder.episodeAdapter.context, episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (episodeViewHolder.episodeAdapter.context.getString(R.string.startapp).equals(adNetwork) && episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getStartappId() != null) {
                if (episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getStartappId() != null) {
                    episodeViewHolder.episodeAdapter.startAppAd = new StartAppAd(episodeViewHolder.episodeAdapter.context);
                }
            } else if (episodeViewHolder.episodeAdapter.context.getString(R.string.appodeal).equals(adNetwork) && episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getAppodealAppKey() != null) {
                // Type value 3 here is the same value destroyed in the list detach callback.
                app.util.AdsUtils.initAds(episodeViewHolder.episodeAdapter.remoteConfig, (EasyPlexMainPlayer) episodeViewHolder.episodeAdapter.context, 3);
            }
            // Set even when no branch matched, so an unknown network name does not re-run this
            // chain on every bind.
            episodeViewHolder.episodeAdapter.adsRequested = true;
        }

        episodeViewHolder.binding.episodeName.setText(MediaItem2.getName());
        // Shows, for example, episode 3 as "3 -".
        episodeViewHolder.binding.episodeNumber.setText(MediaItem2.getEpisodeNumber() + " -");
        episodeViewHolder.binding.episodeOverview.setText(MediaItem2.getOverview());
        // With progress source 1, the loader is observed with the player activity as lifecycle
        // owner, in place of the row's previous episode. Any other value fetches the episode's
        // streams on the IO scheduler and delivers them on the main thread.
        if (episodeViewHolder.episodeAdapter.remoteConfig.getSettings().getProgressSource() == 1) {
            // Rows are recycled, so the observer of the episode previously shown here is removed
            // first; otherwise that episode's progress could still update this row.
            if (episodeViewHolder.resumeData != null) {
                episodeViewHolder.resumeData.removeObservers((EasyPlexMainPlayer) episodeViewHolder.episodeAdapter.context);
            }
            episodeViewHolder.resumeData = progress.EpisodeProgressLoader.load(MediaItem2, episodeViewHolder.episodeAdapter.viewModel);
            episodeViewHolder.resumeData.observe((EasyPlexMainPlayer) episodeViewHolder.episodeAdapter.context, new app.ui.ProgressObserver(episodeViewHolder, MediaItem2, 3));
        } else {
            repository.ApiClient apiClient = episodeViewHolder.episodeAdapter.viewModel;
            apiClient.apiService.getEpisodeStreams(String.valueOf(MediaItem2.getId()), episodeViewHolder.episodeAdapter.remoteConfig.getSettings().sourceKey).subscribeOn(schedulers.IoScheduler.io).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new EpisodeStreamsCallback(episodeViewHolder, MediaItem2));
        }
        // The click listener carries the adapter position i, which later becomes the history
        // position.
        episodeViewHolder.binding.episodeItem.setOnClickListener(new MediaItemClickListener(episodeViewHolder, MediaItem2, i, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public EpisodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        return new EpisodeViewHolder((RowPlayerEpisodesBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_episodes, viewGroup, false, null));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag lets the next attach prepare ads again; type 3 matches the value
        // passed to initAds in onBindViewHolder.
        this.adsRequested = false;
        this.adMobAd = null;
        Appodeal.destroy(3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // This runs for every row that leaves the window, so ad state is left to
        // onDetachedFromRecyclerView.
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
    }

    /**
     * Row holder; its methods write to the enclosing adapter's playerRequest, history and
     * adsRequested.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        public final EpisodeAdapter episodeAdapter;
        /** The resume point the row observes (progress source 1). */
        public androidx.lifecycle.LiveData<com.solvevia.data.model.media.Resume> resumeData;

        public EpisodeViewHolder(RowPlayerEpisodesBinding rowSeasonEpisodeBinding) {
            super(rowSeasonEpisodeBinding.getRoot());
            this.episodeAdapter = EpisodeAdapter.this;
            this.binding = rowSeasonEpisodeBinding;
        }

        @SuppressLint("StaticFieldLeak")
        public final void startPlayback(app.model.MediaItem2 MediaItem2, int i, Context context) {
            // Reset so that the rows bound after this choice prepare a fresh interstitial.
            EpisodeAdapter.this.adsRequested = false;
            EasyPlexPlayerActivity playerActivity = (EasyPlexMainPlayer) EpisodeAdapter.this.listener;
            // Hides the episode list and tears down the current player before any new source is
            // chosen.
            playerActivity.binding.episodesLayout.setVisibility(View.GONE);
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            player.releasePlayer();
            player.resetPlayerViews();
            // When server selection is on, each stream becomes one entry "server - lang", for
            // example "S1 - EN" for a stream on server S1 in EN. The dialog listener takes over
            // and the direct path below is skipped.
            if (EpisodeAdapter.this.remoteConfig.getSettings().getServerSelectionEnabled() == 1) {
                String[] strArr = new String[MediaItem2.getVideos().size()];
                for (int i2 = 0; i2 < MediaItem2.getVideos().size(); i2++) {
                    strArr[i2] = ((app.model.EpisodeStream) MediaItem2.getVideos().get(i2)).getServer() + " - " + ((app.model.EpisodeStream) MediaItem2.getVideos().get(i2)).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamDialogListener streamDialogListener = new StreamDialogListener(this, MediaItem2, context, i, 1);
                builder.setItems(strArr, streamDialogListener);
                builder.show();
                return;
            }
            // Without the dialog, only the first stream is used, so getVideos() must hold at least
            // one entry or get(0) throws.
            String link = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getLink();
            // Embedded streams open in EmbedActivity and do not reach saveHistory, so no history
            // or playback request is recorded for them.
            if (((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getEmbed() == 1) {
                launchEmbed(link);
            } else if (((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getSupportedHosts() == 1) {
                CastListener selectorDialog = new CastListener(context);
                // The key is only replaced when the configured one is non-empty; otherwise
                // whatever static value was set before stays in use.
                if (EpisodeAdapter.this.remoteConfig.getSettings().getResolverKey() != null && !EpisodeAdapter.this.remoteConfig.getSettings().getResolverKey().isEmpty()) {
                    CastListener.key = EpisodeAdapter.this.remoteConfig.getSettings().getResolverKey();
                }
                CastListener.referer = util.AppConstants.contentType;
                CastListener.CastSelectorCallback castSelectorCallback = new SourceItemListener(this) {
                    @Override // hosts.CastListener.CastSelectorCallback
                    public void onQualitiesLoaded(ArrayList<quality.QualityOption> arrayList, boolean multipleQualities) {
                        // Several qualities open a picker handled by StreamDialogListener in mode
                        // 2; a null list with several qualities only shows a toast.
                        if (multipleQualities) {
                            if (arrayList != null) {
                                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                                    charSequenceArr[i3] = arrayList.get(i3).quality;
                                }
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder2.setTitle(context.getString(R.string.select_qualities));
                                builder2.setCancelable(true);
                                StreamDialogListener streamDialogListener2 = new StreamDialogListener(this, MediaItem2, arrayList, i, 2);
                                builder2.setItems(charSequenceArr, streamDialogListener2);
                                builder2.show();
                                return;
                            }
                            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A single resolved quality plays its URL at once, paired with the
                        // episode's first stream.
                        EpisodeViewHolder.this.saveHistory(MediaItem2, arrayList.get(0).url, i, (app.model.EpisodeStream) MediaItem2.getVideos().get(0));
                    }

                    @Override // hosts.CastListener.CastSelectorCallback
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                selectorDialog.callback = castSelectorCallback;
                selectorDialog.resolve(((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getLink());
            } else {
                // Plain links are played as they are, with no resolution step.
                saveHistory(MediaItem2, ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getLink(), i, (app.model.EpisodeStream) MediaItem2.getVideos().get(0));
            }
        }

        public final void launchEmbed(String link) {
            Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
            // The target activity reads the URL from the "link" extra.
            intent.putExtra("link", link);
            EpisodeAdapter.this.context.startActivity(intent);
        }

        /**
         * Builds the request, starts playback, then fills the adapter's history record. Each call
         * replaces the previous request and history, so only the latest choice is kept.
         */
        public final void saveHistory(app.model.MediaItem2 MediaItem2, String link, int i, app.model.EpisodeStream episodeStream) {
            Integer integerValue = app.util.DialogUtils.toInteger(MediaItem2);
            String episodeName = MediaItem2.getName();
            String stillPath = MediaItem2.getStillPath();
            // Server, HLS and DRM values always come from the first stream, while episode ids come
            // from the episodeStream argument, which may be a different stream.
            String server = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getServer();
            String episodeLabel = account.ProfileUtils.buildEpisodeLabel(new StringBuilder("S0"), EpisodeAdapter.this.mediaId, "E", MediaItem2, " : ");
            int hls = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getHls();
            int drm = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getDrm();
            String drmUuid = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getDrmUuid();
            String drmLicenceUri = ((app.model.EpisodeStream) MediaItem2.getVideos().get(0)).getDrmLicenceUri();
            // A null or non-numeric vote average is read as 0.
            float parseFloat = AppUtils.parseVoteAverage(MediaItem2.getVoteAverage());
            EpisodeAdapter adapter = EpisodeAdapter.this;
            String adapterVideoId = adapter.videoId;
            String adapterMediaId = adapter.mediaId;
            String episodeId = episodeStream.getEpisodeId();
            EpisodeAdapter requestOwner = EpisodeAdapter.this;
            // Progress, IMDb id, server label, language and thumbnail are copied from the current
            // player controller, so they reflect its state at the moment of the call.
            adapter.playerRequest = app.playback.PlaybackRequestFactory.create(adapterVideoId, null, server, "1", episodeLabel, link, stillPath, null, integerValue, adapterMediaId, episodeId, requestOwner.sourceId, episodeName, requestOwner.sourceType, i, episodeStream.getEpisodeId(), ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getProgressValue(), hls, null, ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getImdbId(), ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getServerLabel(), MediaItem2.getAirDate(), MediaItem2.getTmdbId(), ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getLanguageCode(), ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getThumbnailUrl(), parseFloat, drmUuid, drmLicenceUri, drm);
            ((EasyPlexMainPlayer) EpisodeAdapter.this.context).playMedia(EpisodeAdapter.this.playerRequest);
            EpisodeAdapter historyOwner = EpisodeAdapter.this;
            // Both id arguments receive videoId; sourceId, mediaType "1", position, ids and
            // progress are filled step by step below.
            historyOwner.history = new History(historyOwner.videoId, historyOwner.videoId, stillPath, episodeLabel, "", "");
            EpisodeAdapter.this.history.setVoteAverage(AppUtils.parseVoteAverage(MediaItem2.getVoteAverage()));
            EpisodeAdapter.this.history.thumbnailUrl = ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getThumbnailUrl();
            EpisodeAdapter.this.history.setServerLabel(((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getServerLabel());
            EpisodeAdapter.this.history.setEpisodeLabel(episodeLabel);
            EpisodeAdapter.this.history.setStillPath(MediaItem2.getStillPath());
            EpisodeAdapter.this.history.episodeNumber = MediaItem2.getEpisodeNumber();
            EpisodeAdapter sourceOwner = EpisodeAdapter.this;
            History rowContinueWatch = sourceOwner.history;
            rowContinueWatch.sourceId = sourceOwner.sourceId;
            rowContinueWatch.mediaType = "1";
            rowContinueWatch.setVideoId(sourceOwner.videoId);
            History rowContinueWatch2 = EpisodeAdapter.this.history;
            // Stores the adapter position passed in, for example 4 for the fifth row.
            rowContinueWatch2.position = i;
            rowContinueWatch2.episodeId = episodeStream.getEpisodeId();
            EpisodeAdapter.this.history.episodeName = MediaItem2.getName();
            EpisodeAdapter.this.history.streamEpisodeId = episodeStream.getEpisodeId();
            EpisodeAdapter.this.history.tmdbId = ((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getTmdbMediaId();
            EpisodeAdapter mediaOwner = EpisodeAdapter.this;
            History rowContinueWatch3 = mediaOwner.history;
            rowContinueWatch3.mediaId = mediaOwner.mediaId;
            rowContinueWatch3.sourceType = mediaOwner.sourceType;
            rowContinueWatch3.setImdbId(((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getImdbId());
            EpisodeAdapter.this.history.setProgress(((app.player.PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter.this.context).getPlayerController()).getProgressValue());
            EpisodeAdapter disposableOwner = EpisodeAdapter.this;
            // The wrapped work runs on the IO scheduler, off the main thread, and its disposable
            // is added to disposables.
            rx.RxHelper.e(new completable.DisposableObservable(new com.applovin.exoplayer2.a.e0_2(this, 9)), schedulers.IoScheduler.io, disposableOwner.disposables);
        }
    }
}
