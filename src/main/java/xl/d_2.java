package xl;

import java.io.File;

import okhttp3.Cache;

/** The HTTP response cache in a folder, up to maxSize bytes (OkHttp's Cache). */
public final class d_2 {

    public final Cache cache;

    public d_2(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
