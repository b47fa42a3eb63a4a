package flows;

import reactive.Observable2;

/** Takes only the first (current) value of a stream, then completes. */
public class UsernameObserver<T> extends Observable2<T> {

    public UsernameObserver(Observable2<T> upstream) {
        super(upstream.source.take(1));
    }
}
