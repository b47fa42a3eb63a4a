package flows;

import io.reactivex.rxjava3.functions.Function;
import reactive.Observable2;

/** Maps each value of a stream with the function. */
public class MappedFlow<T, R> extends Observable2<R> {

    public MappedFlow(Observable2<T> upstream, Function<? super T, ? extends R> mapper) {
        super(upstream.source.map(mapper));
    }

    /** The mapped stream, ready to subscribe. */
    public Observable2<R> toSource() {
        return this;
    }
}
