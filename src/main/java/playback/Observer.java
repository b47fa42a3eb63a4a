package playback;

/** Told by the presenter about the player (the player screen). */
public interface Observer {
}
