/*
 * Converter factory that hands both response and request body conversion to a single Gson
 * converter factory built around the given Gson.
 */
package hh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Reads and writes request and response bodies as JSON (hands on to Retrofit's Gson converter). */
public final class f_2 extends Converter.Factory {

    private final GsonConverterFactory gson;

    public f_2(Gson gson) {
        this.gson = GsonConverterFactory.create(gson);
    }

    public static f_2 b() {
        // Uses a Gson with default settings; the constructor takes a configured one.
        return new f_2(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson's factory returns a converter for any type, so factories added after this one are
        // not reached for bodies.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
