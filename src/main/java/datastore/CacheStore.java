package datastore;

/** The download manager's store of downloads. */
public interface CacheStore {
}
