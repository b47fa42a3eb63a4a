/*
 * Click listener for the next-episode prompt: variant 0 forwards the click to the next button, and
 * any other variant hides the prompt and stops its countdown.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerTimerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public final int variant;

    public PlayerTimerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.variant = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EasyPlexPlayerActivity easyPlexPlayerActivity = this.player;
                int state = EasyPlexMainPlayer.DEFAULT_STATE;
                // performClick runs the next button's listener, so this control behaves exactly
                // like a tap on that button.
                easyPlexPlayerActivity.binding.nextButton.performClick();
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int state2 = EasyPlexMainPlayer.DEFAULT_STATE;
                easyPlexMainPlayer.binding.nextEpisodeLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.countDownTimer;
                if (countDownTimer != null) {
                    // Cancelling stops pending ticks and the finish callback, and the field is
                    // then cleared so later null checks see no countdown running; with no timer
                    // present, only the layout is hidden.
                    countDownTimer.cancel();
                    easyPlexMainPlayer.countDownTimer = null;
                    return;
                }
                return;
        }
    }
}
