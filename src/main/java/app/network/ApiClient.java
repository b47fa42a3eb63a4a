/*
 * Builds the shared networking objects once, in a static initialiser, and hands out service
 * implementations through createService. The initialiser creates baseClient with
 * AcceptInterceptor.defaultMode, six y_2.b_2 builders that each get a base URL and the same
 * hh.f_2.b() and ir.a_2.c() entries, and clientBuilder with the response cache,
 * ResponseCacheInterceptor, OfflineCacheInterceptor and 5-minute settings. When loggingInterceptor
 * is not yet in clientBuilder.c, createService finishes clientBuilder with logging, status logging
 * and ApiHeaderInterceptor.authenticated, builds it into primaryBuilder and replaces retrofit.
 * Each nested interceptor handles one request or response per call.
 */
package app.network;

import com.solvevia.EasyPlexApp;

import hr.y_2;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import util.AppConstants;
import utils.AppUtils;

import xl.a0_2;
import xl.b0_2;
import xl.e0_2;
import xl.g0_2;
import xl.l0_2;
import xl.m0_2;
import xl.z_2;


  public class ApiClient {
    /**
     * Not final because createService reassigns it, so code that read the field before the first
     * createService call may hold a different object than code reading it afterwards.
     */
    public static y_2 retrofit;
    public static final y_2 tokenRetrofit;
    public static final y_2 secondaryRetrofit;
    public static final y_2 tertiaryRetrofit;
    public static final e0_2 baseClient;



    /**
     * Shared static state: the static block configures it first and createService adds more later,
     * so anything added here must come before the first createService call to be part of the
     * client built there.
     */
    public final static e0_2.a_2 clientBuilder;
    public final static jm.a_2 loggingInterceptor;

    public static final y_2.b_2 primaryBuilder;
    public static final y_2.b_2 secondaryBuilder;
    public static final y_2.b_2 tertiaryBuilder;

    static {
        e0_2.a_2 baseClientBuilder = new e0_2.a_2();
        baseClientBuilder.a(AcceptInterceptor.defaultMode);
        baseClient = new e0_2(baseClientBuilder);

        // The cache lives in a "responses" folder under the application context's cache dir; 30L *
        // 1024 * 1024 = 31,457,280 bytes, and the long literal keeps the product in long
        // arithmetic.
        File cacheDirectory = new File(EasyPlexApp.appContext.getCacheDir(), "responses");
        xl.d_2 cache = new xl.d_2(cacheDirectory,  (30L * 1024 * 1024)); // 30 MiB

        // Each builder follows the same three steps; only the URL passed to a differs, except that
        // tokenBuilder reuses AppConstants.baseUrl.
        primaryBuilder = new y_2.b_2();
        primaryBuilder.a(AppConstants.baseUrl);
        primaryBuilder.e.add(hh.f_2.b());
        primaryBuilder.d.add(ir.a_2.c());

        y_2.b_2 fixedUrlBuilder = new y_2.b_2();
        fixedUrlBuilder.a("https://api.media.example/app/api/");
        fixedUrlBuilder.e.add(hh.f_2.b());
        fixedUrlBuilder.d.add(ir.a_2.c());

        secondaryBuilder = new y_2.b_2();
        secondaryBuilder.a(AppConstants.secondaryBaseUrl);
        secondaryBuilder.e.add(hh.f_2.b());
        secondaryBuilder.d.add(ir.a_2.c());

        y_2.b_2 extraBuilder = new y_2.b_2();
        extraBuilder.a(AppConstants.extraBaseUrl);
        extraBuilder.e.add(hh.f_2.b());
        extraBuilder.d.add(ir.a_2.c());

        tertiaryBuilder = new y_2.b_2();
        tertiaryBuilder.a(AppConstants.tertiaryBaseUrl);
        tertiaryBuilder.e.add(hh.f_2.b());
        tertiaryBuilder.d.add(ir.a_2.c());

        // Shares primaryBuilder's URL and entries but is a separate builder, so the client that
        // createService later stores in primaryBuilder.b never reaches tokenRetrofit.
        y_2.b_2 tokenBuilder = new y_2.b_2();
        tokenBuilder.a(AppConstants.baseUrl);
        tokenBuilder.e.add(hh.f_2.b());
        tokenBuilder.d.add(ir.a_2.c());

        // This first retrofit is built before primaryBuilder.b is set; createService replaces it
        // with one built after that field is assigned.
        retrofit = (y_2) primaryBuilder.b();
        tokenRetrofit = tokenBuilder.b();
        // built, but the result is not kept
        fixedUrlBuilder.b();
        secondaryRetrofit = secondaryBuilder.b();
        // built, but the result is not kept
        extraBuilder.b();
        tertiaryRetrofit = tertiaryBuilder.b();

        // logs
        loggingInterceptor = new jm.a_2();
        // Created and passed NONE here but added to clientBuilder only inside createService, where
        // its presence in clientBuilder.c serves as the guard.
        loggingInterceptor.c(jm.a_2.a_3.NONE);

        // cache
        clientBuilder = new e0_2.a_2();
        // ResponseCacheInterceptor goes into the d list directly while OfflineCacheInterceptor,
        // and later the logging and status interceptors, go through a, so the two lists receive
        // different interceptors.
        clientBuilder.d.add(new ResponseCacheInterceptor());
        clientBuilder.a(new OfflineCacheInterceptor());

        // timeouts
        clientBuilder.c(5, TimeUnit.MINUTES);
        clientBuilder.d(5, TimeUnit.MINUTES);
        clientBuilder.e(5, TimeUnit.MINUTES);

        clientBuilder.f = true;
        clientBuilder.j = true;
        clientBuilder.i = true;

        // cache for client
        clientBuilder.l = cache;
    }

    /**
     * Returns retrofit.b(serviceClass). If loggingInterceptor is not in clientBuilder.c, it first
     * passes loggingInterceptor and a new StatusLogInterceptor to clientBuilder.a, adds
     * ApiHeaderInterceptor.authenticated to clientBuilder.d, stores a new e0_2 built from
     * clientBuilder in primaryBuilder.b and rebuilds retrofit; otherwise the current retrofit is
     * reused.
     */
    public static <S> S createService(Class<S> serviceClass) {
        if (!clientBuilder.c.contains(loggingInterceptor)) {
            clientBuilder.a(loggingInterceptor);
            clientBuilder.a(new StatusLogInterceptor());
            // headers
            clientBuilder.d.add(ApiHeaderInterceptor.authenticated);
            primaryBuilder.b = new e0_2(clientBuilder);
            retrofit = (y_2) primaryBuilder.b();
        }

        // Unchecked cast: the result is treated as S without a runtime check against serviceClass.
        return (S) retrofit.b(serviceClass);
    }


    // handle response logs
    public static class StatusLogInterceptor implements b0_2 {
        @Override
        public @NotNull
        m0_2 intercept(@NotNull b0_2.a_2 chain) throws IOException {
            m0_2 response = chain.b(chain.A());
            // Logs after chain.b has returned and gives back the same response. For example 503
            // falls to the default message "Network Unknown Error", while 504 shares the 500
            // message.
            switch (response.f) {
                case 200:
                    kr.a_2.a.d("200 - Found", new Object[0]);
                    break;
                case 404:
                    kr.a_2.a.d("404 - Not Found", new Object[0]);
                    break;
                case 500:
                case 504:
                    kr.a_2.a.d("500 - Server Broken", new Object[0]);
                    break;
                default:
                    kr.a_2.a.d("Network Unknown Error", new Object[0]);
                    break;
            }

            return response;
        }

    }

    public static class ResponseCacheInterceptor implements b0_2 {
        @Override
        public @NotNull
        m0_2 intercept(@NotNull b0_2.a_2 chain) throws IOException {
            m0_2 originalResponse = chain.b(chain.A());
            String cacheControl = originalResponse.h("Cache-Control");
            if (cacheControl == null  || cacheControl.contains("no-store") || cacheControl.contains("no-cache")
                    || cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
                kr.a_2.a.d("Response cache applied", new Object[0]);
                m0_2.a_2 responseBuilder = new m0_2.a_2(originalResponse);
                responseBuilder.f.f("Pragma");
                responseBuilder.c("Cache-Control", "public, max-age=" + 60);
                return responseBuilder.b();
            } else {
                kr.a_2.a.d("Response cache not applied", new Object[0]);
                return originalResponse;
            }

        }
    }

    public static class OfflineCacheInterceptor implements b0_2 {
        @Override
        public @NotNull
        m0_2 intercept(@NotNull b0_2.a_2 chain) throws IOException {
            g0_2 request = chain.A();
            // Only an unavailable network changes the request; when online the same request
            // reaches chain.b unchanged.
            if (!AppUtils.isNetworkAvailable(EasyPlexApp.appContext)) {
                kr.a_2.a.d("Offline cache applied", new Object[0]);
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, giving "public, only-if-cached,
                // max-stale=2419200"; under HTTP caching rules only-if-cached asks for a stored
                // response only, and max-stale accepts one up to that many seconds past expiry.
                int maxStale = 60 * 60 * 24 * 28; // offline cache available for 4 weeks
                String cacheValue = "public, only-if-cached, max-stale=" + maxStale;
                Objects.requireNonNull(request);
                new LinkedHashMap();
                a0_2 url = request.a;
                String method = request.b;
                l0_2 body = request.d;
                Map tagMap;
                if (request.e.isEmpty()) {
                    tagMap = new LinkedHashMap();
                } else {
                    tagMap = new LinkedHashMap(request.e);
                }
                z_2.a_2 requestBuilder = request.c.d();
                requestBuilder.f("Pragma");
                // validate the header before replacing it
                yl.HeaderChecks.checkName("Cache-Control");
                yl.HeaderChecks.checkValue(cacheValue, "Cache-Control");
                requestBuilder.f("Cache-Control");
                yl.HeaderChecks.addLenient(requestBuilder, "Cache-Control", cacheValue);
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                z_2 headers = requestBuilder.d();
                Map tags = tagMap.isEmpty() ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                // Replacing the local lets the single chain.b call below serve both the offline
                // and the online path.
                request = new g0_2(url, method, headers, body, tags);
            } else {
                kr.a_2.a.d("Offline cache not applied", new Object[0]);
            }
            return chain.b(request);
        }
    }


}
