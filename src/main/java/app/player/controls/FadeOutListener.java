/*
 * Hides a view at the end of its fade-out animation, leaving the start and repeat events unused.
 */
package app.player.controls;

import android.view.View;
import android.view.animation.Animation;

/** Hides the view once its fade-out animation ends. */
public class FadeOutListener implements Animation.AnimationListener {
    public final View view;

    public FadeOutListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the faded view also stops taking up layout space.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
