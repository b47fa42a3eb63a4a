package operators;

import io.reactivex.rxjava3.functions.Function;
import reactive.Observable2;

/**
 * Maps each value to a stream and follows only the latest one, dropping the results of the
 * previous (for example a search that a newer query replaces).
 */
public class SwitchMapOperator<T, R> extends Observable2<R> {

    public SwitchMapOperator(Observable2<T> upstream, Function<? super T, ?> mapper, int bufferSize,
            boolean delayErrors) {
        super(delayErrors
                ? upstream.source.switchMapDelayError(v -> Observable2.<R>toRx(mapper.apply(v)), bufferSize)
                : upstream.source.switchMap(v -> Observable2.<R>toRx(mapper.apply(v)), bufferSize));
    }
}
