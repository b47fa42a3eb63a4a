package playback;

/** The screen that hosts the player (the player screen). */
public interface PlayerHost {
}
