/*
 * Process-wide holder for the Room AppDatabase stored in the file "app.db". Queries may run on the
 * main thread, and a version change with no migration makes Room drop and recreate the tables,
 * which loses stored data.
 */
package app.db;

import androidx.room.Room;

import flc.ast.db.AppDatabase;

public class DatabaseHelper {
    public static DatabaseHelper instance;
    public final AppDatabase database;

    public DatabaseHelper() {
        database = Room.databaseBuilder(com.blankj.utilcode.util.Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Synchronized, so concurrent first calls build only one database.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }
}
