package observers;

/** Holds the Callback type that com.applovin.exoplayer2.i.o_2 declares; nothing calls through it yet. */
public final class ProfileObserver {

    /** Marker of an object the profile flow reports to (no calls are made through it). */
    public interface Callback {
    }
}
