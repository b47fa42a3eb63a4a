package reactive;

import io.reactivex.rxjava3.core.Observable;

/** Default sizes shared by the stream operators. */
public final class StreamDefaults {

    /** Prefetch/buffer size of operators such as switch-map (RxJava's default, normally 128). */
    public static final int BUFFER_SIZE = Observable.bufferSize();

    private StreamDefaults() {
    }
}
