package lj;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class g0_2 {

    private g0_2() {}

    /** A mutable copy that keeps the order. */
    public static <K, V> Map<K, V> p(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
