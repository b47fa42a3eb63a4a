package xh;

/** A callback type com.applovin.exoplayer2.a.p0_2 takes; no caller reads it through this type. */
public interface b_2 {
}
