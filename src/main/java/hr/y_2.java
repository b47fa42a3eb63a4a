package hr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import xl.e0_2;

/** The app's REST adapter: makes service interfaces (hands the work on to Retrofit). */
public final class y_2 {

    public final Retrofit retrofit;

    y_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** An implementation of the service interface. */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** Builder: a() base URL, b the client (a default one when null), d call adapters, e converters. */
    public static final class b_2 {
        public e0_2 b;
        public final List<CallAdapter.Factory> d = new ArrayList<>();
        public final List<Converter.Factory> e = new ArrayList<>();
        private String baseUrl;

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public y_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (b != null) {
                builder.client(b.client);
            }
            builder.addCallAdapterFactory(http.ApiCall.FACTORY);
            for (CallAdapter.Factory factory : d) {
                builder.addCallAdapterFactory(factory);
            }
            for (Converter.Factory factory : e) {
                builder.addConverterFactory(factory);
            }
            return new y_2(builder.build());
        }
    }
}
