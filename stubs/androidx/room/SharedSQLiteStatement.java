// Stand-in for androidx.room runtime (SharedSQLiteStatement): one compiled statement reused while it is free.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement cached;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    // Hands out the cached statement, or a fresh one while the cached one is taken.
    public synchronized SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (inUse) {
            return compile();
        }
        inUse = true;
        if (cached == null) {
            cached = compile();
        }
        return cached;
    }

    public synchronized void release(SupportSQLiteStatement statement) {
        if (statement == cached) {
            inUse = false;
        }
    }

    private SupportSQLiteStatement compile() {
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }
}
