package com.solvevia.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.player.callbacks.PlayerListObserver;
import app.player.callbacks.HistorySaver;
import app.player.callbacks.IdMatchPredicate;
import app.player.callbacks.PlayerResumeObserver;
import app.player.callbacks.PlaybackSaveTask;
import app.player.callbacks.PlaybackSourceClickListener;
import app.player.callbacks.PlayerDataSaver;
import app.player.callbacks.QualityDialogCallback;
import app.player.callbacks.StreamPickListener;
import callbacks.SubtitleLanguagePredicate;
import callbacks.SubtitleSourceClickListener;

import injection.ActivityInjectionHelper;

import app.tasks.PlayerEventRunnable;
import rx.RxHelper;

import ads.ControlsHelper;
import app.ads.EpisodeAdapter;
import app.ads.EpisodeListAdapter;
import app.ads.LinkAdapter;
import app.ads.MediaAdapter;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.MediaSourceAdapter;
import app.playback.dialog.MediaAdController;
import app.ads.PlayerFragment;

import com.applovin.exoplayer2.a.d0_2;
import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.a.n0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.applovin.impl.adview.x_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.player.views.UIControllerView;
import com.solvevia.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.startapp.sdk.adsbase.StartAppAd;

import utils.AppUtils;
import util.AppConstants;
import app.util.ErrorDialogs;
import utils.SubtitleDownloadTask;

import repository.MainRepository;
import repository.MediaRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import databinding.PlayerActivityBinding;
import app.databinding.PlayerControlsBinding;

import reactive.DetailsCaptureHolder;

import org.jetbrains.annotations.NotNull;

import ui.HistoryInsertAction;
import app.ui.MediaActionListener;
import ui.UnlockAdClickListener;

import executors.PoolSettings;

import playerui.PlayerNavigator;
import playerui.Renderer;
import playerui.UIController;

import app.player.PlayerController;

import app.playback.PlaybackRequestFactory;

import app.hosts.CastListener;

import quality.QualityOption;

import helpers.EpisodeHelper;

import app.model.Episode;
import app.model.EpisodeStream;

import stream.MediaStream;

import sources.EpisodeSource;
import subtitles.SubtitleTrack;

import ads.AdPlacement;

import sources.CacheSourceFactory;
import sources.MediaSourceFactory;

import views.PlayerUi;

import app.player2.PlayerBundle;
import app.player2.PlayerHolder;

import providers.MediaProvider;
import providers.TrackProvider;

import presenter.PlaybackPresenter;

import events.AdEvent2;
import events.AdMediaSource;

import source.ExoAdSource;
import source.ExtendedPlaybackSource;

import settings.SettingsMenu;
import settings.SpeedOptionListener;
import settings.TrackSelectionApplier;
import settings.TrackSelectionDialog;

import app.ui.ErrorHandler;

import app.player.controls.FadeOutListener;

import flags.PlayerFlags;

import schedulers.IoScheduler;

import app.rx.android.SchedulerProvider;

import disposables.CompositeDisposable;
import disposables.Disposable;

import completables.ActionCompletable;

import tasks.HistoryTask;

import app.util.DialogUtils;

import runnables.ResumeProgressCalculator;
import runnables.SubtitleApplyRunnable;

import account.ProfileUtils;

import playback.SubtitleSourceRunnable;

import app.task.TaskRunnable;

import extract.SubtitleCallback;

import delayed.DelayedSubtitleRunnable;

/**
 * The inherited player, trackSelector, binding, prefs, appSettings, streamRequest and controller
 * are used directly throughout. Fields such as playbackManager, playerPresenter, playerBundle,
 * settingsMenu, repository and the two source factories get no assignment in this class, so they
 * have to be set from outside before initPlayer and the play methods run;
 * ActivityInjectionHelper.inject(this) is the first call in onCreate.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements Renderer, PlayerFragment, DialogInterface.OnDismissListener {
    public static final int DEFAULT_STATE = 0;
    public String pendingTitle;
    public EpisodeAdapter subtitleController;
    public MaxInterstitialAd maxInterstitialAd;
    public ControlsHelper controlsHelper;
    public MediaAdapter playbackHelper;
    /**
     * Cancelled and set to null by handleEpisodeClick and by onBackPressed, so a running countdown
     * stops once an episode tap has been handled or the user goes back.
     */
    public CountDownTimer countDownTimer;
    public MediaListAdapter2 trackHelper;
    /**
     * Latest request built by the play methods and the subtitle swaps; each of them assigns it
     * before handing it to playMedia or updatePlayback, so it describes the item being prepared
     * rather than the one that was playing.
     */
    public PlaybackRequestFactory currentMedia;
    public MediaAdController navHelper;
    public String genreName;
    public MediaAdapter adHelper;
    public MediaSourceAdapter sessionHelper;
    public StartAppAd startAppAd;
    public LinkAdapter analyticsHelper;
    public MediaListAdapter mediaListAdapter;
    public EpisodeListAdapter episodeListAdapter;
    public InterstitialAd interstitialAd;
    /**
     * Replaced with a new CastListener for each supported-host link and set to null on back. Its
     * key and referer are static, so whatever one call stores there is seen by every later
     * instance.
     */
    public CastListener castListener;
    public BottomSheetBehavior bottomSheetBehavior;
    public PlaybackPresenter playerPresenter;
    public BottomSheetDialog bottomSheetDialog;
    public PlayerHolder playbackManager;
    public MediaProvider mediaProvider;
    /**
     * Rebuilt from scratch by saveHistory, saveWatchHistory and the direct branch of playEpisode
     * right before a saver task is scheduled; the saver tasks are constructed with this activity
     * and no History argument, so the field is fully populated before each task is created.
     */
    public History watchHistory;
    public TrackProvider trackProvider;
    /**
     * Filled by savePlaybackState only when offline resume is on, immediately before
     * PlayerDataSaver or PlaybackSaveTask is scheduled with this activity.
     */
    public Resume resumeInfo;
    public MediaSourceFactory dataSourceFactory;
    public String downloadSource;
    public CacheSourceFactory cacheSourceFactory;
    public PlayerUi playerUi;
    public PlayerBundle playerBundle;
    public PlayerNavigator navigator;
    public SettingsMenu settingsMenu;
    public ErrorHandler errorHandler;
    public SharedPreferences.Editor editor;
    public PlayerController playerController;
    public MediaRepository repository;
    public MainRepository mainRepository;
    public boolean isLoading = false;
    /**
     * Every history write and offline resume write goes through RxHelper.e with this container,
     * together with the ActionCompletable and IoScheduler.b.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean isPhone = false;
    public int retryCount = 0;
    /**
     * Points at this activity. The subtitle callbacks cast it back to EasyPlexMainPlayer to call
     * hideProgressDialog, and onBackPressed sets it to null along with the other helper
     * references.
     */
    public PlayerFragment playerListener = this;
    public final MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    /**
     * Used in this class only as input to pagedConfig, which reads its corePoolSize,
     * maximumPoolSize, allowCoreThreadTimeOut, prestartThreads and queueCapacity fields.
     */
    public final PoolSettings.ExecutorConfig IO_POOL_CONFIG =
            new PoolSettings.ExecutorConfig(6, 6, true, 6, Integer.MAX_VALUE);
    /**
     * Same five fields as IO_POOL_CONFIG, read the same way by pagedConfig for the computeExecutor
     * config below.
     */
    public final PoolSettings.ExecutorConfig COMPUTE_POOL_CONFIG =
            new PoolSettings.ExecutorConfig(4, 4, true, 4, Integer.MAX_VALUE);
    /**
     * The paging configs of the player's title lists (ConfigRequestFactory): the two values above read as page size,
     * prefetch distance, placeholders, initial load and maximum size.
     */
    public final androidx.paging.PagedList.Config computeExecutor = pagedConfig(COMPUTE_POOL_CONFIG);
    /**
     * Field initializers run in textual order, so COMPUTE_POOL_CONFIG and IO_POOL_CONFIG are
     * already assigned when these two lines call pagedConfig; moving these declarations above them
     * would hand pagedConfig a null and throw a NullPointerException while the activity is
     * constructed.
     */
    public final androidx.paging.PagedList.Config ioExecutor = pagedConfig(IO_POOL_CONFIG);

    /**
     * Builder.build() rejects a page size below 1 and a bounded max size smaller than page size
     * plus twice the prefetch distance; a queueCapacity of Integer.MAX_VALUE equals
     * PagedList.Config.MAX_SIZE_UNBOUNDED, which skips that second check, so with corePoolSize 6
     * and maximumPoolSize 6 the config builds with no page dropping.
     */
    static androidx.paging.PagedList.Config pagedConfig(PoolSettings.ExecutorConfig c) {
        return new androidx.paging.PagedList.Config.Builder().setPageSize(c.corePoolSize).setPrefetchDistance(c.maximumPoolSize)
                .setEnablePlaceholders(c.allowCoreThreadTimeOut).setInitialLoadSizeHint(c.prestartThreads).setMaxSize(c.queueCapacity).build();
    }

    /**
     * Static entry for a tap on a series episode. media is an index into adPlacement.getEpisodes(), not a
     * Media.
     */
    public static void handleEpisodeClick(EasyPlexMainPlayer easyPlexMainPlayer, AdPlacement adPlacement, int media) {
        // An episode whose video list is null or empty cannot play, so the no-streams dialog
        // appears instead unless the activity is finishing. The index media must be valid for
        // getEpisodes(), or get(media) throws IndexOutOfBoundsException before any dialog.
        if (adPlacement.getEpisodes().get(media).getVideos() != null && !adPlacement.getEpisodes().get(media).getVideos().isEmpty()) {
            // The branches overlap, so their order decides the outcome. For example: B0() 1 with
            // d_2.b 1 plays after errorHandler.reset(). F1() 1, B0() 0 and d_2.b 0 opens the unlock
            // dialog. F1() 0 with B0() 0 plays whatever d_2.b returns. B0() 1 with d_2.b 0 falls
            // through to DialogHelper.h.
            if (((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 1 && android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 1) {
                easyPlexMainPlayer.errorHandler.reset();
                easyPlexMainPlayer.playEpisode(adPlacement, media);
            } else if (easyPlexMainPlayer.appSettings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() != 1
                    && android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 0) {
                easyPlexMainPlayer.showWatchToUnlockDialog(adPlacement, media);
            } else if (easyPlexMainPlayer.appSettings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 0) {
                easyPlexMainPlayer.playEpisode(adPlacement, media);
            } else if (android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 1
                    && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 0) {
                easyPlexMainPlayer.playEpisode(adPlacement, media);
            } else if (!easyPlexMainPlayer.isFinishing()) {
                ErrorDialogs.showPremiumOnly(easyPlexMainPlayer);
            }
        } else if (!easyPlexMainPlayer.isFinishing()) {
            ErrorDialogs.showNoStreams(easyPlexMainPlayer);
        }
        // Runs after every outcome above, including the dialogs and the finishing case, so any
        // pending countdown is cancelled whether or not an episode actually started.
        if (easyPlexMainPlayer.countDownTimer != null) {
            easyPlexMainPlayer.countDownTimer.cancel();
            easyPlexMainPlayer.countDownTimer = null;
        }
    }

    /**
     * Same guard and the same decision order as handleEpisodeClick, with the same unlock and
     * premium-only dialogs, but each play branch goes to playAnimeEpisode, no branch resets
     * errorHandler in a different way, and countDownTimer is left running.
     */
    public static void handleEpisodeClickDirect(EasyPlexMainPlayer easyPlexMainPlayer, AdPlacement adPlacement, int media) {
        if (adPlacement.getEpisodes().get(media).getVideos() != null && !adPlacement.getEpisodes().get(media).getVideos().isEmpty()) {
            if (((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 1 && android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 1) {
                easyPlexMainPlayer.errorHandler.reset();
                easyPlexMainPlayer.playAnimeEpisode(adPlacement, media);
            } else if (easyPlexMainPlayer.appSettings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() != 1
                    && android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 0) {
                easyPlexMainPlayer.showWatchToUnlockDialog(adPlacement, media);
            } else if (easyPlexMainPlayer.appSettings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 0) {
                easyPlexMainPlayer.playAnimeEpisode(adPlacement, media);
            } else if (android.support.v4.media.session.d_2.b(easyPlexMainPlayer.context) == 1
                    && ((PlayerController) easyPlexMainPlayer.getController()).B0().intValue() == 0) {
                easyPlexMainPlayer.playAnimeEpisode(adPlacement, media);
            } else if (!easyPlexMainPlayer.isFinishing()) {
                ErrorDialogs.showPremiumOnly(easyPlexMainPlayer);
            }
        } else if (!easyPlexMainPlayer.isFinishing()) {
            ErrorDialogs.showNoStreams(easyPlexMainPlayer);
        }
    }

    /**
     * Ends the loading state, then records the item the controller still describes through
     * savePlaybackState and saveHistory before anything new is requested; both read controller
     * values, so they capture the previous item, not this media. Every path below reads
     * media.getVideos(), and the path without server selection reads its first element, so an
     * empty list throws IndexOutOfBoundsException there.
     */
    public static void handleMediaLoaded(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        easyPlexMainPlayer.isLoading = false;
        easyPlexMainPlayer.savePlaybackState();
        easyPlexMainPlayer.saveHistory();
        if (easyPlexMainPlayer.binding.downloadFrame.getVisibility() == View.VISIBLE) {
            easyPlexMainPlayer.binding.downloadFrame.setVisibility(View.GONE);
        }
        // With server selection on, the user picks the stream. Each video becomes "server - lang",
        // so videos from S1 in EN and S2 in FR are listed as "S1 - EN" and "S2 - FR", and
        // StreamPickListener, built with this media and 0, handles the pick; the dialog is
        // cancelable, and cancelling it starts nothing.
        if (easyPlexMainPlayer.appSettings.getSettings().getServerSelectionEnabled() == 1) {
            String[] displayValues = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                displayValues[i] = ((MediaStream) media.getVideos().get(i)).getServer() + " - " + ((MediaStream) media.getVideos().get(i)).getLang();
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(easyPlexMainPlayer,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(easyPlexMainPlayer.getString(R.string.select_qualities));
            builder.setCancelable(true);
            StreamPickListener pickListener = new StreamPickListener(easyPlexMainPlayer, media, 0);
            builder.setItems(displayValues, pickListener);
            builder.show();
        } else {
            // Without selection the first video decides everything: its getServer() becomes the
            // label, getLink() the URL that is played or resolved, and getHls() the value passed
            // on as defaultChoice.
            String url = ((MediaStream) media.getVideos().get(0)).getLink();
            String label = ((MediaStream) media.getVideos().get(0)).getServer();
            int defaultChoice = ((MediaStream) media.getVideos().get(0)).getHls();
            // The loop keeps the name of the last genre in the list; an empty genre list leaves
            // genreName holding whatever an earlier item stored.
            for (Genre genre : media.getGenres()) {
                easyPlexMainPlayer.genreName = genre.getName();
            }
            // Embed streams leave this player: the link goes to EmbedActivity as the "link" extra
            // and no playback request is built here.
            if (((MediaStream) media.getVideos().get(0)).getEmbed() == 1) {
                Intent embedIntent = new Intent(easyPlexMainPlayer, EmbedActivity.class);
                embedIntent.putExtra("link", url);
                easyPlexMainPlayer.startActivity(embedIntent);
            } else if (((MediaStream) media.getVideos().get(0)).getSupportedHosts() == 1) {
                // Supported-host links are resolved before playback; QualityDialogCallback
                // receives the media, label and defaultChoice and is set as the listener's
                // callback before resolve(url) starts. A key already stored by an earlier call
                // stays in force when the current settings hold a null or empty resolver key.
                easyPlexMainPlayer.castListener = new CastListener(easyPlexMainPlayer);
                if (easyPlexMainPlayer.appSettings.getSettings().getResolverKey() != null && !easyPlexMainPlayer.appSettings.getSettings().getResolverKey().isEmpty()) {
                    CastListener.key = easyPlexMainPlayer.appSettings.getSettings().getResolverKey();
                }
                CastListener.referer = AppConstants.REFERER;
                CastListener listener = easyPlexMainPlayer.castListener;
                listener.callback = new QualityDialogCallback(easyPlexMainPlayer, media, label, defaultChoice);
                listener.resolve(url);
            } else {
                // Plain links play at once. The media id fills the first two slots, the
                // controller's L2.d and M2.d are copied in unchanged, and the first video's DRM
                // uuid, licence URI and DRM flag fill the last three.
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia = PlaybackRequestFactory.c(String.valueOf(media.getId()), String.valueOf(media.getId()), label, "0",
                        media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, defaultChoice, null,
                        media.getImdbExternalId(), media.getDuration(), ((PlayerController) easyPlexMainPlayer.getController()).L2.d, ((PlayerController) easyPlexMainPlayer.getController()).M2.d, easyPlexMainPlayer.genreName, null,
                        media.getBackdropPath(), ((MediaStream) media.getVideos().get(0)).getDrmUuid(), ((MediaStream) media.getVideos().get(0)).getDrmLicenceUri(),
                        ((MediaStream) media.getVideos().get(0)).getDrm()));
            }
        }
    }

    /**
     * Builds the media source into request.E without touching the player; onPlaybackReady uses it
     * on streamRequest. A null request fails with a NullPointerException on the field write.
     */
    public void applyMediaSource(PlaybackRequestFactory request) {
        request.E = buildMediaSource(request);
    }

    /**
     * Plays the episode at index media with type "anime", from its first video only: getServer()
     * goes into link, getLink() into quality (the URL that is played or resolved), getHls() into
     * server_id, getDrm() into selectedServerIndex, getDrmUuid() into subtitle_link and
     * getDrmLicenceUri() into referer. The title is concatenated, so t0() "2", episode number 5
     * and name "Pilot" give "T02E5 : Pilot". The previous item's state is saved first, before the
     * new request replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(AdPlacement adPlacement, int media) {
        savePlaybackState();
        if (binding.downloadFrame.getVisibility() == View.VISIBLE) {
            binding.downloadFrame.setVisibility(View.GONE);
        }
        String thumbnail = adPlacement.getEpisodes().get(media).getStillPath();
        String link = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getServer();
        String title = new StringBuilder("T0").append(((PlayerController) getController()).t0()).append("E")
                .append(adPlacement.getEpisodes().get(media).getEpisodeNumber()).append(" : ").append(adPlacement.getEpisodes().get(media).getName()).toString();
        String quality = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getLink();
        int server_id = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getHls();
        Integer mediaId = EpisodeHelper.getEpisodeId(adPlacement.getEpisodes().get(media));
        int season = adPlacement.getEpisodes().get(media).getSeasonNumber();
        int episode = adPlacement.getEpisodes().get(media).getPosition();
        int selectedServerIndex = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrm();
        String subtitle_link = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrmUuid();
        String referer = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrmLicenceUri();
        // A supported-host link is resolved through a new CastListener and the callback below
        // decides what happens next; any other link plays directly. Neither path in this method
        // writes a History entry.
        if (((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getSupportedHosts() == 1) {
            castListener = new CastListener(this);
            if (appSettings.getSettings().getResolverKey() != null && !appSettings.getSettings().getResolverKey().isEmpty()) {
                CastListener.key = appSettings.getSettings().getResolverKey();
            }
            CastListener.referer = AppConstants.REFERER;
            CastListener listener = castListener;
            listener.callback = new CastListener.CastSelectorCallback() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> item, boolean isMultiple) {
                    // Several qualities: the user picks from their names, and
                    // PlaybackSourceClickListener receives the whole list together with the
                    // episode fields captured above.
                    if (isMultiple) {
                        if (item != null) {
                            CharSequence[] data = new CharSequence[item.size()];
                            for (int i = 0; i < item.size(); i++) {
                                data[i] = item.get(i).name;
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(EasyPlexMainPlayer.this,
                                    R.style.MyAlertDialogTheme);
                            builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            PlaybackSourceClickListener sourceListener = new PlaybackSourceClickListener(EasyPlexMainPlayer.this, link, "anime", title, item,
                                    thumbnail, mediaId, adPlacement, media, server_id, season, episode, subtitle_link, referer,
                                    selectedServerIndex);
                            builder.setItems(data, sourceListener);
                            builder.show();
                        } else {
                            // A multiple-quality result with a null list only shows a short "NULL"
                            // toast; nothing plays and currentMedia keeps its previous request.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A single quality plays the url of the first list entry, which replaces
                        // the unresolved link; all other fields match the direct branch below.
                        currentMedia = PlaybackRequestFactory.c(((PlayerController) getController()).w0(), null, link, "anime", title, item.get(0).url, thumbnail, null, mediaId,
                                ((PlayerController) getController()).t0(),
                                String.valueOf(adPlacement.getEpisodes().get(media).getId()), null, adPlacement.getEpisodes().get(media).getName(),
                                ((PlayerController) getController()).t0(), media,
                                String.valueOf(adPlacement.getEpisodes().get(media).getId()),
                                ((PlayerController) getController()).B0(), server_id, null,
                                ((PlayerController) getController()).H(), ((PlayerController) getController()).o0(),
                                season, episode, ((PlayerController) getController()).p0(),
                                ((PlayerController) getController()).u0(),
                                AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()), subtitle_link, referer, selectedServerIndex);
                        playMedia(currentMedia);
                    }
                }

                @Override
                public void onError() {
                    // A failed resolution ends in an "Error" toast; nothing plays and currentMedia
                    // is unchanged.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            // The static key and referer and the callback are all in place before resolve(quality)
            // begins.
            listener.resolve(quality);
        } else {
            // Direct case: the link held in quality is played as it is, stored in currentMedia on
            // the way into playMedia.
            playMedia(currentMedia = PlaybackRequestFactory.c(((PlayerController) getController()).w0(), null, link, "anime", title, quality, thumbnail, null, mediaId, ((PlayerController) getController()).t0(),
                    String.valueOf(adPlacement.getEpisodes().get(media).getId()), null, adPlacement.getEpisodes().get(media).getName(), ((PlayerController) getController()).t0(),
                    media, String.valueOf(adPlacement.getEpisodes().get(media).getId()), ((PlayerController) getController()).B0(), server_id, null, ((PlayerController) getController()).H(),
                    ((PlayerController) getController()).o0(), season, episode, ((PlayerController) getController()).p0(), ((PlayerController) getController()).u0(),
                    AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()), subtitle_link, referer, selectedServerIndex));
        }
    }

    /**
     * Same flow as playAnimeEpisode with type "1", plus edits to the Episode object itself and, on
     * the direct branch only, a watch-history entry. Here referer comes from the episode's own
     * getLink(), while the first video's getDrmLicenceUri() goes into sourceReferer, and both
     * reach the request.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisode(AdPlacement adPlacement, int media) {
        savePlaybackState();
        if (binding.downloadFrame.getVisibility() == View.VISIBLE) {
            binding.downloadFrame.setVisibility(View.GONE);
        }
        if (adPlacement.getEpisodes().get(media).getStillPath() != null && !adPlacement.getEpisodes().get(media).getStillPath().isEmpty()) {
            adPlacement.getEpisodes().get(media).setStillPath(appSettings.getSettings().getImageBaseUrl());
        }
        // A null or non-numeric vote average is read as 0 below.
        if (adPlacement.getEpisodes().get(media).getVoteAverage() == null && adPlacement.getEpisodes().get(media).getOverview().isEmpty()) {
            adPlacement.getEpisodes().get(media).setVoteAverage(String.valueOf(0));
        }
        String referer = adPlacement.getEpisodes().get(media).getLink();
        String link = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getServer();
        String title = new StringBuilder("T0").append(((PlayerController) getController()).t0()).append("E")
                .append(adPlacement.getEpisodes().get(media).getEpisodeNumber()).append(" : ").append(adPlacement.getEpisodes().get(media).getName()).toString();
        String quality = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getLink();
        // episodeID is the episode's getId() as text; the history entry stores it as both
        // episodeId and streamEpisodeId.
        String episodeID = String.valueOf(adPlacement.getEpisodes().get(media).getId());
        int server_id = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getHls();
        // mediaId comes from EpisodeHelper; the direct request uses it and the history entry
        // stores String.valueOf(mediaId) as episodeNumber, so a null mediaId is stored as the text
        // "null".
        Integer mediaId = EpisodeHelper.getEpisodeId(adPlacement.getEpisodes().get(media));
        int season = adPlacement.getEpisodes().get(media).getSeasonNumber();
        int episode = adPlacement.getEpisodes().get(media).getPosition();
        int selectedServerIndex = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrm();
        String subtitle_link = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrmUuid();
        String sourceReferer = ((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getDrmLicenceUri();
        // Resolution works as in playAnimeEpisode. The quality dialog below is only built while
        // the activity is not finishing, because the callback can arrive after the user has
        // already left the screen.
        if (((EpisodeStream) adPlacement.getEpisodes().get(media).getVideos().get(0)).getSupportedHosts() == 1) {
            castListener = new CastListener(this);
            if (appSettings.getSettings().getResolverKey() != null && !appSettings.getSettings().getResolverKey().isEmpty()) {
                CastListener.key = appSettings.getSettings().getResolverKey();
            }
            CastListener.referer = AppConstants.REFERER;
            CastListener listener = castListener;
            listener.callback = new CastListener.CastSelectorCallback() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> item, boolean isMultiple) {
                    if (isMultiple) {
                        if (item != null) {
                            CharSequence[] data = new CharSequence[item.size()];
                            for (int i = 0; i < item.size(); i++) {
                                data[i] = item.get(i).name;
                            }
                            if (!EasyPlexMainPlayer.this.isFinishing()) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(EasyPlexMainPlayer.this,
                                        R.style.MyAlertDialogTheme);
                                builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                // SubtitleSourceClickListener receives type "1", the list, the
                                // episode index and both referer values, but no thumbnail or
                                // mediaId.
                                SubtitleSourceClickListener sourceListener = new SubtitleSourceClickListener(EasyPlexMainPlayer.this, link, "1", title, item,
                                        adPlacement, media, referer, server_id, season, episode, subtitle_link, sourceReferer,
                                        selectedServerIndex);
                                builder.setItems(data, sourceListener);
                                builder.show();
                            }
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Single quality: its url replaces the episode link and the episode's
                        // still path goes in as the thumbnail. No history entry is written on this
                        // path.
                        currentMedia = PlaybackRequestFactory.c(((PlayerController) getController()).w0(), null, link, "1", title, item.get(0).url,
                                adPlacement.getEpisodes().get(media).getStillPath(), null, adPlacement.getEpisodes().get(media).getId(),
                                ((PlayerController) getController()).t0(),
                                String.valueOf(adPlacement.getEpisodes().get(media).getId()), referer, adPlacement.getEpisodes().get(media).getName(),
                                ((PlayerController) getController()).t0(), media,
                                String.valueOf(adPlacement.getEpisodes().get(media).getId()),
                                ((PlayerController) getController()).B0(), server_id, null,
                                ((PlayerController) getController()).H(), ((PlayerController) getController()).o0(),
                                season, episode, ((PlayerController) getController()).p0(),
                                ((PlayerController) getController()).u0(),
                                AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()), subtitle_link, sourceReferer, selectedServerIndex);
                        playMedia(currentMedia);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            listener.resolve(quality);
        } else {
            // Direct branch: the unresolved link in quality is played, and the History entry built
            // right after describes the same episode.
            playMedia(currentMedia = PlaybackRequestFactory.c(((PlayerController) getController()).w0(), null, link, "1", title, quality, adPlacement.getEpisodes().get(media).getStillPath(), null, mediaId,
                    ((PlayerController) getController()).t0(), String.valueOf(adPlacement.getEpisodes().get(media).getId()), referer, adPlacement.getEpisodes().get(media).getName(),
                    ((PlayerController) getController()).t0(), media, String.valueOf(adPlacement.getEpisodes().get(media).getId()), ((PlayerController) getController()).B0(), server_id, null,
                    ((PlayerController) getController()).H(), ((PlayerController) getController()).o0(), season, episode, ((PlayerController) getController()).p0(), ((PlayerController) getController()).u0(),
                    AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()), subtitle_link, sourceReferer, selectedServerIndex));
            (watchHistory = new History(((PlayerController) getController()).w0(), ((PlayerController) getController()).w0(), adPlacement.getEpisodes().get(media).getStillPath(), title, "", ""))
                    .setVoteAverage(AppUtils.parseVoteAverage(adPlacement.getEpisodes().get(media).getVoteAverage()));
            // The entry's constructor takes w0() twice, the still path and the title; the fields
            // set after it add u0() as thumbnail, o0() as server label, mediaType "1", the episode
            // index as position, P() as mediaId, t0() as sourceType and B0() as progress.
            watchHistory.thumbnailUrl = ((PlayerController) getController()).u0();
            watchHistory.setServerLabel(((PlayerController) getController()).o0());
            watchHistory.setEpisodeLabel(title);
            watchHistory.setStillPath(adPlacement.getEpisodes().get(media).getStillPath());
            watchHistory.episodeNumber = String.valueOf(mediaId);
            watchHistory.sourceId = referer;
            watchHistory.mediaType = "1";
            watchHistory.setVideoId(((PlayerController) getController()).w0());
            watchHistory.position = media;
            watchHistory.episodeId = episodeID;
            watchHistory.episodeName = adPlacement.getEpisodes().get(media).getName();
            watchHistory.streamEpisodeId = episodeID;
            watchHistory.tmdbId = ((PlayerController) getController()).w0();
            watchHistory.mediaId = ((PlayerController) getController()).P();
            watchHistory.sourceType = ((PlayerController) getController()).t0();
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            // The insert runs as a Completable on IoScheduler.b, and its subscription is added to
            // disposables so it belongs to this activity's container.
            RxHelper.e(new ActionCompletable(new HistoryInsertAction(this, 9)), IoScheduler.b, disposables);
        }
    }

    /**
     * Writes a History entry for the item the controller currently describes, chosen by s0(): "0",
     * "1" and "anime" each build the entry differently and schedule their own saver, and any other
     * value writes nothing.
     */
    public void saveHistory() {
        String type = ((PlayerController) getController()).s0();
        if ("0".equals(type)) {
            // For "0" the constructor gets w0() twice, o0(), h0() and q0() as text, with null
            // last; o0() also becomes the server label.
            watchHistory = new History(((PlayerController) getController()).w0(), ((PlayerController) getController()).w0(), ((PlayerController) getController()).o0(),
                    ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()), null);
            watchHistory.mediaType = "0";
            watchHistory.setServerLabel(((PlayerController) getController()).o0());
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            RxHelper.e(new ActionCompletable(new HistorySaver(this, 1)), IoScheduler.b, disposables);
        } else if ("1".equals(type)) {
            // For "1" the constructor gets w0(), then F(), q0(), h0(), q0() and x0(), all but w0()
            // and h0() passed through String.valueOf; position copies y.d, and the other episode
            // fields come from l0(), n0(), F(), N(), t0() and Z().
            watchHistory = new History(((PlayerController) getController()).w0(), String.valueOf(((PlayerController) getController()).F()),
                    String.valueOf(((PlayerController) getController()).q0()), ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()),
                    String.valueOf(((PlayerController) getController()).x0()));
            watchHistory.episodeNumber = ((PlayerController) getController()).l0();
            watchHistory.sourceId = ((PlayerController) getController()).Z();
            watchHistory.position = ((PlayerController) getController()).y.d;
            watchHistory.mediaType = "1";
            watchHistory.setServerLabel(((PlayerController) getController()).o0());
            watchHistory.episodeId = ((PlayerController) getController()).l0();
            watchHistory.episodeName = ((PlayerController) getController()).n0();
            watchHistory.streamEpisodeId = ((PlayerController) getController()).F();
            watchHistory.tmdbId = ((PlayerController) getController()).w0();
            watchHistory.mediaId = ((PlayerController) getController()).N();
            watchHistory.sourceId = ((PlayerController) getController()).t0();
            watchHistory.sourceType = ((PlayerController) getController()).Z();
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.thumbnailUrl = ((PlayerController) getController()).u0();
            watchHistory.setProgress(((PlayerController) getController()).B0());
            RxHelper.e(new ActionCompletable(new PlayerDataSaver(this, 1)), IoScheduler.b, disposables);
        } else if ("anime".equals(type)) {
            // The "anime" entry carries the same values as "1", except that l0() and F() are
            // passed through String.valueOf for episodeId and streamEpisodeId, mediaType is
            // "anime" and the saver is PlaybackSaveTask.
            watchHistory = new History(((PlayerController) getController()).w0(), String.valueOf(((PlayerController) getController()).F()),
                    String.valueOf(((PlayerController) getController()).q0()), ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()),
                    String.valueOf(((PlayerController) getController()).x0()));
            watchHistory.episodeNumber = ((PlayerController) getController()).l0();
            watchHistory.sourceId = ((PlayerController) getController()).Z();
            watchHistory.position = ((PlayerController) getController()).y.d;
            watchHistory.mediaType = "anime";
            watchHistory.setServerLabel(((PlayerController) getController()).o0());
            watchHistory.episodeId = String.valueOf(((PlayerController) getController()).l0());
            watchHistory.episodeName = ((PlayerController) getController()).n0();
            watchHistory.streamEpisodeId = String.valueOf(((PlayerController) getController()).F());
            watchHistory.tmdbId = ((PlayerController) getController()).w0();
            watchHistory.mediaId = ((PlayerController) getController()).N();
            watchHistory.sourceId = ((PlayerController) getController()).t0();
            watchHistory.thumbnailUrl = ((PlayerController) getController()).u0();
            watchHistory.sourceType = ((PlayerController) getController()).Z();
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            RxHelper.e(new ActionCompletable(new PlaybackSaveTask(this, 1)), IoScheduler.b, disposables);
        }
    }

    /**
     * Seeks the player to the stored resume point of the item keyed by F(), the loader playMedia
     * and initPlayer use for "anime". With offline resume on, the lookup is a LiveData observed by
     * PlayerListObserver, and F() must parse as an int or Integer.parseInt throws
     * NumberFormatException. Otherwise repository.g fetches the entry on IoScheduler.b and the
     * callbacks run on SchedulerProvider.a().
     */
    public final void loadResumePosition() {
        if (appSettings.getSettings().getResumeOffline() == 1) {
            repository.l(Integer.parseInt(((PlayerController) getController()).F())).observe(this, new PlayerListObserver(this, 1));
        } else {
            repository.g(((PlayerController) getController()).F(), appSettings.getSettings().apiKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new DetailsCaptureHolder() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    // Any fetch error starts the item from 0.
                    player.seekTo(0L);
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {}

                @Override
                public void onNext(@NotNull Object object) {
                    Resume resume = (Resume) object;
                    // The stored point is used only if it names this item and was written from
                    // this device, compared through AppUtils.getDeviceId; a null tmdb or any
                    // mismatch starts from 0. A point equal to the duration also restarts: a saved
                    // 5400000 for a 5400000 ms item seeks to 0, while a saved 120000 seeks to
                    // 120000.
                    if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerController) getController()).F())
                            && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        if (resume.getPosition().intValue() == player.getDuration()) {
                            player.seekTo(0L);
                        } else {
                            player.seekTo(resume.getPosition().intValue());
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onComplete() {}
            });
        }
    }

    /**
     * Second history writer, run at the end of playMedia, from onBackPressed and from
     * savePlaybackState for items opened with a download extra. Unlike saveHistory, it stores the
     * language code p0() and the vote average p.d for each of the three types, uses q0() as the
     * server label, and schedules l0_2, HistoryTask or HistorySaver by type; other s0() values
     * write nothing.
     */
    public final void saveWatchHistory() {
        String type = ((PlayerController) getController()).s0();
        if ("0".equals(type)) {
            (watchHistory = new History(((PlayerController) getController()).w0(), ((PlayerController) getController()).w0(), String.valueOf(((PlayerController) getController()).q0()),
                    ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()), "")).setVideoId(((PlayerController) getController()).w0());
            watchHistory.mediaType = "0";
            watchHistory.setServerLabel(String.valueOf(((PlayerController) getController()).q0()));
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            // Only the "0" entry stores L2.d and M2.d through setSeasonIndex and setEpisodeIndex.
            watchHistory.setSeasonIndex(((PlayerController) getController()).L2.d);
            watchHistory.setEpisodeIndex(((PlayerController) getController()).M2.d);
            watchHistory.languageCode = ((PlayerController) getController()).p0();
            watchHistory.setVoteAverage(((PlayerController) getController()).p.d);
            watchHistory.languageCode = ((PlayerController) getController()).p0();
            RxHelper.e(new ActionCompletable(new l0_2(this, 9)), IoScheduler.b, disposables);
        } else if ("1".equals(type)) {
            (watchHistory = new History(((PlayerController) getController()).w0(), ((PlayerController) getController()).w0(), String.valueOf(((PlayerController) getController()).q0()),
                    ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()), String.valueOf(((PlayerController) getController()).x0()))).thumbnailUrl = ((PlayerController) getController())
                    .u0();
            // For "1" the constructor matches the "0" entry except that x0() as text replaces the
            // empty last argument, and u0() goes into thumbnailUrl in the same statement.
            watchHistory.episodeNumber = ((PlayerController) getController()).l0();
            watchHistory.sourceId = ((PlayerController) getController()).Z();
            watchHistory.position = ((PlayerController) getController()).y.d;
            watchHistory.mediaType = "1";
            watchHistory.setVideoId(((PlayerController) getController()).w0());
            watchHistory.setServerLabel(String.valueOf(((PlayerController) getController()).q0()));
            watchHistory.episodeId = ((PlayerController) getController()).l0();
            watchHistory.streamEpisodeId = ((PlayerController) getController()).l0();
            watchHistory.episodeName = ((PlayerController) getController()).n0();
            watchHistory.tmdbId = ((PlayerController) getController()).w0();
            watchHistory.mediaId = ((PlayerController) getController()).N();
            watchHistory.sourceId = ((PlayerController) getController()).t0();
            watchHistory.sourceType = ((PlayerController) getController()).Z();
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            watchHistory.languageCode = ((PlayerController) getController()).p0();
            watchHistory.setVoteAverage(((PlayerController) getController()).p.d);
            RxHelper.e(new ActionCompletable(new HistoryTask(this, 3)), IoScheduler.b, disposables);
        } else if ("anime".equals(type)) {
            (watchHistory = new History(((PlayerController) getController()).w0(), String.valueOf(((PlayerController) getController()).F()),
                    String.valueOf(((PlayerController) getController()).q0()), ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).q0()),
                    String.valueOf(((PlayerController) getController()).x0()))).thumbnailUrl = ((PlayerController) getController()).u0();
            // For "anime" the second constructor argument is F() as text instead of w0(), and
            // streamEpisodeId takes F() where the "1" entry uses l0().
            watchHistory.episodeNumber = ((PlayerController) getController()).l0();
            watchHistory.sourceId = ((PlayerController) getController()).Z();
            watchHistory.position = ((PlayerController) getController()).y.d;
            watchHistory.mediaType = "anime";
            watchHistory.setVideoId(((PlayerController) getController()).w0());
            watchHistory.setServerLabel(String.valueOf(((PlayerController) getController()).q0()));
            watchHistory.episodeId = ((PlayerController) getController()).l0();
            watchHistory.streamEpisodeId = ((PlayerController) getController()).F();
            watchHistory.episodeName = ((PlayerController) getController()).n0();
            watchHistory.streamEpisodeId = ((PlayerController) getController()).F();
            watchHistory.tmdbId = ((PlayerController) getController()).w0();
            watchHistory.mediaId = ((PlayerController) getController()).N();
            watchHistory.sourceId = ((PlayerController) getController()).t0();
            watchHistory.sourceType = ((PlayerController) getController()).Z();
            watchHistory.setImdbId(((PlayerController) getController()).H());
            watchHistory.setProgress(((PlayerController) getController()).B0());
            watchHistory.languageCode = ((PlayerController) getController()).p0();
            watchHistory.setVoteAverage(((PlayerController) getController()).p.d);
            RxHelper.e(new ActionCompletable(new HistorySaver(this, 0)), IoScheduler.b, disposables);
        }
    }

    /**
     * Movie version of the resume lookup, keyed by w0(). When ProfileUtils.getUserId(context) returns 0,
     * the entry must match this device through c(). For any other value it must match that value
     * through k() instead, with no device check.
     */
    public final void loadMovieResume() {
        // Offline mode looks the entry up by w0() with the same PlayerListObserver setup as
        // loadResumePosition, so w0() must be numeric for Integer.parseInt; online, repository.g
        // fetches by w0() with the same schedulers.
        if (appSettings.getSettings().getResumeOffline() == 1) {
            repository.l(Integer.parseInt(((PlayerController) getController()).w0())).observe(this, new PlayerListObserver(this, 1));
        } else {
            repository.g(((PlayerController) getController()).w0(), appSettings.getSettings().apiKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new DetailsCaptureHolder() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    player.seekTo(0L);
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {}

                @Override
                public void onNext(@NotNull Object object) {
                    Resume resume = (Resume) object;
                    if (resume.getTmdb() != null) {
                        // At user id 0 the end-of-item test compares the saved point with
                        // getDuration(). For any other id it compares with getCurrentPosition()
                        // instead: for user 7, an entry of user 7 at 300000 seeks to 300000 unless
                        // the player already sits at 300000, in which case it seeks to 0.
                        if (ProfileUtils.getUserId(context) == 0) {
                            if (resume.getTmdb().equals(((PlayerController) getController()).w0())
                                    && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                if (resume.getPosition().intValue() == player.getDuration()) {
                                    player.seekTo(0L);
                                } else {
                                    player.seekTo(resume.getPosition().intValue());
                                }
                            } else {
                                player.seekTo(0L);
                            }
                        } else if (ProfileUtils.getUserId(context) == resume.getUserId()
                                && resume.getTmdb().equals(((PlayerController) getController()).w0())) {
                            if (resume.getPosition().intValue() == player.getCurrentPosition()) {
                                player.seekTo(0L);
                            } else {
                                player.seekTo(resume.getPosition().intValue());
                            }
                        } else {
                            player.seekTo(0L);
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onComplete() {}
            });
        }
    }

    /**
     * Starts the first video of media as type "0" without first saving the previous item's state,
     * and without the embed, supported-host or server-selection handling of handleMediaLoaded. The
     * local named backdrop holds the poster path, and media.getVideoType() and media.getPosition()
     * fill the slots where handleMediaLoaded passes L2.d and M2.d.
     */
    public final void playMovie(Media media) {
        if (binding.downloadFrame.getVisibility() == View.VISIBLE) {
            binding.downloadFrame.setVisibility(View.GONE);
        }
        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }
        String backdrop = media.getPosterPath();
        playMedia(currentMedia = PlaybackRequestFactory.c(media.getId(), null, ((MediaStream) media.getVideos().get(0)).getServer(), "0", media.getTitle(),
                ((MediaStream) media.getVideos().get(0)).getLink(), backdrop, null, null, null, null, null, null, null, null, null, null,
                ((MediaStream) media.getVideos().get(0)).getHls(), null, media.getImdbExternalId(), null, media.getVideoType(), media.getPosition(), genreName, null, media.getBackdropPath(),
                ((MediaStream) media.getVideos().get(0)).getDrmUuid(), ((MediaStream) media.getVideos().get(0)).getDrmLicenceUri(), ((MediaStream) media.getVideos().get(0)).getDrm()));
    }

    /**
     * Same lookup and checks as loadResumePosition, keyed by F(); only the offline observer
     * differs, PlayerResumeObserver built with 0 instead of PlayerListObserver.
     */
    public final void loadSeriesResume() {
        if (appSettings.getSettings().getResumeOffline() == 1) {
            repository.l(Integer.parseInt(((PlayerController) getController()).F())).observe(this, new PlayerResumeObserver(this, 0));
        } else {
            repository.g(((PlayerController) getController()).F(), appSettings.getSettings().apiKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new DetailsCaptureHolder() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    player.seekTo(0L);
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {}

                @Override
                public void onNext(@NotNull Object object) {
                    Resume resume = (Resume) object;
                    if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerController) getController()).F())
                            && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        if (resume.getPosition().intValue() == player.getDuration()) {
                            player.seekTo(0L);
                        } else {
                            player.seekTo(resume.getPosition().intValue());
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onComplete() {}
            });
        }
    }

    /**
     * Reached from the episode-click handlers. Appodeal is initialized for interstitials on each
     * call, even when the activity is finishing and no dialog appears.
     */
    public final void showWatchToUnlockDialog(AdPlacement adPlacement, int media) {
        Appodeal.initialize(this, appSettings.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // setCancelable(false) keeps back presses and outside taps from closing the dialog;
            // the watch-ads view gets an UnlockAdClickListener holding the episode list, the index
            // and the dialog, and text_view_go_pro gets a MediaActionListener.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = t0_2.createColorWindowParams(0, dialog.getWindow());
            u0_2.copyWindowAttributes(dialog, layoutParams);
            // The params object then gets bottom gravity and wrap-content sizes before
            // DialogUtils.showDialog receives it together with the close button.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new UnlockAdClickListener(this, adPlacement, media, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MediaActionListener(this, dialog, 7));
            DialogUtils.showDialog(dialog, 5, dialog.findViewById(R.id.bt_close), layoutParams);
        }
    }

    /**
     * The flag is not read; each call hides the loader.
     */
    public void hideLoader(boolean visibility) {
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * Applies a subtitle automatically only when the auto-subtitles setting is 1. The preferred
     * language comes from the "subs_default_lang" preference, "English" when unset. With the
     * "Opensubs" option tracks are searched through repository.j; otherwise the item's own
     * subtitle list is fetched by type. Fetch errors are swallowed, except in the type "0" search,
     * which shows a toast.
     */
    public final void loadSubtitles() {
        if (appSettings.getSettings().getAutoSubtitles() == 1) {
            String getDefaultLang = prefs.getString("subs_default_lang", "English");
            if (appSettings.getSettings().getDefaultSubtitleOption().equals("Opensubs")) {
                if ("0".equals(((PlayerController) getController()).s0())) {
                    MediaRepository mediaRepository = repository;
                    String externalId = ((PlayerController) getController()).H();
                    // Type "0" searches by H(). A track qualifies only if its URL and file name
                    // are set, its format is "srt", its default flag is "1" and its name equals
                    // the preferred language; each match adds two entries, a new SubtitleTrack
                    // copy and then the track itself, so a single English match yields a list of
                    // two whose first URL is downloaded.
                    mediaRepository.j.y(externalId).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new SubtitleHandler(EasyPlexMainPlayer.this) {
                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {
                            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {}

                        @Override
                        public void onNext(Object object) {
                            List<SubtitleTrack> Subs_Response = (List<SubtitleTrack>) object;
                            String subtitle_title = prefs.getString("subs_default_lang", "English");
                            List<SubtitleTrack> subList = new ArrayList<>();
                            for (SubtitleTrack info : Subs_Response) {
                                if (info.getUrl() != null && info.getFormat() != null && !info.getFormat().isEmpty() && info.getFormat().equals("srt")
                                        && info.getDefaultFlag() != null && info.getDefaultFlag().equals("1") && info.getFileName() != null
                                        && info.getName().equals(subtitle_title)) {
                                    SubtitleTrack mySubs = new SubtitleTrack(info.getId(), info.getLanguageCode(), info.getName(), info.getUrl());
                                    subList.add(mySubs);
                                    subList.add(info);
                                }
                            }
                            if (!subList.isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                // The string x_2.b returns is the SubtitleDownloadTask target. The
                                // list goes to PlayerEventRunnable after a fixed 3000 ms, counted
                                // from when the download was started rather than from when it
                                // ends.
                                String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                n0_2 extractTaskListener = new n0_2(this, subList, 7);
                                new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{subList.get(0).getUrl()});
                                ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                new Handler(Looper.getMainLooper()).postDelayed(new PlayerEventRunnable(this, subList, 2), 3000L);
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
                } else {
                    // Other types search by l0(), H() and t0(); the same filter applies plus a
                    // contains check against the list built so far, and DelayedSubtitleRunnable
                    // runs after 5000 ms instead of 3000.
                    MediaRepository mediaRepository = repository;
                    String seasonId = ((PlayerController) getController()).l0();
                    String externalId = ((PlayerController) getController()).H();
                    String episodeNumber = ((PlayerController) getController()).t0();
                    mediaRepository.j.L0(seasonId, externalId, episodeNumber).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new SubtitleHandler(EasyPlexMainPlayer.this) {
                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {}

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {}

                        @Override
                        public void onNext(Object object) {
                            List<SubtitleTrack> Subs_Response = (List<SubtitleTrack>) object;
                            List<SubtitleTrack> subList = new ArrayList<>();
                            for (SubtitleTrack info : Subs_Response) {
                                if (!subList.contains(info) && info.getUrl() != null && info.getFormat() != null && !info.getFormat().isEmpty()
                                        && Objects.equals(info.getFormat(), "srt") && info.getDefaultFlag() != null && info.getDefaultFlag().equals("1")
                                        && info.getFileName() != null && info.getName().equals(getDefaultLang)) {
                                    SubtitleTrack mySubs = new SubtitleTrack(info.getId(), info.getLanguageCode(), info.getName(), info.getUrl());
                                    subList.add(mySubs);
                                    subList.add(info);
                                }
                            }
                            if (!subList.isEmpty()) {
                                StringBuilder builder = new StringBuilder();
                                String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                com.applovin.exoplayer2.a.q0_2 extractTaskListener = new com.applovin.exoplayer2.a.q0_2(this, subList, 5);
                                new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{subList.get(0).getUrl()});
                                ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedSubtitleRunnable(this, subList, 1), 5000L);
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
                }
            } else {
                // Without "Opensubs", type "0" fetches the Media by w0() and takes the first
                // subtitle SubtitleLanguagePredicate accepts for the preferred language, falling
                // back to the list's first entry when none matches.
                String mediaType = ((PlayerController) getController()).s0();
                if ("0".equals(mediaType)) {
                    repository.d(((PlayerController) getController()).w0(), appSettings.getSettings().apiKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new SubtitleHandler(EasyPlexMainPlayer.this) {
                        @Override
                        public void onError(@NotNull Throwable e) {}

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {}

                        @Override
                        public void onNext(@NotNull Object object) {
                            Media item_Response = (Media) object;
                            if (item_Response.getSubtitles() != null && !item_Response.getSubtitles().isEmpty()) {
                                List<EpisodeSource> list = item_Response.getSubtitles();
                                if (list != null && !list.isEmpty()) {
                                    // First subtitle whose language matches the preferred one
                                    Stream stream = list.stream();
                                    EpisodeSource source = (EpisodeSource) stream.filter(new SubtitleLanguagePredicate(getDefaultLang, 0)).findFirst().orElse(null);
                                    if (source != null) {
                                        // Zipped subtitles are downloaded to the "/subs.zip"
                                        // target, a long toast names the label, and
                                        // SubtitleApplyRunnable runs after 4000 ms.
                                        if (source.getZip() == 1) {
                                            StringBuilder builder = new StringBuilder();
                                            String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                            SubtitleCallback extractTaskListener = new SubtitleCallback(this, source, 4);
                                            new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{source.getUrl()});
                                            Toast.makeText(EasyPlexMainPlayer.this,
                                                    new StringBuilder("The ").append(source.getLabel())
                                                    .append(getString(R.string.ready_5sec))
                                                    .toString(), Toast.LENGTH_LONG).show();
                                            ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                            new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(this, source, 6), 4000L);
                                        } else {
                                            String id = ((PlayerController) getController()).w0();
                                            String type = ((PlayerController) getController()).s0();
                                            String name = ((PlayerController) getController()).v0();
                                            String episode = String.valueOf(((PlayerController) getController()).q0());
                                            String season = ((PlayerController) getController()).h0();
                                            String server = String.valueOf(((PlayerController) getController()).x0());
                                            currentMedia = PlaybackRequestFactory.c(id, source.getLabel(), name, type, season, server, episode,
                                                    String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(source.getUrl()))),
                                                    null, null, null, null, null, null, null, null,
                                                    ((PlayerController) getController()).B0(),
                                                    ((PlayerController) getController()).j.d, source.getType(),
                                                    ((PlayerController) getController()).H(),
                                                    ((PlayerController) getController()).o0(),
                                                    ((PlayerController) getController()).L2.d,
                                                    ((PlayerController) getController()).M2.d,
                                                    ((PlayerController) getController()).p0(), null,
                                                    ((PlayerController) getController()).p.d,
                                                    ((PlayerController) getController()).k0(),
                                                    ((PlayerController) getController()).j0(),
                                                    ((PlayerController) getController()).g.d);
                                            updatePlayback(currentMedia);
                                            ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                            ((PlayerController) getController()).M0(source.getLabel());
                                        }
                                    } else if (list.get(0).getZip() == 1) {
                                        // No language match: the first entry is handled the same
                                        // way, downloaded when zipped and swapped in directly
                                        // otherwise.
                                        StringBuilder builder = new StringBuilder();
                                        String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                        d0_2 extractTaskListener = new d0_2(this, list, 4);
                                        new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{list.get(0).getUrl()});
                                        Toast.makeText(EasyPlexMainPlayer.this,
                                                new StringBuilder("The ").append(list.get(0).getLabel())
                                                .append(getString(R.string.ready_5sec))
                                                .toString(), Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, list, 3), 4000L);
                                    } else {
                                        String id = ((PlayerController) getController()).w0();
                                        String type = ((PlayerController) getController()).s0();
                                        String name = ((PlayerController) getController()).v0();
                                        String episode = String.valueOf(((PlayerController) getController()).q0());
                                        String season = ((PlayerController) getController()).h0();
                                        String server = String.valueOf(((PlayerController) getController()).x0());
                                        currentMedia = PlaybackRequestFactory.c(id, list.get(0).getLabel(), name, type, season, server, episode,
                                                String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this,
                                                Uri.parse(list.get(0).getUrl()))), null, null, null, null, null, null, null,
                                                null, ((PlayerController) getController()).B0(),
                                                ((PlayerController) getController()).j.d, list.get(0).getType(),
                                                ((PlayerController) getController()).H(),
                                                ((PlayerController) getController()).o0(),
                                                ((PlayerController) getController()).L2.d,
                                                ((PlayerController) getController()).M2.d,
                                                ((PlayerController) getController()).p0(), null,
                                                ((PlayerController) getController()).p.d,
                                                ((PlayerController) getController()).k0(),
                                                ((PlayerController) getController()).j0(),
                                                ((PlayerController) getController()).g.d);
                                        updatePlayback(currentMedia);
                                        ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                        ((PlayerController) getController()).M0(list.get(0).getLabel());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
                } else if ("1".equals(mediaType)) {
                    // Type "1" fetches by F() and reads the entries from getEpisodeStreams(); a
                    // null or empty list leaves subtitles off without any message.
                    MediaRepository mediaRepository = repository;
                    String episodeId = ((PlayerController) getController()).F();
                    String settingsKey = appSettings.getSettings().apiKey;
                    mediaRepository.h.A(episodeId, settingsKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new SubtitleHandler(EasyPlexMainPlayer.this) {
                        @Override
                        public void onError(@NotNull Throwable e) {}

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {}

                        @Override
                        public void onNext(@NotNull Object object) {
                            List<EpisodeSource> list = ((EpisodeStream) object).getEpisodeStreams();
                            if (list != null && !list.isEmpty()) {
                                // First subtitle whose language matches the preferred one
                                Stream stream = list.stream();
                                EpisodeSource source = (EpisodeSource) stream.filter(new SubtitleLanguagePredicate(getDefaultLang, 1)).findFirst().orElse(null);
                                if (source != null) {
                                    if (source.getZip() == 1) {
                                        StringBuilder builder = new StringBuilder();
                                        String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                        SubtitleCallback extractTaskListener = new SubtitleCallback(this, source, 5);
                                        new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{source.getUrl()});
                                        Toast.makeText(EasyPlexMainPlayer.this,
                                                new StringBuilder("The ").append(source.getLabel())
                                                .append(getString(R.string.ready_5sec))
                                                .toString(), Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                        new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(this, source, 7), 4000L);
                                    } else {
                                        // An unzipped match goes to SubtitleSourceRunnable after
                                        // 200 ms instead of building a request here.
                                        new Handler(Looper.getMainLooper()).postDelayed(new SubtitleSourceRunnable(this, source, 3), 200L);
                                    }
                                } else {
                                    // With no match the whole list goes to TaskRunnable after 2000
                                    // ms.
                                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, list, 4), 2000L);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
                } else if ("anime".equals(mediaType)) {
                    // Type "anime" fetches through repository.h.g and matches with
                    // IdMatchPredicate instead of SubtitleLanguagePredicate; an unzipped match
                    // builds a request that also carries the episode fields
                    // ResumeProgressCalculator.c, P(), F(), E0(), n0(), t0() and y.d.
                    MediaRepository mediaRepository = repository;
                    String episodeId = ((PlayerController) getController()).F();
                    String settingsKey = appSettings.getSettings().apiKey;
                    mediaRepository.h.g(episodeId, settingsKey).subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new SubtitleHandler(EasyPlexMainPlayer.this) {
                        @Override
                        public void onError(@NotNull Throwable e) {}

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {}

                        @Override
                        public void onNext(@NotNull Object object) {
                            List<EpisodeSource> list = ((EpisodeStream) object).getEpisodeStreams();
                            if (list != null && !list.isEmpty()) {
                                // First subtitle whose language matches the preferred one
                                Stream stream = list.stream();
                                EpisodeSource source = (EpisodeSource) stream.filter(new IdMatchPredicate(getDefaultLang)).findFirst().orElse(null);
                                if (source != null) {
                                    if (source.getZip() == 1) {
                                        StringBuilder builder = new StringBuilder();
                                        String path = x_2.b(EasyPlexMainPlayer.this, builder, "/subs.zip");
                                        com.applovin.exoplayer2.a.q0_2 extractTaskListener = new com.applovin.exoplayer2.a.q0_2(this,
                                                source, 6);
                                        new SubtitleDownloadTask(path, extractTaskListener).execute(new String[]{source.getUrl()});
                                        Toast.makeText(EasyPlexMainPlayer.this,
                                                new StringBuilder("The ").append(source.getLabel())
                                                .append(getString(R.string.ready_5sec))
                                                .toString(), Toast.LENGTH_LONG).show();
                                        ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                        // Zipped anime subtitles reach DelayedSubtitleRunnable
                                        // after 4000 ms, after the same download and toast as the
                                        // other types.
                                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSubtitleRunnable(this, source, 2), 4000L);
                                    } else {
                                        String id = ((PlayerController) getController()).w0();
                                        String imdbId = ((PlayerController) getController()).r0();
                                        String type = ((PlayerController) getController()).s0();
                                        String name = ((PlayerController) getController()).v0();
                                        String episode = String.valueOf(((PlayerController) getController()).q0());
                                        String season = ((PlayerController) getController()).h0();
                                        currentMedia = PlaybackRequestFactory.c(id, imdbId, name, type, season,
                                                String.valueOf(((PlayerController) getController()).x0()), episode,
                                                String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(source.getUrl()))),
                                                ResumeProgressCalculator.c((PlayerController) getController()),
                                                ((PlayerController) getController()).P(),
                                                ((PlayerController) getController()).F(),
                                                ((PlayerController) getController()).E0(),
                                                ((PlayerController) getController()).n0(),
                                                ((PlayerController) getController()).t0(),
                                                ((PlayerController) getController()).y.d,
                                                ((PlayerController) getController()).F(),
                                                ((PlayerController) getController()).B0(),
                                                ((PlayerController) getController()).j.d, source.getType(),
                                                ((PlayerController) getController()).H(),
                                                ((PlayerController) getController()).o0(),
                                                ((PlayerController) getController()).L2.d,
                                                ((PlayerController) getController()).M2.d,
                                                ((PlayerController) getController()).p0(),
                                                ((PlayerController) getController()).u0(),
                                                ((PlayerController) getController()).p.d,
                                                ((PlayerController) getController()).k0(),
                                                ((PlayerController) getController()).j0(),
                                                ((PlayerController) getController()).g.d);
                                        updatePlayback(currentMedia);
                                        ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                        ((PlayerController) getController()).M0(source.getLabel());
                                    }
                                } else {
                                    // With no match the first entry is swapped in directly with
                                    // the same request fields, without checking its zip flag.
                                    String id = ((PlayerController) getController()).w0();
                                    String imdbId = ((PlayerController) getController()).r0();
                                    String type = ((PlayerController) getController()).s0();
                                    String name = ((PlayerController) getController()).v0();
                                    String episode = String.valueOf(((PlayerController) getController()).q0());
                                    String season = ((PlayerController) getController()).h0();
                                    currentMedia = PlaybackRequestFactory.c(id, imdbId, name, type, season, String.valueOf(((PlayerController) getController()).x0()),
                                            episode,
                                            String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(list.get(0).getUrl()))),
                                            ResumeProgressCalculator.c((PlayerController) getController()),
                                            ((PlayerController) getController()).P(),
                                            ((PlayerController) getController()).F(),
                                            ((PlayerController) getController()).E0(),
                                            ((PlayerController) getController()).n0(),
                                            ((PlayerController) getController()).t0(),
                                            ((PlayerController) getController()).y.d,
                                            ((PlayerController) getController()).F(),
                                            ((PlayerController) getController()).B0(),
                                            ((PlayerController) getController()).j.d, list.get(0).getType(),
                                            ((PlayerController) getController()).H(),
                                            ((PlayerController) getController()).o0(),
                                            ((PlayerController) getController()).L2.d,
                                            ((PlayerController) getController()).M2.d,
                                            ((PlayerController) getController()).p0(),
                                            ((PlayerController) getController()).u0(),
                                            ((PlayerController) getController()).p.d,
                                            ((PlayerController) getController()).k0(),
                                            ((PlayerController) getController()).j0(),
                                            ((PlayerController) getController()).g.d);
                                    updatePlayback(currentMedia);
                                    ((EasyPlexMainPlayer) playerListener).hideProgressDialog(true);
                                    ((PlayerController) getController()).M0(list.get(0).getLabel());
                                }
                            }
                        }

                        @Override
                        public void onComplete() {}
                    });
                }
            }
        }
    }

    /**
     * Only true acts, hiding controlsCover; false leaves its visibility as it is.
     */
    public void setControlsVisible(boolean visible) {
        if (visible) {
            binding.controlsCover.setVisibility(View.GONE);
        }
    }

    /**
     * Only true acts: the progress bar goes to GONE. The subtitle paths call this through
     * playerListener once a download or a source swap has been started.
     */
    public void hideProgressDialog(boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.dismiss();
        }
    }

    /**
     * Opens the track picker only when the selector has mapped track info and
     * TrackSelectionDialog.l accepts at least one renderer; otherwise nothing is shown.
     */
    public void showTrackSelectionDialog() {
        MappingTrackSelector mappingTrackSelector = trackSelector;
        int selectionFlag = TrackSelectionDialog.h;
        MappingTrackSelector.MappedTrackInfo map = mappingTrackSelector.getCurrentMappedTrackInfo();
        boolean hasTracks = false;
        if (map != null) {
            for (int n = 0; n < map.getRendererCount(); n++) {
                if (TrackSelectionDialog.l(map, n)) {
                    hasTracks = true;
                    break;
                }
            }
        }
        if (hasTracks) {
            DefaultTrackSelector defaultTrackSelector = trackSelector;
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = defaultTrackSelector.getCurrentMappedTrackInfo();
            Objects.requireNonNull(mappedTrackInfo);
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters parameters = defaultTrackSelector.getParameters();
            // TrackSelectionApplier gets the current parameters, the mapped info, the dialog and
            // the selector; the dialog's title, applier and this activity are stored in its fields
            // before any page is added.
            TrackSelectionApplier applier = new TrackSelectionApplier(parameters, mappedTrackInfo, trackSelectionDialog, defaultTrackSelector, 0);
            trackSelectionDialog.e = R.string.track_selection_title;
            trackSelectionDialog.f = applier;
            trackSelectionDialog.g = this;
            // One page per accepted renderer, keyed by renderer index in c, with the renderer's
            // type appended to d; if l accepts only renderers 1 and 2, c holds keys 1 and 2 and d
            // their two types in that order. A renderer's current override, if any, becomes its
            // single starting entry, otherwise the list is empty.
            for (int n = 0; n < mappedTrackInfo.getRendererCount(); n++) {
                if (TrackSelectionDialog.l(mappedTrackInfo, n)) {
                    int trackType = mappedTrackInfo.getRendererType(n);
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(n);
                    TrackSelectionDialog.TrackSelectionViewFragment fragment = new TrackSelectionDialog.TrackSelectionViewFragment();
                    boolean isDisabled = parameters.getRendererDisabled(n);
                    DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(n, trackGroups);
                    fragment.c = mappedTrackInfo;
                    fragment.d = n;
                    fragment.g = isDisabled;
                    fragment.h = override == null ? Collections.emptyList() : Collections.singletonList(override);
                    fragment.e = true;
                    fragment.f = false;
                    trackSelectionDialog.c.put(n, fragment);
                    trackSelectionDialog.d.add(Integer.valueOf(trackType));
                }
            }
            trackSelectionDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Full start of a new item: the request gets a fresh media source in E, the presenter takes it
     * as f, and the player is stopped, paused, given the source with resetPosition true and
     * prepared, so it begins at the default position. The presenter's h is cleared and the
     * holder's seekPositionMs is set to C.TIME_UNSET, dropping the point saved for the previous
     * item.
     */
    public void playMedia(PlaybackRequestFactory media) {
        media.E = buildMediaSource(media);
        PlaybackPresenter playbackPresenter = playerPresenter;
        playbackPresenter.f = media;
        playbackPresenter.b.player.stop();
        Player holderPlayer = playbackPresenter.b.player;
        holderPlayer.setPlayWhenReady(false);
        playbackPresenter.h = null;
        PlayerHolder holder = playbackPresenter.b;
        holder.seekPositionMs = C.TIME_UNSET;
        holder.player.setMediaSource(playbackPresenter.f.E, true);
        playbackPresenter.b.player.prepare();
        // INITIALIZE goes to the presenter after prepare, when f already points at the new
        // request.
        playbackPresenter.b(AdEvent2.INITIALIZE);
        ((PlayerController) getController()).N2.j(Boolean.TRUE);
        UIController controller = getController();
        // The speed label is reset to the normal speed text. The check compares references, so a
        // different String object with the same text still rewrites the field and calls f().
        String speedLabel = EasyPlexApp.appContext.getString(R.string.speed_normal);
        androidx.databinding.ObservableField<String> speedField = ((PlayerController) controller).n;
        if (speedLabel != speedField.d) {
            speedField.d = speedLabel;
            speedField.f();
        }
        // When A2.d is true, M0 is given the generic player_substitles text.
        if (((PlayerController) getController()).A2.d.booleanValue()) {
            String subtitlesLabel = getString(R.string.player_substitles);
            ((PlayerController) getController()).M0(subtitlesLabel);
        }
        // Resume and subtitles load after prepare: setMediaSource with resetPosition true discards
        // any earlier seek, so moving these calls above it would lose the resume point. Types
        // other than "0", "1" and "anime" get neither.
        String type = ((PlayerController) getController()).s0();
        if ("0".equals(type)) {
            loadMovieResume();
            loadSubtitles();
        } else if ("1".equals(type)) {
            loadSeriesResume();
            loadSubtitles();
        } else if ("anime".equals(type)) {
            loadResumePosition();
            loadSubtitles();
        }
        ((PlayerController) getController()).A0(((PlayerController) getController()).L2.d == 1);
        // Each full start ends with a history write for the item the controller now describes.
        saveWatchHistory();
    }

    /**
     * Swaps in a new source for the current item: like playMedia it rebuilds E, stops, pauses,
     * clears h, sets and prepares, but with resetPosition false the player keeps its position, and
     * the holder's seekPositionMs, resume loading, subtitles and history are left alone. The
     * subtitle paths and onResume use it.
     */
    public void updatePlayback(PlaybackRequestFactory media) {
        media.E = buildMediaSource(media);
        PlaybackPresenter playbackPresenter = playerPresenter;
        playbackPresenter.f = media;
        playbackPresenter.b.player.stop();
        playbackPresenter.b.player.setPlayWhenReady(false);
        playbackPresenter.h = null;
        playbackPresenter.b.player.setMediaSource(playbackPresenter.f.E, false);
        playbackPresenter.b.player.prepare();
        playbackPresenter.b(AdEvent2.INITIALIZE);
    }

    /**
     * These ad callbacks do nothing in this class.
     */
    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {}

    @Override
    public void onAdsCompleted() {}

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {}

    @Override
    public void onAdClicked() {}

    /**
     * super.onBackPressed() runs first; the item's history is then saved, the helper references
     * dropped, and the bottom sheet dialog, IMA loader and countdown released.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveWatchHistory();
        castListener = null;
        playerController = null;
        playerBundle = null;
        controlsHelper = null;
        subtitleController = null;
        playbackHelper = null;
        trackHelper = null;
        navHelper = null;
        adHelper = null;
        sessionHelper = null;
        analyticsHelper = null;
        mediaListAdapter = null;
        playerListener = null;
        bottomSheetBehavior = null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        binding.webView.clearHistory();
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        // When the presenter's h is an ExtendedPlaybackSource and the WebView has history, back
        // steps the WebView. canGoBack() being true means the current index is at least 1, so
        // currentIndex - 1 reads the previous entry: with history [about:blank, page] at index 1
        // that entry is about:blank, so super.onBackPressed() runs again and the method returns
        // before the ad views are cleared and Appodeal is destroyed.
        if (playerPresenter != null && playerPresenter.h instanceof ExtendedPlaybackSource && binding.webView.canGoBack()) {
            boolean isCurrentItemBlank = false;
            WebView webView = binding.webView;
            if (webView != null) {
                final WebBackForwardList history = webView.copyBackForwardList();
                if (history != null) {
                    final WebHistoryItem currentItem = history.getItemAtIndex(history.getCurrentIndex() - 1);
                    if (currentItem != null) {
                        final String url = currentItem.getUrl();
                        if (url != null && url.equalsIgnoreCase("about:blank")) {
                            isCurrentItemBlank = true;
                        }
                    }
                }
            }
            if (isCurrentItemBlank) {
                super.onBackPressed();
                return;
            }
            binding.webView.goBack();
        }
        // On every other path the ad views are removed and the Appodeal interstitial is destroyed.
        binding.adsLayout.removeAllViews();
        binding.adsLayout.removeAllViewsInLayout();
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
        }
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Injection runs before super.onCreate, so anything the base class's onCreate calls back into
     * already sees what inject(this) set.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        ((PlayerController) getController()).V.j(appSettings.getSettings().getAutoSubtitles() == 1);
        // The controller then receives the auto-subtitle setting, the inverse of isPhone and
        // compactMode. isPhone is false until createPlayerView sets it, so O2 gets true here
        // unless createPlayerView has already run.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        ((PlayerController) getController()).O2.j(!isPhone);
        ((PlayerController) getController()).P2.j(this.compactMode);
        // When the value stored under prefKey still equals defaultValue, finishAffinity() closes
        // this task's activities; createPlayerView repeats the same test.
        if (prefs.getString(prefKey, defaultValue).equals(defaultValue)) {
            finishAffinity();
        }
        // Reuse the stored view model for this key or create one through the factory
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = PlayerViewModel.class.getCanonicalName();
        // getCanonicalName() is null only for local, anonymous or hidden classes; PlayerViewModel
        // is a named imported class, so this throw does not fire for it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PlayerViewModel> modelClass = PlayerViewModel.class;
        String key = ProfileUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        androidx.lifecycle.ViewModel model = viewModelStore.get(key);
        // A stored model of the right class is reused, with onRequery called when the factory
        // supports it; since the ViewModelStore outlives configuration changes, a recreated
        // activity gets the same PlayerViewModel back.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(PlayerViewModel.class);
            viewModelStore.put(key, model);
        }
        viewModel = (PlayerViewModel) model;
        // downloadSource is the "from_download" extra, or null when the intent has none;
        // savePlaybackState reads it.
        downloadSource = getIntent().getStringExtra("from_download");
        // The MAX interstitial is created and starts loading only when a non-empty unit id is
        // configured; otherwise maxInterstitialAd stays null.
        if (appSettings.getSettings().getApplovinInterstitialUnitId() != null && !appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Dismissing a dialog that is already dismissed has no effect.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * A new intent clears the restart point savePlaybackState last stored in playbackManager;
     * nothing happens when playbackManager is null.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlayerHolder playbackManager = this.playbackManager;
        if (playbackManager != null) {
            playbackManager.seekPositionMs = C.TIME_UNSET;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    /**
     * When R.d is true, rebuilds the request from controller values with L.d as the source URI,
     * stores it in streamRequest and swaps it in with updatePlayback, keeping the position. Type
     * "0" passes r0() as the second argument and no episode fields, while "1" and "anime" pass H()
     * there plus the episode fields; any other type does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((PlayerController) getController()).R.d.booleanValue()) {
            if (((PlayerController) getController()).s0().equals("0")) {
                final String id = ((PlayerController) getController()).w0();
                final String imdbId = ((PlayerController) getController()).r0();
                final String type = ((PlayerController) getController()).s0();
                final String name = ((PlayerController) getController()).v0();
                final String year = String.valueOf(((PlayerController) getController()).q0());
                streamRequest = PlaybackRequestFactory.c(id, imdbId, name, type, ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).x0()), year,
                        String.valueOf((Uri) ((PlayerController) getController()).L.d), null, null, null, null, null, null, null, null,
                        ((PlayerController) getController()).B0(), ((PlayerController) getController()).j.d, null, ((PlayerController) getController()).H(), ((PlayerController) getController()).o0(),
                        ((PlayerController) getController()).L2.d, ((PlayerController) getController()).M2.d, ((PlayerController) getController()).p0(), null, ((PlayerController) getController()).p.d,
                        ((PlayerController) getController()).k0(), ((PlayerController) getController()).j0(), ((PlayerController) getController()).g.d);
                updatePlayback(streamRequest);
            } else if (((PlayerController) getController()).s0().equals("1") || ((PlayerController) getController()).s0().equals("anime")) {
                final String id1 = ((PlayerController) getController()).w0();
                final String imdbId1 = ((PlayerController) getController()).H();
                final String type1 = ((PlayerController) getController()).s0();
                final String name1 = ((PlayerController) getController()).v0();
                final String year1 = String.valueOf(((PlayerController) getController()).q0());
                updatePlayback(streamRequest = PlaybackRequestFactory.c(id1, imdbId1, name1, type1, ((PlayerController) getController()).h0(), String.valueOf(((PlayerController) getController()).x0()), year1,
                        String.valueOf((Uri) ((PlayerController) getController()).L.d), ResumeProgressCalculator.c((PlayerController) getController()), null, ((PlayerController) getController()).F(),
                        ((PlayerController) getController()).t0(), ((PlayerController) getController()).n0(), ((PlayerController) getController()).t0(), ((PlayerController) getController()).y.d,
                        ((PlayerController) getController()).F(), ((PlayerController) getController()).B0(), ((PlayerController) getController()).j.d, null, ((PlayerController) getController()).H(),
                        ((PlayerController) getController()).o0(), ((PlayerController) getController()).L2.d, ((PlayerController) getController()).M2.d, ((PlayerController) getController()).p0(),
                        ((PlayerController) getController()).u0(), ((PlayerController) getController()).p.d, ((PlayerController) getController()).k0(), ((PlayerController) getController()).j0(),
                        ((PlayerController) getController()).g.d));
            }
        }
    }

    /**
     * Returns null after finishAffinity() when the value under prefKey still equals defaultValue,
     * and also returns null when getController() is null.
     */
    @Override
    public View createPlayerView() {
        boolean locked = prefs.getString(prefKey, defaultValue).equals(defaultValue);
        UIControllerView controllerView = null;
        if (locked) {
            finishAffinity();
            return null;
        }
        // isPhone is true for any sourceType other than "1".
        isPhone = !sourceType.equals("1");
        // The controls view is built on the base context and gets the controller both as its field
        // c and, when its binding exists, as the binding's view model.
        UIControllerView playerControls = new UIControllerView(getBaseContext());
        PlayerController mPlayerController = (PlayerController) getController();
        if (mPlayerController != null) {
            playerControls.c = mPlayerController;
            PlayerControlsBinding controlsBinding = playerControls.d;
            if (controlsBinding != null) {
                controlsBinding.setViewModel(mPlayerController);
                // When e.d is true the controls fade from full opacity to none over 500 ms.
                // startAnimation only schedules the animation for the next drawn frame, so
                // attaching FadeOutListener on the following line still catches its start and end.
                if (mPlayerController.e.d.booleanValue()) {
                    AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                    fadeOut.setDuration(500L);
                    playerControls.d.controlsLayout.startAnimation(fadeOut);
                    fadeOut.setAnimationListener(new FadeOutListener(playerControls));
                }
            }
            controllerView = playerControls;
        }
        return controllerView;
    }

    /**
     * After the base class reports readiness, streamRequest gets its media source built but is not
     * handed to the player here, and A0 receives whether L2.d equals 1, as at the end of
     * playMedia.
     */
    @Override
    public void onPlaybackReady() {
        super.onPlaybackReady();
        applyMediaSource(streamRequest);
        ((PlayerController) getController()).A0(((PlayerController) getController()).L2.d == 1);
    }

    /**
     * Fullscreen is allowed for every item.
     */
    @Override
    public boolean isFullscreenAllowed() {
        return true;
    }

    /**
     * Links the player objects for the first item: the holder takes the activity's player, no
     * fallback player, adsLayout as its view and the WebView; the presenter then gets that holder,
     * streamRequest as f, both source factories and the UI, and the title view shows
     * streamRequest.q.
     */
    @Override
    public void initPlayer() {
        PlayerHolder holder = playbackManager;
        holder.player = player;
        holder.fallbackPlayer = null;
        PlayerActivityBinding activityBinding = this.binding;
        holder.view = activityBinding.adsLayout;
        holder.webView = activityBinding.webView;
        PlaybackPresenter presenter = playerPresenter;
        presenter.b = holder;
        PlaybackRequestFactory playbackRequestFactory = presenter.f = streamRequest;
        presenter.d = dataSourceFactory;
        presenter.e = cacheSourceFactory;
        presenter.c = playerUi;
        activityBinding.playerTitle.setText(playbackRequestFactory.q);
        // The bundle points back at this activity as callback and state and carries the media and
        // track providers and the navigator; the presenter keeps the bundle and this activity's
        // lifecycle.
        PlayerBundle bundle = playerBundle;
        bundle.config = mediaProvider;
        bundle.callback = this;
        bundle.state = this;
        bundle.trackSelector = trackProvider;
        bundle.renderer = navigator;
        PlaybackPresenter bundlePresenter = playerPresenter;
        bundlePresenter.a = bundle;
        bundlePresenter.k = getLifecycle();
        SettingsMenu menu = settingsMenu;
        menu.a = player;
        menu.b = this;
        new ArrayList<>()
                .add(new SettingsMenu.Option(menu.b.getString(R.string.playback_setting_speed_title),
                new SpeedOptionListener(menu)));
        PlaybackPresenter playbackPresenter = playerPresenter;
        // If the presenter's j flag is set, its existing h, when present, is attached back to it
        // and the system UI is hidden; otherwise the presenter gets INITIALIZE, as in playMedia.
        if (playbackPresenter.j) {
            AdMediaSource adMediaSource = playbackPresenter.h;
            if (adMediaSource != null) {
                adMediaSource.b(playbackPresenter);
            }
            AppUtils.hideSystemUi(this, true, 5000);
        } else {
            playbackPresenter.b(AdEvent2.INITIALIZE);
        }
        // The resume loader is chosen by type, then loadSubtitles runs regardless of type.
        String type = ((PlayerController) getController()).s0();
        if ("0".equals(type)) {
            loadMovieResume();
        } else if ("1".equals(type)) {
            loadSeriesResume();
        } else if ("anime".equals(type)) {
            loadResumePosition();
        }
        loadSubtitles();
    }

    /**
     * Unless PlayerFlags.a() is true, the WebView is pointed at about:blank and its history
     * cleared; onBackPressed stops stepping the WebView back when the previous entry is
     * about:blank. The position is saved afterwards.
     */
    @Override
    public void onStopPlayback() {
        super.onStopPlayback();
        if (!PlayerFlags.a()) {
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
        savePlaybackState();
    }

    @Override
    public void savePlaybackState() {
        // When the controller's o.d is true, only the download check at the end of this method
        // runs.
        if (!((PlayerController) getController()).o.d) {
            Player currentPlayer = player;
            long timeUnset = C.TIME_UNSET;
            // The holder keeps a restart point while the player is past STATE_IDLE: a seekable
            // item at 90000 ms stores 90000, a negative reading is clamped to 0, and an item that
            // cannot seek stores C.TIME_UNSET. An idle player or a null playbackManager leaves the
            // earlier value in place.
            if (currentPlayer != null && playbackManager != null && currentPlayer.getPlaybackState() != Player.STATE_IDLE) {
                player.getCurrentMediaItemIndex();
                long startPosition = player.isCurrentMediaItemSeekable() ? Math.max(0L, player.getCurrentPosition()) : C.TIME_UNSET;
                playbackManager.seekPositionMs = startPosition;
            }
            boolean isAdSource = playerPresenter.h instanceof ExoAdSource;
            // A resume entry needs non-empty w0() and s0() and a player that is neither idle nor
            // in state 4, Player.STATE_ENDED, so finishing an item leaves the last stored entry as
            // it was.
            if (!((PlayerController) getController()).w0().isEmpty() && !((PlayerController) getController()).s0().isEmpty()) {
                Player activePlayer = player;
                if (activePlayer != null && playbackManager != null && activePlayer.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != 4) {
                    int ret_window = player.getCurrentMediaItemIndex();
                    int duration = (int) player.getDuration();
                    int position = (int) (player.isCurrentMediaItemSeekable() ? Math.max(0L, player.getCurrentPosition()) : timeUnset);
                    if (((PlayerController) getController()).s0().equals("0")) {
                        // With V0() equal to 1, the entry is written through PlayerDataSaver after
                        // resumeInfo is filled in. Otherwise it goes through repository.h together
                        // with the ProfileUtils.a value and AppUtils.p of the base context. The
                        // loaders later compare that AppUtils.p value with resume.getDeviceId().
                        if (appSettings.getSettings().getResumeOffline() == 1) {
                            (resumeInfo = new Resume(((PlayerController) getController()).w0())).setTmdb(((PlayerController) getController()).w0());
                            // Offline "0" entries are keyed and tagged with w0(), the key
                            // loadMovieResume reads back, and also carry the duration, the window
                            // index and the profile id from ProfileUtils.getUserId.
                            resumeInfo.setDeviceId(AppUtils.getDeviceId(getBaseContext()));
                            resumeInfo.setDuration(duration);
                            resumeInfo.setPosition(position);
                            resumeInfo.setUserId(ProfileUtils.getUserId(context));
                            resumeInfo.setWindow(ret_window);
                            RxHelper.e(new ActionCompletable(new PlayerDataSaver(this, 0)), IoScheduler.b, disposables);
                        } else {
                            // Online, the same values go to repository.h; the reply is not used
                            // and errors are dropped.
                            repository.h(appSettings.getSettings().apiKey, ProfileUtils.getUserId(context), ((PlayerController) getController()).w0(), ret_window, position, duration, AppUtils.getDeviceId(getBaseContext()))
                                    .subscribeOn(IoScheduler.b).observeOn(SchedulerProvider.a()).subscribe(new DetailsCaptureHolder() {
                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e) {}

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {}

                                @Override
                                public void onNext(@NotNull Object object) {
                                    Resume resume = (Resume) object;
                                }

                                @Override
                                public void onComplete() {}
                            });
                        }
                    } else if (appSettings.getSettings().getResumeOffline() == 1) {
                        (resumeInfo = new Resume(((PlayerController) getController()).F())).setTmdb(((PlayerController) getController()).F());
                        // Every type other than "0" is keyed by F(), the key loadSeriesResume and
                        // loadResumePosition read back, and offline it is saved through
                        // PlaybackSaveTask instead of PlayerDataSaver.
                        resumeInfo.setDeviceId(AppUtils.getDeviceId(getBaseContext()));
                        resumeInfo.setDuration(duration);
                        resumeInfo.setPosition(position);
                        resumeInfo.setUserId(ProfileUtils.getUserId(context));
                        resumeInfo.setWindow(ret_window);
                        RxHelper.e(new ActionCompletable(new PlaybackSaveTask(this, 0)), IoScheduler.b, disposables);
                    } else {
                        // Online, the F()-keyed values go to repository.h in the same argument
                        // order; the reply is not used and errors are dropped.
                        repository.h(appSettings.getSettings().apiKey, ProfileUtils.getUserId(context), ((PlayerController) getController()).F(), ret_window, position, duration, AppUtils.getDeviceId(getBaseContext())).subscribeOn(IoScheduler.b)
                                .observeOn(SchedulerProvider.a()).subscribe(new DetailsCaptureHolder() {
                            @Override
                            @SuppressLint("ClickableViewAccessibility")
                            public void onError(@NotNull Throwable e) {}

                            @Override
                            public void onSubscribe(@NotNull Disposable d) {}

                            @Override
                            public void onNext(@NotNull Object object) {
                                Resume resume = (Resume) object;
                            }

                            @Override
                            public void onComplete() {}
                        });
                    }
                }
            }
        }
        // Runs whatever o.d holds: a watch-history entry is written only when downloadSource is
        // non-empty and not "yes", so a null, empty or "yes" value writes none.
        String source = downloadSource;
        if (source != null && !source.isEmpty() && !downloadSource.equals("yes")) {
            saveWatchHistory();
        }
    }
}
