/*
 * Holds an HTTP request's url, method, headers, body and class-keyed tags as public fields. of
 * wraps each part of an OkHttp Request, and toRequest unwraps them back into a new Request.
 */
package xl;

import java.util.Map;

import okhttp3.Request;

/** An HTTP request: url, method, headers, body (may be null) and tags keyed by class. */
public final class g0_2 {

    public final a0_2 a;
    public final String b;
    public final z_2 c;
    public final l0_2 d;
    public final Map<Class<?>, Object> e;

    public g0_2(a0_2 url, String method, z_2 headers, l0_2 body, Map<Class<?>, Object> tags) {
        this.a = url;
        this.b = method;
        this.c = headers;
        this.d = body;
        this.e = tags;
    }

    public static g0_2 of(Request request) {
        return new g0_2(new a0_2(request.url()), request.method(), new z_2(request.headers()),
                l0_2.of(request.body()), request.getTags$okhttp());
    }

    public Request toRequest() {
        // A null d becomes a null RequestBody, mirroring of, which wraps a missing body as null.
        return new Request(a.url, b, c.headers, d == null ? null : d.body, e);
    }
}
