/*
 * Groups a SQL string, its bind arguments and a Room query callback.
 */
package app.tasks;

import java.util.List;

public final class SqlQuery {
    public List<Object> args;
    public androidx.room.RoomDatabase.QueryCallback database;
    public String sql;
}
