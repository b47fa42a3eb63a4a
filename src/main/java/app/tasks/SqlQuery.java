package app.tasks;

import java.util.List;

/**
 * Holds a SQL string, its arguments and the callback that executes them.
 */
public final class SqlQuery implements g4.f_2 {
    public List<Object> args;
    public LoginStateObserver.QueryCallback database;
    public String sql;
}
