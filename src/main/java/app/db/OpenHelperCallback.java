/*
 * Room open-helper delegate for AppDatabase at schema version 1. It creates and drops the
 * calendar, period and RecordsEntity tables and passes create, open and destructive-migration
 * events on to the callbacks registered on the database. On open it checks that each table in the
 * file matches the expected columns. Room's open helper calls createAllTables for a new file,
 * dropAllTables before a destructive rebuild, onOpen once the file is ready, and onValidateSchema
 * to reject a schema that does not match. The identity hash stored in room_master_table lets Room
 * notice when the expected schema differs from the one in the file.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public OpenHelperCallback(AppDatabase_Impl database) {
        // The schema version; raising it without a migration leads to the destructive fallback
        // configured in DatabaseHelper.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The calendar table holds only an auto-increment id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `period` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `endTime` TEXT)");
        // Its column list must stay in step with onValidateSchema and with the insert query in
        // EntityInsertAdapter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `flow` INTEGER NOT NULL, `pain` INTEGER NOT NULL, `color` TEXT, `colorI` INTEGER NOT NULL, `loveLove` TEXT, `bodyTemperature` TEXT, `weight` TEXT, `mood` INTEGER NOT NULL, `habits` TEXT, `remarks` TEXT)");
        // The single row of room_master_table holds the identity hash that Room compares on each
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f4e6670f02ef577cf3d446934622ec5')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `calendar`");
        _db.execSQL("DROP TABLE IF EXISTS `period`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordsEntity`");
        // Registered callbacks hear of the destructive migration after the tables are gone, and
        // each gets the same database handle.
        if (AppDatabase_Impl.callbacksForDropCheck(database) != null) {
            for(int _i_1 = 0, _size_1 = AppDatabase_Impl.callbacksForDropCount(database).size(); _i_1 < _size_1; ++_i_1) {
                RoomDatabase.Callback _callback_1 = (RoomDatabase.Callback) AppDatabase_Impl.callbacksForDrop(database).get(_i_1);
                _callback_1.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Room calls this after createAllTables, so callbacks see the finished tables.
        if (AppDatabase_Impl.callbacksForCreateCheck(database) != null) {
            for(int _i_1 = 0, _size_1 = AppDatabase_Impl.callbacksForCreateCount(database).size(); _i_1 < _size_1; ++_i_1) {
                RoomDatabase.Callback _callback_1 = (RoomDatabase.Callback) AppDatabase_Impl.callbacksForCreate(database).get(_i_1);
                _callback_1.onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // This must run first: it hands the open handle to the database object and starts
        // invalidation tracking before any callback can run queries.
        AppDatabase_Impl.setDatabase(database, _db);
        database.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.callbacksForOpenCheck(database) != null) {
            for(int _i_1 = 0, _size_1 = AppDatabase_Impl.callbacksForOpenCount(database).size(); _i_1 < _size_1; ++_i_1) {
                RoomDatabase.Callback _callback_1 = (RoomDatabase.Callback) AppDatabase_Impl.callbacksForOpen(database).get(_i_1);
                _callback_1.onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes any FTS sync triggers before migrating; all three tables are plain tables.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Nothing needs to happen after a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The tables are checked in turn, and the first mismatch returns a failure that shows the
        // expected and found definitions, so later tables go unchecked.
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are the name, the type, notNull, the primary-key position (1 for id, 0
        // otherwise) and a null default.
        _columnsCalendar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        // TableInfo.read reads the table's actual definition from the file; a missing table yields
        // info that does not equal the expected one.
        final TableInfo _existingCalendar = TableInfo.read(_db, "calendar");
        if (!_infoCalendar.equals(_existingCalendar)) {
            return new RoomOpenHelper.ValidationResult(false, "calendar(flc.ast.bean.CalendarEntity).\n"
                    + " Expected:\n" + _infoCalendar + "\n"
                    + " Found:\n" + _existingCalendar);
        }
        // startTime and endTime are nullable TEXT, as in the create statement.
        final HashMap<String, TableInfo.Column> _columnsPeriod = new HashMap<String, TableInfo.Column>(3);
        _columnsPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriod.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriod.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriod = new TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
        final TableInfo _existingPeriod = TableInfo.read(_db, "period");
        if (!_infoPeriod.equals(_existingPeriod)) {
            return new RoomOpenHelper.ValidationResult(false, "period(flc.ast.bean.PeriodEntity).\n"
                    + " Expected:\n" + _infoPeriod + "\n"
                    + " Found:\n" + _existingPeriod);
        }
        // 12 columns: flow, pain, colorI and mood are NOT NULL INTEGER, and the text columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsRecordsEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsRecordsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("flow", new TableInfo.Column("flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("pain", new TableInfo.Column("pain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("colorI", new TableInfo.Column("colorI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("loveLove", new TableInfo.Column("loveLove", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("bodyTemperature", new TableInfo.Column("bodyTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("habits", new TableInfo.Column("habits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordsEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordsEntity = new TableInfo("RecordsEntity", _columnsRecordsEntity, _foreignKeysRecordsEntity, _indicesRecordsEntity);
        final TableInfo _existingRecordsEntity = TableInfo.read(_db, "RecordsEntity");
        if (!_infoRecordsEntity.equals(_existingRecordsEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "RecordsEntity(flc.ast.bean.RecordsEntity).\n"
                    + " Expected:\n" + _infoRecordsEntity + "\n"
                    + " Found:\n" + _existingRecordsEntity);
        }
        // All three tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
