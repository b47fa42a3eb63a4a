package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import reactive.Observable2;

/** Switch-map of a single known value: on subscribe, maps it and follows the resulting stream. */
public class ScalarSwitchStream<T, R> extends Observable2<R> {

    public ScalarSwitchStream(T value, Function<? super T, ?> mapper) {
        super(Observable.defer(() -> Observable2.<R>toRx(mapper.apply(value))));
    }
}
