package events;

/** What the presenter is asked to do with the player. */
public enum AdEvent2 {
    INITIALIZE,
    RELEASE
}
