/*
 * Lets service methods return ApiCall. The factory accepts only parameterized ApiCall return
 * types, reports the type argument as the body type to convert, and wraps each Retrofit call.
 * enqueue forwards the outcome to an ApiCallback, turning the Retrofit response into an
 * ApiResponse. execute makes the same conversion synchronously, and cancel stops the underlying
 * call.
 */
package http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** One request of a service method returning ApiCall: run it in the background with enqueue. */
public final class ApiCall<T> {

    /** Lets service methods return ApiCall (registered by every hr.y_2 builder). */
    public static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next adapter factory; a raw ApiCall with no
            // type argument is declined too.
            if (getRawType(returnType) != ApiCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    };

    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(ApiCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Every HTTP status reaches onResponse; only transport and body-conversion
                // failures go to onFailure.
                callback.onResponse(ApiCall.this, new ApiResponse<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(ApiCall.this, t);
            }
        });
    }

    /** Runs the request on this thread. */
    public ApiResponse<T> execute() throws IOException {
        return new ApiResponse<>(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
