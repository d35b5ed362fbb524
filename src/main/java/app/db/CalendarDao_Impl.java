/*
 * Room access to the RecordsEntity table, built on the one database object passed in. Inserts go
 * through the adapter inside a transaction. Updates and deletes take a pooled statement from their
 * SharedSQLiteStatement, bind it, and hand it to execute, which wraps the write in a transaction
 * and then gives the statement back. Update reuses the adapter's binding for its first twelve
 * parameters, so the column order in its SQL must match the adapter's. queryRecord copies the
 * first matching row, field by field, into a new DailyRecord.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.db.AppDatabase_Impl;

import model.DailyRecord;

/**
 * RecordsEntity access: insert through the kind-1 adapter, update and delete by id, look up by date.
 */
public final class CalendarDao_Impl implements CalendarDao {
    /**
     * Every method below calls assertNotSuspendingTransaction on it before touching the database.
     */
    public final AppDatabase_Impl database;
    /**
     * Besides doing inserts, its bind fills parameters 1-12 of the update statement.
     */
    public final EntityInsertAdapter insertAdapter;
    /**
     * The query from createQuery is compiled once and the statement is reused between calls. Each
     * acquire must be paired with a release, which execute does.
     */
    private final SharedSQLiteStatement updateStatement;
    private final SharedSQLiteStatement deleteStatement;

    public CalendarDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, for example setting id to a value
                // another row already holds, and undoes this statement.
                return "UPDATE OR ABORT `RecordsEntity` SET `id` = ?,`time` = ?,`flow` = ?,`pain` = ?,`color` = ?,`colorI` = ?,`loveLove` = ?,`bodyTemperature` = ?,`weight` = ?,`mood` = ?,`habits` = ?,`remarks` = ? WHERE `id` = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `RecordsEntity` WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(DailyRecord dailyRecord) {
        database.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is never reached and endTransaction rolls it back.
        database.beginTransaction();
        try {
            insertAdapter.insert(dailyRecord);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(DailyRecord dailyRecord) {
        SupportSQLiteStatement stmt = updateStatement.acquire();
        // Parameters 1-12 are the columns in the adapter's order; 13 is the row to change.
        insertAdapter.bind(stmt, dailyRecord);
        stmt.bindLong(13, dailyRecord.id);
        execute(updateStatement, stmt);
    }

    @Override
    public void delete(DailyRecord dailyRecord) {
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        // Only the id is read from the record. Its other fields do not affect which row is
        // deleted.
        stmt.bindLong(1, dailyRecord.id);
        execute(deleteStatement, stmt);
    }

    /**
     * Shared tail of update and delete. The row count from executeUpdateDelete is dropped, so a
     * call whose id matches no row still returns normally.
     */
    private void execute(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release sits in finally after endTransaction, so the statement goes back to its
            // SharedSQLiteStatement even when the write throws.
            shared.release(stmt);
        }
    }

    // The record stored for a date (CalendarDate.toString() form), or null if there is none.
    public DailyRecord queryRecord(String date) {
        // The 1 reserves one bind slot for the date. If several rows share a date, LIMIT 1 keeps
        // only the first one SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecordsEntity WHERE time = ? LIMIT 1", 1);
        query.bindString(1, date);
        database.assertNotSuspendingTransaction();
        // false asks for the cursor without copying it into memory; null means no cancellation
        // signal.
        Cursor c = DBUtil.query(database, query, false, null);
        try {
            // An empty result, such as a date with no record, returns null, and the finally block
            // still runs.
            if (!c.moveToFirst()) {
                return null;
            }
            DailyRecord r = new DailyRecord();
            // Columns are found by name, so a missing or renamed column throws
            // IllegalArgumentException here instead of reading a wrong index.
            r.id = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "id"));
            r.time = c.getString(CursorUtil.getColumnIndexOrThrow(c, "time"));
            r.flow = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "flow"));
            r.pain = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "pain"));
            r.color = c.getString(CursorUtil.getColumnIndexOrThrow(c, "color"));
            r.colorI = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "colorI"));
            r.loveLove = c.getString(CursorUtil.getColumnIndexOrThrow(c, "loveLove"));
            r.bodyTemperature = c.getString(CursorUtil.getColumnIndexOrThrow(c, "bodyTemperature"));
            r.weight = c.getString(CursorUtil.getColumnIndexOrThrow(c, "weight"));
            r.mood = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "mood"));
            String habits = c.getString(CursorUtil.getColumnIndexOrThrow(c, "habits"));
            // Only habits is normalised: a NULL column becomes an empty string, while the other
            // text fields may stay null.
            r.habits = habits == null ? "" : habits;
            r.remarks = c.getString(CursorUtil.getColumnIndexOrThrow(c, "remarks"));
            return r;
        } finally {
            // The cursor is closed and the pooled query released on every path, including the
            // early null return.
            c.close();
            query.release();
        }
    }
}
