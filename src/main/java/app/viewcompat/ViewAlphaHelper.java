/*
 * Reads and writes a view's transition alpha, falling back to plain alpha when the transition
 * alpha methods are missing at runtime; a shared static flag remembers the failure so later calls
 * go straight to the fallback.
 */
package app.viewcompat;

import android.annotation.SuppressLint;
import android.view.View;

import app.viewutil.MediaUtils;

 public class ViewAlphaHelper extends MediaUtils {

    public static boolean transitionAlphaSupported = true;
    @Override
    public void clearNonTransitionAlpha(View v) {
        // 不需要调用.
    }

    @SuppressLint("NewApi")
    @Override
    public float getTransitionAlpha(View v) {
        // 方法不可用时(NoSuchMethodError)改用普通alpha.
        if (transitionAlphaSupported) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Set once for all instances and subclasses; nothing sets it back to true.
                transitionAlphaSupported = false;
            }
        }
        return v.getAlpha();
    }

    @Override
    public void clearAlpha(View v) {
        // 不需要调用.
    }


    @SuppressLint("NewApi")
    @Override
    public void setTransitionAlpha(View v, float alpha) {
        // 方法不可用时(NoSuchMethodError)改用普通alpha.
        if (transitionAlphaSupported) {
            try {
                v.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        // Also reached after the setter was found missing, so the requested value is still
        // applied.
        v.setAlpha(alpha);
    }
}
