/*
 * Turns the app's client settings into a built OkHttpClient. The a_2 builder collects
 * interceptors, timeouts, retry and redirect flags and an optional cache, and the constructor
 * copies each of them onto OkHttp's builder once. App interceptors (b0_2) are adapted to OkHttp's
 * Interceptor by toOkHttp, which wraps the OkHttp chain in c_2 so that app code sees g0_2 requests
 * and m0_2 responses. Changes made to a_2 after construction do not reach the built client.
 */
package xl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The app's HTTP client: built from a_2, it hands the work on to an OkHttpClient. */
public final class e0_2 {

    public final OkHttpClient client;

    public e0_2(a_2 builder) {
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .connectTimeout(builder.connectMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.f)
                .followRedirects(builder.i)
                .followSslRedirects(builder.j);
        // Entries in c become application interceptors, added in list order. Entries in d become
        // network interceptors, which OkHttp calls only for requests that go to the network.
        for (b0_2 interceptor : builder.c) {
            ok.addInterceptor(toOkHttp(interceptor));
        }
        for (b0_2 interceptor : builder.d) {
            ok.addNetworkInterceptor(toOkHttp(interceptor));
        }
        // With no d_2 in l, the client has no response cache.
        if (builder.l != null) {
            ok.cache(builder.l.cache);
        }
        client = ok.build();
    }

    public static Interceptor toOkHttp(b0_2 interceptor) {
        // A jm.a_2 is handed to OkHttp as its logger field instead of being wrapped.
        if (interceptor instanceof jm.a_2) {
            return ((jm.a_2) interceptor).logger;
        }
        // Otherwise each call wraps OkHttp's chain in c_2 and gives OkHttp the response field of
        // the m0_2 that the app interceptor returns.
        return chain -> interceptor.intercept(new c_2(chain)).response;
    }

    /** Client settings: c interceptors, d network interceptors, f retry, i/j redirects, l cache. */
    public static final class a_2 {
        public final List<b0_2> c = new ArrayList<>();
        public final List<b0_2> d = new ArrayList<>();
        public boolean f = true;
        public boolean i = true;
        public boolean j = true;
        public d_2 l;
        /**
         * Each timeout defaults to 10,000 ms until c, d or e sets it.
         */
        long connectMillis = 10_000;
        long readMillis = 10_000;
        long writeMillis = 10_000;

        public a_2 a(b0_2 interceptor) {
            c.add(interceptor);
            return this;
        }

        /** Connect timeout. */
        public a_2 c(long timeout, TimeUnit unit) {
            // unit.toMillis converts the value, so c(30, TimeUnit.SECONDS) stores 30000. OkHttp
            // reads 0 as no timeout.
            connectMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public a_2 d(long timeout, TimeUnit unit) {
            readMillis = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public a_2 e(long timeout, TimeUnit unit) {
            writeMillis = unit.toMillis(timeout);
            return this;
        }
    }

    /** An OkHttp interceptor chain seen as the app's chain. */
    public static final class c_2 implements b0_2.a_2 {
        public final Interceptor.Chain chain;

        public c_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        @Override
        public g0_2 A() {
            return g0_2.of(chain.request());
        }

        @Override
        public m0_2 b(g0_2 request) throws IOException {
            // proceed passes the request on down OkHttp's chain, and its response is wrapped in a
            // new m0_2.
            return new m0_2(chain.proceed(request.toRequest()));
        }
    }
}
