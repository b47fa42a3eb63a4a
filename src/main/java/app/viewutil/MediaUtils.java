package app.viewutil;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * View calls that transitions make, done with the oldest API; the app.viewcompat subclasses try the
 * newer View methods first.
 */
public class MediaUtils {

    public void setTransitionAlpha(View v, float alpha) {
        v.setAlpha(alpha);
    }

    public float getTransitionAlpha(View v) {
        return v.getAlpha();
    }

    /** Nothing to restore with plain alpha. */
    public void clearNonTransitionAlpha(View v) {
    }

    public void clearAlpha(View v) {
    }

    /** Maps the matrix from the view's coordinates to the window's, parent by parent. */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix own = view.getMatrix();
        if (!own.isIdentity()) {
            matrix.preConcat(own);
        }
    }

    /** The inverse of transformMatrixToGlobal. */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix own = view.getMatrix();
        if (!own.isIdentity()) {
            Matrix inverse = new Matrix();
            if (own.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }

    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        v.setLeft(left);
        v.setTop(top);
        v.setRight(right);
        v.setBottom(bottom);
    }
}
