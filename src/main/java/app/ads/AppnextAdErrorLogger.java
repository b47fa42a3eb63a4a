/*
 * Supplies one shared Appnext error handler whose adError reads a constant and otherwise ignores
 * the message.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorLogger implements OnAdError {
    public static final AppnextAdErrorLogger INSTANCE = new AppnextAdErrorLogger();

    @Override
    public final void adError(String str) {
        int unused = ResumeAdapter.ResumeViewHolder.TYPE_ITEM;
    }
}
