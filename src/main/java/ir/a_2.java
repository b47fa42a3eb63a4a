/*
 * Adapter factory that lets service methods return Observable2. It asks Retrofit's synchronous
 * RxJava 3 factory for an adapter of Observable with the same body type, then wraps whatever that
 * adapter produces. Other return types are declined with null so that later factories can handle
 * them.
 */
package ir;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import reactive.Observable2;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Lets service methods return reactive.Observable2 of a body: the request runs when subscribed,
 * on the subscribing thread (hands on to Retrofit's RxJava 3 adapter).
 */
public final class a_2 extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.createSynchronous();

    public static a_2 c() {
        return new a_2();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable2.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw Observable2 has no body type to convert to, so Retrofit fails when it builds
            // that method.
            throw new IllegalStateException("Observable2 return type must be parameterized as Observable2<Foo>");
        }
        Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Building the type Observable<Body> makes the Rx factory choose its adapter as if the
        // method returned Observable directly; its response type is reported unchanged.
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>)
                rx.get(TypeToken.getParameterized(Observable.class, body).getType(), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return Observable2.wrap((Observable<Object>) delegate.adapt(call));
            }
        };
    }
}
