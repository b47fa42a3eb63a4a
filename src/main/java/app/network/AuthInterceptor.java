/*
 * Rebuilds each request it receives with an authorization pair and an "Accept"/"application/json"
 * pair, then hands it to chain.b with url, method, body and a read-only copy of request.e kept.
 * The authorization value is Base64-decoded from the same string literal on each call in both
 * modes. Mode 0 uses the literal name "Authorization", while other modes decode the name from a
 * second literal too. Mode 0 first reads ApiClient.baseClient and other modes
 * AuthApiClient.client, which initialises that class.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.AuthApiClient;


import xl.a0_2;
import xl.b0_2;
import xl.e0_2;
import xl.g0_2;
import xl.l0_2;
import xl.m0_2;
import xl.z_2;


@SuppressWarnings("ResultOfMethodCallIgnored")
public final class AuthInterceptor implements b0_2 {

    public static final AuthInterceptor authenticated = new AuthInterceptor(0);
    /**
     * plain, and any mode besides 0, runs the default branch.
     */
    public static final AuthInterceptor plain = new AuthInterceptor(1);

    public final int mode;

    public AuthInterceptor(int mode) {
        this.mode = mode;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public m0_2 intercept(@org.jetbrains.annotations.NotNull b0_2.a_2 chain) throws IOException {
        switch (mode) {
            case 0: {
                // reads the owning client so that its class is initialised
                e0_2 baseClient = ApiClient.baseClient;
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
                // Flag 0 is android.util.Base64.DEFAULT; decode throws IllegalArgumentException on
                // malformed input, and new String turns the bytes into text with the platform
                // default charset.
                String authorization = new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0));
                // Here the Authorization pair goes in before Accept, the reverse of
                // ApiHeaderInterceptor's order.
                requestBuilder.a("Authorization", authorization);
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
                // The url, method, body and tags carry over. Empty tags fall back to the shared
                // Collections.emptyMap().
                return chain.b(new g0_2(url, method, headers, body, tags2));
            }
            default: {
                e0_2 defaultClient = AuthApiClient.client;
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
                // Both literals are turned into UTF-8 bytes before decoding, and the results are
                // rebuilt as Strings with the platform default charset, as in case 0.
                String base64Key = "QXV0aG9yaXphdGlvbg==";
                byte[] bytes = Base64.decode(base64Key.getBytes(StandardCharsets.UTF_8), 0);
                String decodedKey = new String(bytes);
                // This literal is identical to the one decoded in case 0, so both modes pass the
                // same value.
                String base64Token = "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs";
                byte[] token = Base64.decode(base64Token.getBytes(StandardCharsets.UTF_8), 0);
                String decodedToken = new String(token);
                z_2.a_2 requestBuilder = original.c.d();
                requestBuilder.a(decodedKey, decodedToken);
                requestBuilder.a("Accept", "application/json");
                // A null url still throws IllegalStateException after both decodes and both pairs
                // have been handled, so chain.b is not reached.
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
                // tags2 is a new read-only copy, so the new g0_2 does not share a map with the
                // original request.
                return chain.b(new g0_2(url, method, headers, body, tags2));
            }
        }
    }
}
