// Stand-in for androidx.sqlite (SupportSQLiteStatement): a compiled statement over a framework SQLiteStatement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    int executeUpdateDelete();

    long executeInsert();
}
