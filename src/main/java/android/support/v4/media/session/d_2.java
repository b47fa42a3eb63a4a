package android.support.v4.media.session;

/** The app's premium-state helper. */
public final class d_2 {
    private d_2() {
    }

    /** The signed-in user's premium state: 1 premium, 0 not (also when unknown). */
    public static int b(app.settings.AdSettings userStore) {
        Integer premium = userStore.get().getPremium();
        return premium != null ? premium : 0;
    }
}
