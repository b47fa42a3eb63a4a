package com.solvevia.ui.seriedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.History;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.di.Injectable;
import com.startapp.sdk.adsbase.StartAppAd;

import app.settings.AdConfigProvider;
import app.ui.MultiActionClickListener;
import completable.DisposableObservable;
import injection.ActivityInjectionHelper;
import repository.ApiClient;
import schedulers.IoScheduler;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * One episode (from the latest-episodes rows): its title and genres, and a play button that goes
 * through the premium / watch-ads gate (MultiActionClickListener, default kind). Playing saves the
 * episode to the watch history.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {
    /** Extra holding the episode as JSON. */
    public static final String EXTRA_EPISODE = "episode";
    /** Kind of MultiActionClickListener that gates an episode of this screen. */
    static final int PLAY_GATE = 10;
    public static int counter;
    public static int detailsCount;
    public static int state;

    public EpisodeDetailsViews binding;

    // Injected (AppComponent.injectEpisodeDetailsActivity).
    public AdConfigProvider authManager;
    public PlayerSettings settingsManager;
    public PlayerSettings playerSettings;
    public ApiClient dataManager;

    public LatestEpisodes episode;
    /** The history row of the episode being played (saved by p0_2 kind 7). */
    public History history;
    public final SerieDetailsActivity.PlaybackManager playbackManager = new SerieDetailsActivity.PlaybackManager(this);
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;

    public static Intent intent(Context context, LatestEpisodes episode) {
        return new Intent(context, EpisodeDetailsActivity.class).putExtra(EXTRA_EPISODE, new Gson().toJson(episode));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_episode_details, null);
        setContentView(root);
        binding = new EpisodeDetailsViews(root);
        String json = getIntent().getStringExtra(EXTRA_EPISODE);
        episode = json == null ? null : new Gson().fromJson(json, LatestEpisodes.class);
        if (episode == null) {
            Toast.makeText(this, R.string.sd_not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.episodeTitle.setText(episode.getName());
        StringBuilder genres = new StringBuilder();
        if (episode.getGenres() != null) {
            for (Genre genre : episode.getGenres()) {
                genres.append(genres.length() == 0 ? "" : ", ").append(genre.getName());
            }
        }
        binding.episodeGenres.setText(genres);
        startAppAd = new StartAppAd(this);
        binding.episodePlayButton.setOnClickListener(new MultiActionClickListener(this, episode, PLAY_GATE));
    }

    /** Plays the episode's own link. */
    public void playEpisode(LatestEpisodes episode) {
        playEpisode(episode, episode.getLink());
    }

    /** Plays a chosen link of the episode and records it in the watch history. */
    public void playEpisode(LatestEpisodes episode, String link) {
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, R.string.sd_stream_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        this.episode = episode;
        history = new History(episode.getSerieId(), episode.getSerieId(), null, episode.getName(), null, link);
        history.episodeId = episode.getId();
        history.episodeName = episode.getName();
        history.mediaType = episode.getType();
        new DisposableObservable(new com.applovin.exoplayer2.a.p0_2(this, 7)).subscribeOn(IoScheduler.IO).subscribe();
        AppUtils.playLatestEpisode(this, link, episode, settingsManager);
    }

    /** After a rewarded ad. */
    public void loadEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** After an Appnext ad closed. */
    public void startEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    /** After an interstitial. */
    public void openEpisode(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public void openEpisode(LatestEpisodes episode, String link) {
        playEpisode(episode, link);
    }

    /** A full-screen ad closed: the episode it was shown for plays. */
    public void continuePlayback() {
        if (episode != null) {
            playEpisode(episode);
        }
    }
}
