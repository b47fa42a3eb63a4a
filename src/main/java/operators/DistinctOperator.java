package operators;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import reactive.Observable2;

/** Drops a value whose key the comparer finds equal to the previous value's key. */
public class DistinctOperator<T, K> extends Observable2<T> {

    public DistinctOperator(Observable2<T> upstream, Function<? super T, K> keySelector,
            BiPredicate<? super K, ? super K> comparer) {
        super(upstream.source.distinctUntilChanged(
                (a, b) -> comparer.test(keySelector.apply(a), keySelector.apply(b))));
    }
}
