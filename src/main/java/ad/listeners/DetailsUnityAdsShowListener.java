/*
 * Connects the Unity Ads show result on the details screen to playMovie or openMovie, picked by
 * the playOnReward flag set at construction. Start and click events have empty bodies, and the
 * placement id arguments are never read.
 */
package ad.listeners;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class DetailsUnityAdsShowListener implements IUnityAdsShowListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnReward;
    /**
     * The media handed to playMovie or openMovie once the show ends.
     */
    public final Media media;

    public DetailsUnityAdsShowListener(MovieDetailsActivity activity, boolean playOnReward, Media media) {
        this.activity = activity;
        this.playOnReward = playOnReward;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        // None of the failure details are read, so every error kind takes the same branch on
        // playOnReward.
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    /**
     * Every completion state continues, skipped included. A show failure continues the same way, and no
     * next ad is loaded here.
     */
    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        if(playOnReward) {
            activity.playMovie(media);
        }else {
            activity.openMovie(media);
        }
    }
}
