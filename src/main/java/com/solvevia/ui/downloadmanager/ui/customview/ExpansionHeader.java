package com.solvevia.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The clickable title row of an expandable section; it turns its arrow as the section opens. */
public class ExpansionHeader extends LinearLayout {
    private boolean expanded;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the state; the last child (the arrow) points up when expanded. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).animate().rotation(expanded ? 180f : 0f).start();
        }
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
