// Stand-in for androidx.room runtime (Room): entry point that makes a database builder.
package androidx.room;

import android.content.Context;

public final class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // Room rejects a null or blank name here; this stub does not.
        return new RoomDatabase.Builder<T>(context, klass, name);
    }
}
