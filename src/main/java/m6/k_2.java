/*
 * Wraps another Glide DiskCacheStrategy and forwards each of the four overridden decisions to it
 * unchanged, so the shared instance behaves exactly like the wrapped one.
 */
package m6;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** A disk cache strategy under the app's name; {@link #a} caches everything (Glide's ALL). */
public final class k_2 extends DiskCacheStrategy {
    public static final k_2 a = new k_2(DiskCacheStrategy.ALL);

    /**
     * The wrapped strategy that answers every cache question below.
     */
    private final DiskCacheStrategy strategy;

    /**
     * Private, so the only instance is a, which wraps ALL.
     */
    private k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
