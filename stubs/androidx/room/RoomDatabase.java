// Stand-in for androidx.room runtime (RoomDatabase): base of the generated database; lazy open, transactions, builder.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    // Null here: the builder registers no callbacks.
    protected List<Callback> mCallbacks;
    protected volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker tracker;
    private boolean allowMainThreadQueries;

    void init(DatabaseConfiguration config) {
        openHelper = createOpenHelper(config);
        tracker = createInvalidationTracker();
        allowMainThreadQueries = config.allowMainThreadQueries;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Database access on the main thread is not allowed");
        }
    }

    // No coroutines here, so there is never a suspending transaction.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        // Room also syncs the invalidation tracker's triggers first and begins a non-exclusive
        // transaction when write-ahead logging is on; this stub only begins a plain transaction.
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        // Room also asks the invalidation tracker to refresh versions once no transaction is left
        // open; this stub only ends the transaction.
        openHelper.getWritableDatabase().endTransaction();
    }

    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        tracker.internalInit(db);
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        // A version change without a migration drops and recreates the tables.
        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        // Instantiates the generated <Class>_Impl of the same package; the file opens on first use.
        @SuppressWarnings("unchecked")
        public T build() {
            String pkg = klass.getPackage().getName();
            String impl = pkg + "." + klass.getCanonicalName().substring(pkg.length() + 1).replace('.', '_') + "_Impl";
            T db;
            try {
                db = (T) Class.forName(impl, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + impl, e);
            }
            // Room's build also checks the migration settings and sets up query executors and
            // callbacks; this one only passes the two flags and a framework helper factory.
            db.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(),
                    allowMainThreadQueries, requireMigration));
            return db;
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }
}
