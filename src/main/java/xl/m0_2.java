package xl;

import okhttp3.Response;

/** An HTTP response (wraps OkHttp's Response): f is the status code, successful is 2xx. */
public final class m0_2 {

    public final Response response;
    public final int f;
    public final boolean successful;

    public m0_2(Response response) {
        this.response = response;
        this.f = response.code();
        this.successful = response.isSuccessful();
    }

    /** The last value of the named header, or null. */
    public String h(String name) {
        return response.header(name);
    }

    /** Builds a copy of a response with changed headers. */
    public static final class a_2 {
        private final Response response;
        public final z_2.a_2 f;

        public a_2(m0_2 source) {
            this.response = source.response;
            this.f = new z_2(source.response.headers()).d();
        }

        /** Sets a header, replacing any value it had. */
        public a_2 c(String name, String value) {
            f.builder.set(name, value);
            return this;
        }

        public m0_2 b() {
            return new m0_2(response.newBuilder().headers(f.builder.build()).build());
        }
    }
}
