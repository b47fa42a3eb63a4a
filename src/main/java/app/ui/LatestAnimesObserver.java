package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvevia.ui.casts.CastDetailsActivity;

import credits.CastMember;

/**
 * Observer of a screen's extra details. Kind 1: the cast page gets the caster's social links
 * (ViewStateObserver 1 posts them to castMedia): the Twitter button shows and opens them
 * (MultiActionClickListener 1).
 */
public final class LatestAnimesObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LatestAnimesObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("LatestAnimesObserver kind " + kind);
        }
        CastDetailsActivity activity = (CastDetailsActivity) target;
        if (value == null) {
            return;
        }
        activity.binding.twitterButton.setVisibility(View.VISIBLE);
        activity.binding.twitterButton.setOnClickListener(new MultiActionClickListener(activity, (CastMember) value, 1));
    }
}
