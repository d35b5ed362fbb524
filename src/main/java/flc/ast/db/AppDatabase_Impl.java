/*
 * Implements the Room database. It builds the SQLite open helper with a callback that receives
 * this instance, registers the three tables for change tracking, wipes them on request, and
 * creates each DAO lazily, once. Static accessors hand out the protected callback list and let
 * outside code replace the database handle. The DAO fields are volatile, so double-checked locking
 * publishes a fully built DAO to other threads.
 */
package flc.ast.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.CalendarDao;
import app.db.CalendarDao_Impl;
import app.db.OpenHelperCallback;
import app.db.PeriodDao;
import app.db.RecordsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
	
	public volatile PeriodDao periodDao;
	
	public volatile CalendarDao_Impl calendarDao;

	// Static accessors to the protected callback list and database for code outside this package.
	public static List callbacksForDropCheck(AppDatabase_Impl impl) {
		// Each of the nine callbacksFor accessors returns this same list reference, so additions
		// or removals through any of them change the list the database itself uses.
		return impl.mCallbacks;
	}

	public static List callbacksForDropCount(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForDrop(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForCreateCheck(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForCreateCount(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForCreate(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForOpenCheck(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
		// Overwrites the handle the base class keeps, so later work through mDatabase uses
		// whichever database was set last.
		impl.mDatabase = database;
	}

	public static List callbacksForOpenCount(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}

	public static List callbacksForOpen(AppDatabase_Impl impl) {
		return impl.mCallbacks;
	}
	
	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The callback is given this database; the two fixed strings pass unchanged to
		// RoomOpenHelper, which checks them against the identity stored in an existing file when
		// it opens.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OpenHelperCallback(this), "9f4e6670f02ef577cf3d446934622ec5", "dfd772fc24401b02e2e624d779bbb8be");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Both maps are empty, so only the three named tables are observed, and these names must
		// match the entities' table names for observers to be notified.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calendar","period","RecordsEntity");
	}

	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, before any database work starts.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			_db.execSQL("DELETE FROM `calendar`");
			_db.execSQL("DELETE FROM `period`");
			_db.execSQL("DELETE FROM `RecordsEntity`");
			super.setTransactionSuccessful();
		} finally {
			// Runs even if a DELETE fails; if setTransactionSuccessful was not reached,
			// endTransaction rolls the deletes back.
			super.endTransaction();
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when this call was nested
			// in an outer transaction that is still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// Both listed DAOs need no type converters.
		_typeConvertersMap.put(RecordsDao.class, Collections.<Class<?>>emptyList());
		_typeConvertersMap.put(CalendarDao.class, Collections.<Class<?>>emptyList());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
		return Arrays.asList();
	}

	@Override
	public CalendarDao calendarDao() {
		// The unlocked read returns the cached DAO quickly, and the second null check inside the
		// lock stops two racing threads from each building one.
		if (calendarDao != null) {
			return calendarDao;
		} else {
			synchronized(this) {
				if(calendarDao == null) {
					calendarDao = new CalendarDao_Impl(this);
				}
				return calendarDao;
			}
		}
	}

	@Override
	public PeriodDao periodDao() {
		// Same lazy, once-only creation as calendarDao.
		if (periodDao != null) {
			return periodDao;
		} else {
			synchronized(this) {
				if(periodDao == null) {
					// The RecordsDao is served by a PeriodDao instance.
					periodDao = new PeriodDao(this);
				}
				return periodDao;
			}
		}
	}
}
