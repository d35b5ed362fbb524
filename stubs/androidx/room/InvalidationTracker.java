// Stand-in for androidx.room runtime (InvalidationTracker): table-change tracking; this app registers no observers.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    /**
     * The arguments are ignored, unlike Room, which maps each table to an id.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
    }

    // Nothing observes any table, so there are no triggers to install.
    void internalInit(SupportSQLiteDatabase db) {
    }
}
