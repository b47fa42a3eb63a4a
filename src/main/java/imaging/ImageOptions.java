package imaging;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/** The scheduler results are delivered on by default: the main thread, where views are updated. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static Scheduler getDefault() {
        return AndroidSchedulers.mainThread();
    }
}
