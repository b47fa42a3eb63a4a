package xl;

import okhttp3.HttpUrl;

/** A request URL (wraps OkHttp's HttpUrl). */
public final class a0_2 {

    public final HttpUrl url;

    public a0_2(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
