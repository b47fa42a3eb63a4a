package operators;

import io.reactivex.rxjava3.core.Observable;
import reactive.Observable2;

/** A stream that completes at once without values. */
public final class EmptyStream extends Observable2<Object> {

    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
        super(Observable.empty());
    }
}
