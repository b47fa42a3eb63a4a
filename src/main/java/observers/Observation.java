package observers;

/** An observation's listener type; only com.applovin.exoplayer2.e.b.c_2 implements it, nothing calls it. */
public final class Observation {
    private Observation() {
    }

    public interface Listener {
    }
}
