package http;

/** Receives the outcome of an ApiCall: a response (any status) or a transport failure. */
public interface ApiCallback<T> {

    void onFailure(ApiCall<T> call, Throwable t);

    void onResponse(ApiCall<T> call, ApiResponse<T> response);
}
