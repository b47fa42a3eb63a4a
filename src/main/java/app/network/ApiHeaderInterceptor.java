/*
 * Rebuilds each request it receives before handing it to chain.b, keeping url, method, body and a
 * read-only copy of request.e. Mode 0 passes "Accept", "packagename", "Authorization" and
 * "User-Agent" pairs to the builder from request.c.d(); any other mode passes only the "Accept"
 * pair. ApiClient.createService adds the authenticated instance to its shared clientBuilder, and
 * mode 0 reads ApiClient.baseClient, so its first use initialises ApiClient.
 */
package app.network;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.PlainApiClient;

import device.UserAgentProvider;


import util.AppConstants;

import xl.a0_2;
import xl.b0_2;
import xl.e0_2;
import xl.g0_2;
import xl.l0_2;
import xl.m0_2;
import xl.z_2;


public final class ApiHeaderInterceptor implements b0_2 {

    public static final ApiHeaderInterceptor authenticated = new ApiHeaderInterceptor(0);
    /**
     * plain, and any mode other than 0 given to the constructor, takes the default branch.
     */
    public static final ApiHeaderInterceptor plain = new ApiHeaderInterceptor(1);

    public final int mode;

    public ApiHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public m0_2 intercept(@org.jetbrains.annotations.NotNull b0_2.a_2 chain) throws IOException {
        switch (mode) {
            case 0: {
                // reads the owning client so that its class is initialised
                e0_2 baseClient = ApiClient.baseClient;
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
                requestBuilder.a("packagename", "YOUR_PACKAGE_NAME");
                // The token is read from AppConstants on each call, so a new apiToken applies from
                // the next request; apiToken "abc" gives "Bearer abc", and a null token gives
                // "Bearer null" through string concatenation.
                String token = AppConstants.apiToken;
                requestBuilder.a("Authorization", ("Bearer " + token));
                // The User-Agent value is also fetched per request from UserAgentProvider, not
                // stored in this interceptor.
                requestBuilder.a("User-Agent", UserAgentProvider.getUserAgent());
                // A null url throws only after all four pairs were passed to the builder, and
                // chain.b is not reached.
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
                // Reads PlainApiClient.client, then repeats case 0's rebuild without the package,
                // token and User-Agent pairs.
                e0_2 defaultClient = PlainApiClient.client;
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
        }
    }
}
