package com.solvevia.ui.player.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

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
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).onBackPressed();
            }
        });
    }
}
