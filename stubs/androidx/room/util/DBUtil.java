// Stand-in for androidx.room runtime (DBUtil): runs a RoomSQLiteQuery; drops FTS sync triggers.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    // The cursor is returned as is (no copy); cancellation is not supported.
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        db.assertNotMainThread();
        return db.getOpenHelper().getWritableDatabase().query(query.sql, query.args);
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        for (String name : names) {
            if (name.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
            }
        }
    }
}
