package xl;

import okhttp3.RequestBody;

/** A request body (wraps OkHttp's RequestBody). */
public final class l0_2 {

    public final RequestBody body;

    public l0_2(RequestBody body) {
        this.body = body;
    }

    public static l0_2 of(RequestBody body) {
        return body == null ? null : new l0_2(body);
    }
}
