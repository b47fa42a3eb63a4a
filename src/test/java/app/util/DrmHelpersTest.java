/*
 * Checks MediaUtils.replaceSession against proxy sessions that only record acquire and release,
 * and checks FrameworkDrmProvider against three scheme ids.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DRM helpers the player's DRM session manager is given. */
@RunWith(RobolectricTestRunner.class)
public class DrmHelpersTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private DrmSession session(String name) {
        return (DrmSession) Proxy.newProxyInstance(DrmSession.class.getClassLoader(), new Class<?>[] {DrmSession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("acquire") || method.getName().equals("release")) {
                        calls.add(method.getName() + " " + name);
                    }
                    // Every call returns null, which fits the void acquire and release calls these
                    // tests cause.
                    return null;
                });
    }

    @Test
    public void replacingASessionTakesTheNewOneBeforeLettingTheOldOneGo() {
        DrmSession first = session("first");
        DrmSession second = session("second");
        MediaUtils.replaceSession(null, first);
        MediaUtils.replaceSession(first, second);
        MediaUtils.replaceSession(second, second);
        MediaUtils.replaceSession(second, null);
        // Traced call by call: null to first acquires first only, first to second acquires second
        // and then releases first, second to itself records nothing, and second to null releases
        // second only.
        assertEquals(List.of("acquire first", "acquire second", "release first", "release second"), calls);
    }

    @Test
    public void eachSchemeGetsTheDevicesDrmAndTheCommonPsshIdADrmThatSupportsNothing() {
        for (UUID scheme : new UUID[] {C.WIDEVINE_UUID, C.CLEARKEY_UUID}) {
            ExoMediaDrm drm = FrameworkDrmProvider.INSTANCE.acquireExoMediaDrm(scheme);
            assertTrue(drm instanceof FrameworkMediaDrm);
            drm.release();
        }
        // The common PSSH id is no scheme of its own (ClearKey's is meant): FrameworkMediaDrm refuses it.
        ExoMediaDrm none = FrameworkDrmProvider.INSTANCE.acquireExoMediaDrm(C.COMMON_PSSH_UUID);
        assertTrue(none instanceof DummyExoMediaDrm);
        assertEquals(C.CRYPTO_TYPE_UNSUPPORTED, none.getCryptoType());
    }
}
