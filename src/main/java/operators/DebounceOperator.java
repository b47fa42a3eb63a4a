package operators;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import reactive.Observable2;

/** Emits a value only after the given quiet time has passed without a newer one. */
public class DebounceOperator<T> extends Observable2<T> {

    public DebounceOperator(Observable2<T> upstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(upstream.source.debounce(timeout, unit, scheduler));
    }
}
