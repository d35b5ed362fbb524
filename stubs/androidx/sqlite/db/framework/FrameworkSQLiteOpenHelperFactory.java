// Stand-in for androidx.sqlite.db.framework (FrameworkSQLiteOpenHelperFactory): the androidx.sqlite interfaces over android.database.sqlite.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    // SQLiteOpenHelper runs onCreate/onUpgrade/onDowngrade in a transaction, then onOpen.
    static final class Helper implements SupportSQLiteOpenHelper {
        private final SQLiteOpenHelper helper;
        private Db wrapper;

        Helper(Configuration c) {
            final Callback cb = c.callback;
            // androidx.sqlite also forwards onConfigure and corruption to the callback through an
            // error handler; this helper forwards only create, upgrade, downgrade and open, so the
            // framework's default corruption handling applies.
            helper = new SQLiteOpenHelper(c.context, c.name, null, cb.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    cb.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    cb.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    cb.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    cb.onOpen(wrap(db));
                }
            };
        }

        // One wrapper per framework database object.
        synchronized Db wrap(SQLiteDatabase db) {
            if (wrapper == null || wrapper.db != db) {
                wrapper = new Db(db);
            }
            return wrapper;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(helper.getWritableDatabase());
        }
    }

    static final class Db implements SupportSQLiteDatabase {
        final SQLiteDatabase db;

        Db(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public Cursor query(String sql) {
            return db.rawQuery(sql, null);
        }

        @Override
        public Cursor query(String sql, Object[] bindArgs) {
            // androidx.sqlite binds each value by its own type (long, double, blob, string); here
            // every value goes through toString, so a number is bound as text and a byte array as
            // its object string.
            String[] args = new String[bindArgs.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = bindArgs[i] == null ? null : bindArgs[i].toString();
            }
            return db.rawQuery(sql, args);
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new Stmt(db.compileStatement(sql));
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public boolean inTransaction() {
            return db.inTransaction();
        }
    }

    static final class Stmt implements SupportSQLiteStatement {
        private final SQLiteStatement s;

        Stmt(SQLiteStatement s) {
            this.s = s;
        }

        @Override
        public void bindLong(int index, long value) {
            s.bindLong(index, value);
        }

        @Override
        public void bindNull(int index) {
            s.bindNull(index);
        }

        @Override
        public void bindString(int index, String value) {
            s.bindString(index, value);
        }

        @Override
        public int executeUpdateDelete() {
            return s.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return s.executeInsert();
        }
    }
}
