package callbacks;

import app.playback.dialog.MediaAdController;

import com.solvevia.data.local.entity.History;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * StartApp rewarded video of a history item: completing the video grants the reward and the
 * item resumes.
 */
public final class RewardVideoListener implements VideoListener {
    public final MediaAdController.VideoPlayerCallbacks owner;
    public final History history;
    public final int kind;

    public RewardVideoListener(MediaAdController.VideoPlayerCallbacks owner, History history, int kind) {
        this.owner = owner;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onVideoCompleted() {
        owner.onRewardEarned(history);
    }
}
