package xl;

import okhttp3.Headers;

/** Request or response headers (wraps OkHttp's Headers). */
public final class z_2 {

    public final Headers headers;

    public z_2(Headers headers) {
        this.headers = headers;
    }

    /** A builder holding a copy of these headers. */
    public a_2 d() {
        return new a_2(headers.newBuilder());
    }

    public static final class a_2 {
        public final Headers.Builder builder;

        public a_2(Headers.Builder builder) {
            this.builder = builder;
        }

        /** Adds a header, checking its name and value. */
        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** Removes every header of that name. */
        public a_2 f(String name) {
            builder.removeAll(name);
            return this;
        }

        public z_2 d() {
            return new z_2(builder.build());
        }
    }
}
