// Stand-in for androidx.room runtime (RoomOpenHelper): creates, migrates and checks the schema identity on open.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room first notes whether the file already held tables and, if so, validates the schema
        // after creating them; this stub creates the tables and writes the identity with no check.
        delegate.createAllTables(db);
        writeIdentity(db);
        delegate.onCreate(db);
    }

    // No migrations exist: either recreate the tables or refuse.
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Room looks up and runs matching migrations from the configuration before reaching this
        // choice; this stub goes straight to the fallback or the exception.
        if (configuration.requireMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
    }

    private void checkIdentity(SupportSQLiteDatabase db) {
        if (firstString(db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) != null) {
            String found = firstString(db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"));
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Stored schema identity " + found + " does not match " + identityHash
                        + ": the schema changed without a new version number");
            }
        } else {
            // A file Room did not create: check its tables, then adopt it.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(db);
            writeIdentity(db);
        }
    }

    private static String firstString(Cursor c) {
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private void writeIdentity(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SupportSQLiteStatement s = db.compileStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        s.bindString(1, identityHash);
        s.executeInsert();
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        protected abstract void createAllTables(SupportSQLiteDatabase db);

        protected abstract void dropAllTables(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        protected abstract void onOpen(SupportSQLiteDatabase db);

        /**
         * This helper never calls it, whereas Room calls it before running migrations.
         */
        protected abstract void onPreMigrate(SupportSQLiteDatabase db);

        protected abstract void onPostMigrate(SupportSQLiteDatabase db);

        protected abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
