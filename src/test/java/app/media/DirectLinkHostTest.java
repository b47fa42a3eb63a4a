/*
 * Resolves three host answers served by the test server and records what the callback hears, in
 * order. Each call waits for its answer before the next one starts, so the list order matches the
 * call order.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.hosts.CastListener;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quality.QualityOption;
import support.ApiServerRule;

/** The link resolver reads a direct-link host's JSON answer through MediaListCallback: one "Normal" quality. */
@RunWith(RobolectricTestRunner.class)
public class DirectLinkHostTest {
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    private final List<String> heard = new ArrayList<>();

    /**
     * A new resolver for each call, plus the list size taken before it, let the wait end on
     * exactly this call's answer.
     */
    private void resolve(String host) throws InterruptedException {
        CastListener resolver = new CastListener(RuntimeEnvironment.getApplication());
        int before = heard.size();
        resolver.callback = new CastListener.CastSelectorCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                for (QualityOption q : qualities) heard.add(q.name + " " + q.url + " " + multiple);
            }

            @Override
            public void onError() {
                heard.add("error");
            }
        };
        // The host file is served from the hosts path that sits beside the API path in the
        // server's base URL.
        resolver.resolve(server.baseUrl().replace("/api/", "/hosts/") + host);
        SplashActivityTest.await(() -> heard.size() > before, 20_000);
    }

    @Test
    public void eachHostAnswerGivesItsStreamAndAnAnswerWithoutOneIsAnError() throws Exception {
        String videos = server.baseUrl().replace("/api/", "/videos/");
        resolve("13.json");
        resolve("21.json");
        resolve("expired.json");
        // Each good answer gives one quality named Normal with multiple false, and the expired
        // answer calls onError.
        assertEquals(List.of("Normal " + videos + "13-720.mp4 false", "Normal " + videos + "21-720.mp4 false", "error"), heard);
    }
}
