package p;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

/**
 * The app's mapping function for LiveData switch maps: written as an arch Function (apply), also
 * usable where lifecycle's Transformations takes a Kotlin function (invoke calls apply).
 */
public interface a_2<I, O> extends Function<I, O>, Function1<I, O> {
    @Override
    default O invoke(I input) {
        return apply(input);
    }
}
