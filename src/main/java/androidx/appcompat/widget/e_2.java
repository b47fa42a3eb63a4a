package androidx.appcompat.widget;

import android.view.View;

import app.streaming2.StreamingFragment;

/** A posted task of the app's screens; kind 3 ends the streaming list's loading state. */
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamingFragment fragment = (StreamingFragment) target;
        // The view may be gone by the time the delay ends.
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
