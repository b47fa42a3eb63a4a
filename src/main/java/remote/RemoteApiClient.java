package remote;

import app.network.AcceptInterceptor;

import util.AppConstants;

import xl.e0_2;

/** A REST adapter on the tertiary base URL whose client sends Accept: application/json. */
public final class RemoteApiClient {

    public static final hr.y_2 retrofit;

    static {
        hr.y_2.b_2 builder = new hr.y_2.b_2().a(AppConstants.tertiaryBaseUrl);
        builder.b = new e0_2(new e0_2.a_2().a(AcceptInterceptor.thirdMode));
        builder.e.add(hh.f_2.b());
        builder.d.add(ir.a_2.c());
        retrofit = builder.b();
    }

    private RemoteApiClient() {}
}
