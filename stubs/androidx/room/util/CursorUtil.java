// Stand-in for androidx.room runtime (CursorUtil): column lookup that fails loudly.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    /**
     * Room also tries the name in backticks before throwing; this stub does not.
     */
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return c.getColumnIndexOrThrow(name);
    }
}
