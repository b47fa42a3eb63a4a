/*
 * Resumes playback once a Unity ad finishes. The listener holds the player, an episode list and an
 * index. When the ad's show completes, it plays that episode through playEpisode if the
 * controller's media type is "1", and through playAnimeEpisode otherwise. The start, click and
 * failure callbacks do nothing, so a failed ad starts no episode.
 */
package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdPlacement;
import app.player.PlayerController;

public class AdShowListener implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final AdPlacement episodes;
    public final int index;

    public AdShowListener(EasyPlexMainPlayer player, AdPlacement episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }


    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not examined, so a skipped ad also leads to playback.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playEpisode(episodes, index);
        } else {
            player.playAnimeEpisode(episodes, index);
        }
    }
}
