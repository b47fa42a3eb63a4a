package managers;

/**
 * Told by a details screen that a premium member starts a premium title (before playback); also
 * gives the signed-in user's token.
 */
public interface DetailClickListener {

    void onPlayRequested();

    /** The signed-in user's token (its access token decides whether the server watchlist is asked). */
    auth.LoginToken get();
}
