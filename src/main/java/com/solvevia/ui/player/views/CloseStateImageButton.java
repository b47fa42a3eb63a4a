/*
 * Image button with the platform close icon that calls onBackPressed on the activity showing it.
 * Closing therefore behaves exactly like back, including any override that activity has.
 */
package com.solvevia.ui.player.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/** Close button: leaves the player screen as back does. */
public class CloseStateImageButton extends AppCompatImageButton {
    public CloseStateImageButton(Context context) {
        this(context, null);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /** The screen showing this button (the button may be made with a non-activity context). */
    Activity activity() {
        // Walks up the view tree, unwrapping each view's context through its ContextWrapper base
        // contexts until an Activity turns up. If no view yields one, it returns null and a click
        // does nothing.
        for (View view = this; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Context c = view.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        return null;
    }
}
