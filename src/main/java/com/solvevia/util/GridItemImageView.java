/*
 * Sizes an image view to the width its parent gives it, with a height of one and a half times that
 * width, for poster cells in a grid.
 */
package com.solvevia.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Poster image of a grid cell: as wide as its cell, height 3:2 of the width. */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Multiplies before dividing, so a width of 301 gives 903 / 2 = 451. The height the parent
        // offered is dropped.
        setMeasuredDimension(width, width * 3 / 2);
    }
}
