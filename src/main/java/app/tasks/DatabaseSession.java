/*
 * Holds the Room query callback that the task runnables report SQL to.
 */
package app.tasks;

public final class DatabaseSession {
    public androidx.room.RoomDatabase.QueryCallback database;
}
