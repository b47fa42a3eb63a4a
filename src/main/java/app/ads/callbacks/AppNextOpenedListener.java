package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Stateless no-op open handler shared through INSTANCE; opening an Appnext ad triggers nothing.
 */
public final class AppNextOpenedListener implements OnAdOpened {
    public static final AppNextOpenedListener INSTANCE = new AppNextOpenedListener();

    @Override
    public final void adOpened() {
    }
}
