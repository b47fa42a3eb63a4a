package lj;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class y_2 {

    public static final Map c = Collections.emptyMap();

    private y_2() {}
}
