// Stand-in for the AppLovin SDK's bundled player: its binary search seeker (only the timestamp converter).
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    /** Maps a seek time to the target value the seeker searches for (e.g. a FLAC sample number). */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
