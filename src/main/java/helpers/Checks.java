package helpers;

import java.util.Objects;

import io.reactivex.rxjava3.functions.BiPredicate;

/** Argument checks and the equality test of the reactive operators. */
public final class Checks {
    /** Objects.equals as a predicate (nulls equal each other). */
    public static final BiPredicate<Object, Object> EQUALITY = Objects::equals;

    private Checks() {
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
