package api;

import app.network.AcceptInterceptor;

import xl.e0_2;

/** A client that sends only Accept: application/json (no token). */
public final class PlainApiClient {

    public static final e0_2 client = new e0_2(new e0_2.a_2().a(AcceptInterceptor.userMode));

    private PlainApiClient() {}
}
