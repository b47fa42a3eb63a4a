/*
 * Rebuilds each request it receives so the builder taken from request.c.d() is given the pair
 * "Accept"/"application/json". The url, method, body and the map in request.e carry over into a
 * new g0_2 that is handed to chain.b. All three mode branches do the same rebuild and differ only
 * in the static field they read first, which initialises ApiClient, PlainApiClient or
 * RemoteApiClient. ApiClient's static block passes defaultMode to its own client builder, so
 * initialising either class can pull in the other.
 */
package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.PlainApiClient;


import remote.RemoteApiClient;

import xl.a0_2;
import xl.b0_2;
import xl.e0_2;
import xl.g0_2;
import xl.l0_2;
import xl.m0_2;
import xl.z_2;


/**
 * Holds no state besides the final mode, so the three shared instances can serve any number of
 * requests; mode alone picks the branch in intercept.
 */
public final class AcceptInterceptor implements b0_2 {

    /**
     * defaultMode maps to case 0 (ApiClient), userMode to case 1 (PlainApiClient) and thirdMode to
     * the default branch (RemoteApiClient).
     */
    public static final AcceptInterceptor defaultMode = new AcceptInterceptor(0);
    public static final AcceptInterceptor userMode = new AcceptInterceptor(1);
    public static final AcceptInterceptor thirdMode = new AcceptInterceptor(2);

    public final int mode;

    /**
     * Any int is accepted; every value other than 0 and 1, such as 2 or -1, runs the default
     * branch.
     */
    public AcceptInterceptor(int mode) {
        this.mode = mode;
    }

    @org.jetbrains.annotations.NotNull

    @Override
    public m0_2 intercept(@org.jetbrains.annotations.NotNull b0_2.a_2 chain) throws IOException {

        switch (mode) {
            case 0: {
                // reads the owning client so that its class is initialised
                e0_2 baseClient = ApiClient.baseClient;
                // requireNonNull makes a null from chain.A() fail with NullPointerException before
                // any copying starts.
                g0_2 request = chain.A();
                Objects.requireNonNull(request);
                new LinkedHashMap();
                a0_2 url = request.a;
                String method = request.b;
                l0_2 body = request.d;
                Map tagMap;
                // Empty tags stay a fresh map, so the shared empty map is used further down. Non-empty
                // tags are converted and later copied.
                if (request.e.isEmpty()) {
                    tagMap = new LinkedHashMap();
                } else {
                    tagMap = new LinkedHashMap(request.e);
                }
                // The builder is derived from the original request's c, so the rebuilt z_2 extends
                // it instead of starting empty.
                z_2.a_2 requestBuilder = request.c.d();
                requestBuilder.a("Accept", "application/json");
                // The url check comes after the builder work, so a null url ends in
                // IllegalStateException("url == null") and chain.b is not reached.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                z_2 headers = requestBuilder.d();
                Map tags;

                if (tagMap.isEmpty()) {
                    tags = Collections.emptyMap();
                } else {
                    // A fresh LinkedHashMap copy is wrapped read-only, so the new request owns its
                    // own insertion-ordered map that cannot be modified through it.
                    Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                    tags = unmodifiableMap;
                }

                return chain.b(new g0_2(url, method, headers, body, tags));
            }
            case 1: {
                // Same rebuild as case 0; reading PlainApiClient.client instead of
                // ApiClient.baseClient is the only difference.
                e0_2 userClient = PlainApiClient.client;

                g0_2 request = chain.A();
                Objects.requireNonNull(request);
                new LinkedHashMap();
                a0_2 url = request.a;
                String method = request.b;
                l0_2 body = request.d;
                Map tagMap;
                if (request.e.isEmpty()) {
                    tagMap = new LinkedHashMap();
                } else {
                    tagMap = new LinkedHashMap(request.e);
                }
                z_2.a_2 requestBuilder = request.c.d();
                requestBuilder.a("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                z_2 headers = requestBuilder.d();
                Map tags;
                if (tagMap.isEmpty()) {
                    tags = Collections.emptyMap();
                } else {
                    Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                    tags = unmodifiableMap;
                }

                return chain.b(new g0_2(url, method, headers, body, tags));
            }
            default: {

                // Default branch: reads RemoteApiClient.retrofit, then repeats the rebuild; a
                // non-empty request.e is copied twice, once into tags and once into the read-only
                // tags2.
                hr.y_2 defaultClient = RemoteApiClient.retrofit;
                g0_2 original = chain.A();
                Objects.requireNonNull(original);
                Map map = new LinkedHashMap();
                a0_2 url = original.a;
                String method = original.b;
                l0_2 body = original.d;
                Map tags;
                if (original.e.isEmpty()) {
                    tags = new LinkedHashMap();
                } else {
                    tags = new LinkedHashMap(original.e);
                }
                z_2.a_2 requestBuilder = original.c.d();
                requestBuilder.a("Accept", "application/json");
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                z_2 headers = requestBuilder.d();

                Map tags2;
                if (tags.isEmpty()) {
                    tags2 = Collections.emptyMap();
                } else {
                    Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                    tags2 = unmodifiableMap;
                }
                return chain.b(new g0_2(url, method, headers, body, tags2));
            }
        }
    }
}
