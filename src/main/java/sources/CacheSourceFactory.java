package sources;

/** Player part that makes the cached sources (kept by the presenter). */
public class CacheSourceFactory {
}
