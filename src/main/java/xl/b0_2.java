package xl;

import java.io.IOException;

/** The app's HTTP interceptor; e0_2 hands each one on to OkHttp. */
public interface b0_2 {

    m0_2 intercept(a_2 chain) throws IOException;

    /** The interceptor chain: A() is the request, b() sends a request on and returns its response. */
    interface a_2 {
        g0_2 A();

        m0_2 b(g0_2 request) throws IOException;
    }
}
