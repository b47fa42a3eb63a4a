package gd;

/** Builds one download request: {@link #a} is its configuration, a copy of the defaults. */
public final class e0_2<T> {
    public t_2 a;
}
