/*
 * Maps a matrix between a view's local and global coordinates, keeping one static flag per
 * direction; each flag turns off only its own method after a NoSuchMethodError.
 */
package app.viewcompat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

 public class ViewMatrixHelper extends ViewAlphaHelper {


    public static boolean transformToLocalSupported = true;

    public static boolean transformToGlobalSupported = true;


    @SuppressLint("NewApi")
    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // 方法不可用时(NoSuchMethodError)不再调用.
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                transformToGlobalSupported = false;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                // With the flag off the matrix is left unchanged, so callers get it back as they
                // passed it.
                transformToLocalSupported = false;
            }
        }
    }
}
