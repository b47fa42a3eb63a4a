package flags;

/** Player switches. */
public final class PlayerFlags {
    /** Keep the web view's page when playback stops (off: it is blanked). */
    public static volatile boolean keepWebPage;
    /** Play through PlayerHolder.player (on) or its fallback player. */
    public static volatile boolean primaryPlayer = true;

    private PlayerFlags() {
    }

    public static boolean a() {
        return keepWebPage;
    }

    public static boolean usePrimary() {
        return primaryPlayer;
    }
}
