package utils;

import android.view.View;

/** Entry animation of list rows. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * Fades and slides the row in, each row delay ms after the one above; position -1 shows it
     * at once without animation.
     */
    public static void animateItem(View view, int position, int delay) {
        view.animate().cancel();
        if (position < 0) {
            view.setAlpha(1f);
            view.setTranslationY(0f);
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setDuration(300).setStartDelay((long) position * Math.max(delay, 0)).start();
    }
}
