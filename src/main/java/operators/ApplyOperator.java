/*
 * Wraps the upstream's RxJava source in its map operator, so subscribers receive each value as the
 * mapper's result.
 */
package operators;

import io.reactivex.rxjava3.functions.Function;
import reactive.Observable2;

/** Maps each value with the function. */
public class ApplyOperator<T, R> extends Observable2<R> {

    public ApplyOperator(Observable2<T> upstream, Function<? super T, ? extends R> mapper) {
        super(upstream.source.map(mapper));
    }
}
