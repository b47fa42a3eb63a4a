package api;

import app.network.AuthInterceptor;

import xl.e0_2;

/** A client that sends the fixed Authorization header of AuthInterceptor. */
public final class AuthApiClient {

    public static final e0_2 client = new e0_2(new e0_2.a_2().a(AuthInterceptor.plain));

    private AuthApiClient() {}
}
