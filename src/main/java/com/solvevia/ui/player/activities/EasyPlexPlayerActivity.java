package com.solvevia.ui.player.activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solvevia.data.local.entity.Media;
import com.solvevia.di.Injectable;
import com.solvevia.ui.viewmodels.PlayerViewModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads.AdPlacement;
import app.ads.MediaAdapter;
import app.ads.MediaSourceAdapter;
import app.ads.PlayerFragment;
import app.hosts.CastListener;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import app.player.callbacks.ConfigRequestFactory;
import app.player.callbacks.GenresSelectObserver;
import app.player.callbacks.MediaSubscriber;
import app.player.callbacks.NextEpisodeObserver2;
import app.player.callbacks.PlayerTimerClickListener;
import app.rx.android.SchedulerProvider;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import databinding.PlayerActivityBinding;
import device.UserAgentProvider;
import playback.Observer;
import playback.PlayerHost;
import playerui.UIController;
import reactive.Observable2;
import repository.MediaRepository;
import schedulers.IoScheduler;
import settings.PlayerSettings;

/**
 * Base of the player screen: takes the request from the intent ("easyplex_media_key", or a bare
 * "link" / "movie"), owns the ExoPlayer, its track selector and the controls' state
 * (PlayerController), and drives the subclass through createPlayerView, onPlaybackReady,
 * initPlayer, onStopPlayback and savePlaybackState.
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements Injectable, Observer, PlayerHost, PlayerFragment {
    public static final String KEY_MEDIA = "easyplex_media_key";

    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public PlayerSettings appSettings;
    public PlayerSettings settingsManager;
    public PlayerSettings settings;
    public PlayerSettings settingsProvider;
    /** The signed-in user (premium flag, user id). */
    public AdSettings context;
    public AdSettings authManager;
    public AdSettings accountManager;
    public AdConfigProvider tokenManager;
    public ViewModelProvider.Factory viewModelFactory;
    public PlayerViewModel viewModel;
    public PlayerActivityBinding binding;
    public ExoPlayer player;
    public ExoPlayer mediaPlayer;
    public DefaultTrackSelector trackSelector;
    /** ExoPlayer's own controls of the video view (hidden while a dialog of the player shows). */
    public com.google.android.exoplayer2.ui.StyledPlayerControlView playerControlView;
    public ImaAdsLoader imaAdsLoader;
    public boolean imaAdsEnabled;
    /** The licence key stored on this device; a missing one (the default) closes the player (and the channel page). */
    public static final String prefKey = "licence_key";
    public static final String defaultValue = "";
    public String sourceType = "";
    public boolean compactMode;
    public PlaybackRequestFactory streamRequest;
    public String streamTitle;
    public PlayerFragment playerFragment = this;
    public PlayerController controller;
    /** The request handed to the player last. */
    public PlaybackRequestFactory mediaInfo;
    /** Resolver of the stream picked in the player's quality lists. */
    public CastListener subtitleLoader;
    public MediaRepository mediaRepository;
    public MediaSourceAdapter mediaSourceAdapter;
    public String seasonNumber;
    public int seasonPosition;

    public abstract void playMedia(PlaybackRequestFactory request);

    public abstract void playEpisode(AdPlacement episodes, int index);

    public abstract void playMovie(Media media);

    /** A movie from its Media: its first stream. */
    public void playMedia(Media media) {
        playMovie(media);
    }

    public abstract void playAnimeEpisode(AdPlacement episodes, int index);

    public void startPlayback(PlaybackRequestFactory request) {
        playMedia(request);
    }

    public void loadMedia(PlaybackRequestFactory request) {
        playMedia(request);
    }

    public void playNewMedia(PlaybackRequestFactory request) {
        playMedia(request);
    }

    /** A series episode from the season list (resolved first when its stream asks for it). */
    public void loadEpisodeWithResolver(AdPlacement episodes, int index) {
        playEpisode(episodes, index);
    }

    public void loadEpisode(AdPlacement episodes, int index) {
        playAnimeEpisode(episodes, index);
    }

    /** The next series episode (the countdown ended or was skipped). */
    public static void playNextEpisode(EasyPlexMainPlayer player, AdPlacement episodes, int index) {
        EasyPlexMainPlayer.handleEpisodeClick(player, episodes, index);
    }

    /** The next anime episode. */
    public static void startNextEpisode(EasyPlexMainPlayer player, AdPlacement episodes, int index) {
        EasyPlexMainPlayer.handleEpisodeClickDirect(player, episodes, index);
    }

    /** Hides the lists sheet and the next-item panel. */
    public void hideOverlay() {
        BottomSheetBehavior.from(binding.bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
    }

    public void onOverlayDismissed() {
        hideOverlay();
        controller.setPlayWhenReady(true);
    }

    /** Back to the bare player before a new item: lists and previews hidden, no subtitle progress. */
    public void resetPlayerViews() {
        hideOverlay();
        binding.skipLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.downloadFrame.setVisibility(View.GONE);
    }

    /** Stops and empties the player (a new item follows). */
    public void clearPlayer() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
    }

    public UIController getController() {
        return controller;
    }

    public UIController getPlayerController() {
        return controller;
    }

    public UIController getState() {
        return controller;
    }

    public UIController getEasyPlexEngine() {
        return controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (prefs == null) {
            prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        }
        if (sharedPreferences == null) {
            sharedPreferences = prefs;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        streamRequest = requestFromIntent();
        sourceType = streamRequest.type == null ? "" : streamRequest.type;
        streamTitle = streamRequest.q;
        compactMode = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                < Configuration.SCREENLAYOUT_SIZE_LARGE;
        controller = new PlayerController();
        controller.setRequest(streamRequest);
        binding = PlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Closing a next-item card also stops its countdown (the next episode's bar: ActionClickListener 4; the next
        // title's close button); a tap on the skip bar plays the next item now.
        binding.controlsLayout.setOnClickListener(new app.ui.ActionClickListener(this, 4));
        binding.closeNext.setOnClickListener(v -> {
            binding.nextPanel.setVisibility(View.GONE);
            new PlayerTimerClickListener((EasyPlexMainPlayer) this, 1).onClick(v);
        });
        binding.skipLayout.setOnClickListener(new PlayerTimerClickListener((EasyPlexMainPlayer) this, 0));
        binding.nextButton.setOnClickListener(v -> {
            android.os.CountDownTimer countdown = ((EasyPlexMainPlayer) this).countDownTimer;
            if (countdown != null) {
                countdown.cancel();
                countdown.onFinish();
            }
        });
    }

    /** The request of the intent; a bare link or media is played as a movie. */
    PlaybackRequestFactory requestFromIntent() {
        Serializable extra = getIntent().getSerializableExtra(KEY_MEDIA);
        if (extra instanceof PlaybackRequestFactory) {
            return (PlaybackRequestFactory) extra;
        }
        Serializable movie = getIntent().getSerializableExtra("movie");
        String link = getIntent().getStringExtra("link");
        if (movie instanceof Media) {
            Media media = (Media) movie;
            // Not premium-only, first season and episode slots (the player unboxes them).
            return PlaybackRequestFactory.create(media.getId(), null, null, "0", media.getTitle(), link,
                    media.getPosterPath(), null, null, null, null, null, null, null, null, null, 0, null, null,
                    media.getImdbExternalId(), null, 0, 0, null, media.getBackdropPath(), null, null, null, null);
        }
        return PlaybackRequestFactory.create(null, null, null, "", getIntent().getStringExtra("title"), link, null, null,
                null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, 0, null, null,
                null, null, null, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (player == null) {
            createPlayer();
        }
    }

    @Override
    public void onStop() {
        onStopPlayback();
        release();
        super.onStop();
    }

    void createPlayer() {
        newPlayer();
        View controls = createPlayerView();
        binding.controlsContainer.removeAllViews();
        if (controls != null) {
            binding.controlsContainer.addView(controls, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View speed = controls.findViewById(com.solvevia.corp.R.id.speedLabel);
            if (speed != null) {
                speed.setOnClickListener(v -> showSpeedList());
            }
            View external = controls.findViewById(com.solvevia.corp.R.id.externalPlayerLabel);
            if (external != null && this instanceof EasyPlexMainPlayer) {
                external.setOnClickListener(new app.player.callbacks.PlayerClickListener((EasyPlexMainPlayer) this, 0));
            }
            View subtitles = controls.findViewById(com.solvevia.corp.R.id.subtitleButton);
            if (subtitles != null) {
                subtitles.setOnLongClickListener(v -> {
                    chooseSubtitles();
                    return true;
                });
            }
        }
        playerControlView = binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        onPlaybackReady();
        initPlayer();
        loadLists();
    }

    void newPlayer() {
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mediaPlayer = player;
        controller.player = player;
        binding.playerView.setPlayer(player);
        // The IMA loader follows the current player; its ad events set the controls' ad flags.
        if (imaAdsLoader == null) {
            imaAdsLoader = new ImaAdsLoader.Builder(this).setAdEventListener(new app.player.callbacks.AdEventHandler(this)).build();
            imaAdsEnabled = true;
        }
        imaAdsLoader.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Once per item: a late seek (a resume position) can end the same item again.
                if (state == Player.STATE_ENDED && endedItem != mediaInfo) {
                    endedItem = mediaInfo;
                    onPlaybackEnded();
                }
            }
        });
    }

    boolean listsLoaded;
    PlaybackRequestFactory endedItem;

    /**
     * The lists under the video for the item the player opened with: a series' seasons and the episodes of the
     * picked one (ScreenObserver 10), or the titles of a movie's genre (MediaAdapter), paged by ConfigRequestFactory 0 (with no genre, of the one
     * picked in the genre spinner).
     */
    public void loadLists() {
        if (listsLoaded || viewModel == null) {
            return;
        }
        listsLoaded = true;
        EasyPlexMainPlayer main = (EasyPlexMainPlayer) this;
        if ("1".equals(controller.s0())) {
            viewModel.serie.observe(this, new app.ui.ScreenObserver(main, 10));
            viewModel.loadSerie(controller.w0());
        } else if ("0".equals(controller.s0())) {
            MediaAdapter titles = main.playbackHelper = new MediaAdapter(this, playerFragment, authManager,
                    settingsManager, tokenManager, sharedPreferences, viewModel.repository);
            binding.recyclerViewMovies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewMovies.setAdapter(titles);
            if (controller.p0() != null) {
                ((LiveData<PagedList<Media>>) new ConfigRequestFactory(main, 0).apply(controller.p0())).observe(this, list -> {
                    titles.submitList(list);
                    binding.moviesLayout.setVisibility(View.VISIBLE);
                });
            } else {
                // A movie with no genre of its own: the genres to pick from (GenresSelectObserver, GenreSpinnerListener).
                viewModel.repository.apiService.getGenres(settingsManager.getSettings().getApiKey()).subscribeOn(IoScheduler.IO)
                        .observeOn(SchedulerProvider.mainThread()).subscribe(new GenresSelectObserver(main));
            }
        }
    }

    /**
     * The item played to its end: a series episode is followed by the next one of its season after a countdown
     * (NextEpisodeObserver2), a movie by its first related title (MediaSubscriber).
     */
    public void onPlaybackEnded() {
        if (viewModel == null) {
            return;
        }
        EasyPlexMainPlayer main = (EasyPlexMainPlayer) this;
        String code = settingsManager.getSettings().getApiKey();
        if ("1".equals(controller.s0())) {
            viewModel.repository.apiService.getSeasonEpisodes(controller.P(), code).subscribeOn(IoScheduler.IO)
                    .observeOn(SchedulerProvider.mainThread()).subscribe(new NextEpisodeObserver2(main));
        } else if ("0".equals(controller.s0()) && controller.w0().matches("\\d+")) {
            Observable2.wrap(viewModel.repository.apiService.getRelatedMovies(Integer.parseInt(controller.w0()), code).source
                    .filter(related -> related.getRelatedMovies() != null && !related.getRelatedMovies().isEmpty())
                    .map(related -> related.getRelatedMovies().get(0)))
                    .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread()).subscribe(new MediaSubscriber(main));
        }
    }

    /**
     * Releases the player before another item (a pick in the episode strip): a fresh one takes its place, which
     * playMedia then hands the item.
     */
    public void releasePlayer() {
        release();
        newPlayer();
        ((EasyPlexMainPlayer) this).playbackManager.player = player;
    }

    /** Releases the player; the position is kept by savePlaybackState first. */
    void release() {
        if (player != null) {
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
            mediaPlayer = null;
            controller.player = null;
        }
    }

    /** Makes the ExoPlayer source of a request (headers, subtitle, DRM) and makes it the controls' item. */
    public MediaSource buildMediaSource(PlaybackRequestFactory request) {
        controller.setRequest(request);
        mediaInfo = request;
        streamRequest = request;
        // A new item brings back the next-item panel a close button may have hidden.
        binding.nextPanel.setVisibility(View.VISIBLE);
        Map<String, String> headers = new HashMap<>();
        if (request.referer != null && !request.referer.isEmpty()) {
            headers.put("Referer", request.referer);
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(UserAgentProvider.getUserAgent())
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        MediaItem.Builder item = new MediaItem.Builder().setUri(request.url == null ? Uri.EMPTY : Uri.parse(request.url));
        if (request.url != null && request.url.contains(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        if (request.subtitleUri != null && !request.subtitleUri.isEmpty()) {
            String type = request.subtitleType;
            String mime = "vtt".equals(type) ? MimeTypes.TEXT_VTT : "ass".equals(type) || "ssa".equals(type)
                    ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(request.subtitleUri))
                            .setMimeType(mime).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        if (request.drmUuid != null && !request.drmUuid.isEmpty() && request.drmLicenceUri != null) {
            UUID scheme = "widevine".equalsIgnoreCase(request.drmUuid) ? C.WIDEVINE_UUID
                    : "clearkey".equalsIgnoreCase(request.drmUuid) ? C.CLEARKEY_UUID : UUID.fromString(request.drmUuid);
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(scheme)
                    .setLicenseUri(request.drmLicenceUri).build());
        }
        return new DefaultMediaSourceFactory(http).createMediaSource(item.build());
    }

    /** The controls drawn over the video; null for none. */
    public View createPlayerView() {
        return null;
    }

    /** The player exists; the subclass builds the first source here. */
    public void onPlaybackReady() {
    }

    /** Hands the first item to the player. */
    public void initPlayer() {
        player.setMediaSource(buildMediaSource(streamRequest));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void onStopPlayback() {
    }

    public void savePlaybackState() {
    }

    public boolean isFullscreenAllowed() {
        return false;
    }

    /** The controls' speed label: the speed entry of the player's settings menu. */
    public void showSpeedList() {
        if (this instanceof EasyPlexMainPlayer) {
            new settings.SpeedOptionListener(((EasyPlexMainPlayer) this).settingsMenu).onClick(null, 0);
        }
    }

    /**
     * The subtitle list of the title playing, from the subtitle service (a long press on the controls' subtitle
     * button): a movie's by its IMDb id (SubtitleSelectionObserver), an episode's by season and episode number
     * (SubtitleChooserObserver). Each shows the usable tracks; the one picked is downloaded and applied.
     */
    public void chooseSubtitles() {
        if (!(this instanceof EasyPlexMainPlayer)) {
            return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this;
        if ("0".equals(controller.getMediaType())) {
            player.repository.j.y(controller.getImdbId()).subscribeOn(schedulers.IoScheduler.IO)
                    .observeOn(app.rx.android.SchedulerProvider.mainThread())
                    .subscribe(new app.player.callbacks.SubtitleSelectionObserver(player));
        } else {
            player.repository.j.L0(controller.getSeasonNumber(), controller.getImdbId(), controller.getEpisodeNumber())
                    .subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread())
                    .subscribe(new app.player.callbacks.SubtitleChooserObserver(player));
        }
    }

    /** Shows the player's own loading spinner while a subtitle is fetched. */
    public void showSubtitleProgress(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Pauses while an ad is shown over the player, resumes after. */
    public void setAdShowing(boolean showing) {
        controller.o.j(showing);
        controller.setPlayWhenReady(!showing);
    }
}
