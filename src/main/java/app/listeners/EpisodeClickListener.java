/*
 * Decides what a tap on a latest-episode row does. An episode with no videos shows the no-links
 * dialog. Otherwise the premium flag, the ads-before-play setting and the value d_2.b returns for
 * the auth manager choose between playing at once, playing after an ad, or showing the
 * premium-only dialog. Anime episodes play through playAnimeEpisode and are tagged "anime" for the
 * ad route. Every other type plays through playEpisode with the row position and is tagged
 * "serie".
 */
package app.listeners;

import android.support.v4.media.session.d_2;
import android.view.View;

import com.solvevia.data.model.episode.LatestEpisodes;

import app.util.ErrorDialogs;

import java.util.Objects;

/**
 * Click on a latest-episode row.
 *
 * <p>Reports missing links; otherwise plays the episode, takes the ad route or reports
 * premium-only content depending on the episode's premium flag and the settings.</p>
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeSelectionAdapter.EpisodeSelectionHandler owner;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener(EpisodeSelectionAdapter.EpisodeSelectionHandler episodeSelectionHandler, LatestEpisodes latestEpisodes, int i) {
        this.owner = episodeSelectionHandler;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EpisodeSelectionAdapter.EpisodeSelectionHandler episodeSelectionHandler = this.owner;
        LatestEpisodes latestEpisodes = this.episode;
        int i = this.position;
        Objects.requireNonNull(episodeSelectionHandler);
        // The empty-list check runs first, so none of the premium or ad branches are reached
        // without links. A null list or null type would throw before any dialog is shown.
        if (latestEpisodes.getVideos().isEmpty()) {
            ErrorDialogs.showNoLinks(episodeSelectionHandler.owner.context);
        } else if (latestEpisodes.getType().equals("anime")) {
            // Branches are tried in order, so the first match wins. For example, premium 1 with
            // d_2.b 1 prepares the playback helper and plays. Premium 0, ads setting 1 and d_2.b 0
            // goes to the ad route. Premium 0 with ads setting 0 plays directly.
            if (latestEpisodes.getPremium().intValue() == 1 && d_2.b(episodeSelectionHandler.owner.authManager) == 1) {
                episodeSelectionHandler.owner.playbackHelper.prepare();
                episodeSelectionHandler.playAnimeEpisode(latestEpisodes);
            } else if (episodeSelectionHandler.owner.settingsManager.getSettings().getAdsBeforePlay() == 1 && latestEpisodes.getPremium().intValue() != 1 && d_2.b(episodeSelectionHandler.owner.authManager) == 0) {
                episodeSelectionHandler.playWithAd(latestEpisodes, i, "anime");
            } else if (episodeSelectionHandler.owner.settingsManager.getSettings().getAdsBeforePlay() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                episodeSelectionHandler.playAnimeEpisode(latestEpisodes);
            } else if (d_2.b(episodeSelectionHandler.owner.authManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                episodeSelectionHandler.playAnimeEpisode(latestEpisodes);
            } else {
                ErrorDialogs.showPremiumOnly(episodeSelectionHandler.owner.context);
            }
        } else if (latestEpisodes.getPremium().intValue() == 1 && d_2.b(episodeSelectionHandler.owner.authManager) == 1) {
            episodeSelectionHandler.owner.playbackHelper.prepare();
            episodeSelectionHandler.playEpisode(latestEpisodes, i);
        } else if (episodeSelectionHandler.owner.settingsManager.getSettings().getAdsBeforePlay() == 1 && latestEpisodes.getPremium().intValue() != 1 && d_2.b(episodeSelectionHandler.owner.authManager) == 0) {
            episodeSelectionHandler.playWithAd(latestEpisodes, i, "serie");
        } else if (episodeSelectionHandler.owner.settingsManager.getSettings().getAdsBeforePlay() == 0 && latestEpisodes.getPremium().intValue() == 0) {
            episodeSelectionHandler.playEpisode(latestEpisodes, i);
        } else if (d_2.b(episodeSelectionHandler.owner.authManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
            episodeSelectionHandler.playEpisode(latestEpisodes, i);
        } else {
            ErrorDialogs.showPremiumOnly(episodeSelectionHandler.owner.context);
        }
    }
}
