package app.util;

import app.hosts.CastListener;
import settings.PlayerSettings;

/** The key a link resolver is given: the resolver key of the saved settings. */
public final class ResolverKeys {

    private ResolverKeys() {
    }

    public static String build(PlayerSettings settings, CastListener resolver) {
        return settings.getSettings().getResolverKey();
    }
}
