package androidx.activity.result;

/** The app's string helper: a builder started with the three parts in order. */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder c(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
