package gd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The downloads running now, by url: a url is fetched once at a time. */
public final class y_2 {
    public final Map<String, v_2> a = new ConcurrentHashMap<>();

    public static final class b_2 {
        public static final y_2 a = new y_2();
    }
}
