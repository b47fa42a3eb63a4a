package datasource;

/**
 * A paged source keyed by page number (see PagedSource).
 */
public abstract class PageKeyedSource<K, V> extends PagedSource<K, V> {
}
