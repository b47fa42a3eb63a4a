package datasource;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

/**
 * A paged source of the app's lists, loaded page by page by page number (paging's
 * PageKeyedDataSource); its Factory makes a fresh source for each list.
 */
public abstract class PagedSource<K, V> extends PageKeyedDataSource<K, V> {

    public abstract static class Factory<K, V> extends DataSource.Factory<K, V> {
        @Override
        public abstract PagedSource<K, V> create();
    }
}
