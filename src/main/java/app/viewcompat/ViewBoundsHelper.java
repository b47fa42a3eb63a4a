/*
 * Sets a view's four bounds through setLeftTopRightBottom; after a NoSuchMethodError a shared
 * static flag makes every later call do nothing.
 */
package app.viewcompat;

import android.annotation.SuppressLint;
import android.view.View;

 public class ViewBoundsHelper extends ViewMatrixHelper {

    public static boolean setLeftTopRightBottomSupported = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        //检查NoSuchMethodError
        if (setLeftTopRightBottomSupported) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

}
