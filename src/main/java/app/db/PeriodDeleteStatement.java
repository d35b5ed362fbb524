/*
 * Reusable Room statement that deletes every row of the period table; SharedSQLiteStatement keeps
 * the compiled statement for reuse.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PeriodDeleteStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM period";
    }

    public PeriodDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
