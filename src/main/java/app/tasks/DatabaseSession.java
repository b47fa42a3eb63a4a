package app.tasks;

/**
 * Holds the query callback that the runnables call. It must be set before any of them runs.
 */
public final class DatabaseSession implements g4.b_2 {
    public LoginStateObserver.QueryCallback database;
}
