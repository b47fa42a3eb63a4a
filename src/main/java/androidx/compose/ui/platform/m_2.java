package androidx.compose.ui.platform;

import settings.PlayerSettings;

/** The app's settings check: whether the AppLovin interstitial unit id is empty. */
public final class m_2 {
    private m_2() {
    }

    /** True when the unit id is set but empty (callers check it for null first). */
    public static boolean b(PlayerSettings settings) {
        return settings.getSettings().getApplovinInterstitialUnitId().isEmpty();
    }
}
