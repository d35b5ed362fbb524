// Stand-in for androidx.room runtime (DatabaseConfiguration): the settings a Builder hands to the database.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    /**
     * Package-private here, like requireMigration; in Room both flags are public fields, among
     * many more settings.
     */
    final boolean allowMainThreadQueries;
    final boolean requireMigration;

    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
            boolean allowMainThreadQueries, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }
}
