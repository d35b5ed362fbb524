// Stand-in for androidx.room runtime (RoomSQLiteQuery): a query string with its bind values (not pooled).
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    public final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    // 1-based like SQLite parameters.
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    // Nothing is pooled, so nothing to give back.
    public void release() {
    }
}
