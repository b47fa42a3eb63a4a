/*
 * Adapts OkHttp's HttpLoggingInterceptor to the b0_2 interceptor type and sends each logged line
 * to kr.a_2.a.d, a debug line under the "App" tag.
 */
package jm;

import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;

import xl.b0_2;
import xl.e0_2;
import xl.m0_2;

/** Logs requests and responses at the chosen level (hands on to OkHttp's logging interceptor). */
public final class a_2 implements b0_2 {

    public final HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> kr.a_2.a.d(message));

    public enum a_3 { NONE, BASIC, HEADERS, BODY }

    public void c(a_3 level) {
        // The level is matched by constant name, so the four a_3 names must stay identical to
        // OkHttp's Level names or valueOf throws IllegalArgumentException.
        logger.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public m0_2 intercept(b0_2.a_2 chain) throws IOException {
        if (chain instanceof e0_2.c_2) {
            return new m0_2(logger.intercept(((e0_2.c_2) chain).chain));
        }
        return chain.b(chain.A());
    }
}
