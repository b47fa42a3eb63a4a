package http;

import retrofit2.Response;

import xl.m0_2;

/** A service response: raw is the HTTP response, body the decoded body (null unless successful). */
public final class ApiResponse<T> {

    public final m0_2 raw;
    public final T body;

    public ApiResponse(Response<T> response) {
        this.raw = new m0_2(response.raw());
        this.body = response.body();
    }
}
