// Stand-in for androidx.sqlite (SupportSQLiteDatabase): the database calls Room makes, over a framework SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    Cursor query(String sql);

    // Bind values are passed to SQLite as strings.
    Cursor query(String sql, Object[] bindArgs);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();
}
