/*
 * Checks that ProviderFactory asks its supplier for a client on every newCall and builds each call
 * on the request it was given.
 */
package app.loader;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

public class ProviderFactoryTest {
    @Test
    public void asksItsProviderForAFactoryOnEveryCall() {
        AtomicInteger made = new AtomicInteger();
        ProviderFactory factory = new ProviderFactory(() -> {
            made.incrementAndGet();
            return new OkHttpClient();
        });
        // newCall only builds a call and sends nothing, so this address is never contacted.
        Request request = new Request.Builder().url("http://127.0.0.1:1/x").build();
        Call first = factory.newCall(request);
        factory.newCall(request);
        assertEquals(2, made.get());
        assertEquals(request, first.request());
    }
}
