/*
 * One Room insert adapter serves two tables, picked by kind. createQuery returns the INSERT for
 * the period table or for the RecordsEntity table, and bind fills that statement's placeholders
 * from a PeriodEntity or a DailyRecord. The kind given at construction must match the objects
 * later passed to insert, because bind casts them without checking. The placeholder order in bind
 * follows the column list in the query string.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PeriodEntity;

import model.DailyRecord;

public final class EntityInsertAdapter extends EntityInsertionAdapter {

    // 0: period rows, otherwise RecordsEntity rows
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. Any other id is stored as given, and OR ABORT makes a
                // duplicate id fail the statement.
                return "INSERT OR ABORT INTO `period` (`id`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR ABORT INTO `RecordsEntity` (`id`,`time`,`flow`,`pain`,`color`,`colorI`,`loveLove`,`bodyTemperature`,`weight`,`mood`,`habits`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                PeriodEntity periodEntity = (PeriodEntity) entity;
                // A new PeriodEntity whose id is 0 binds 0 here and gets its id from SQLite.
                stmt.bindLong(1, periodEntity.getId());
                // Null strings must go through bindNull; startTime and endTime are nullable TEXT
                // columns.
                if (periodEntity.getStartTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, periodEntity.getStartTime());
                }
                if (periodEntity.getEndTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, periodEntity.getEndTime());
                }
                break;
            default:
                // Placeholders 1 to 12 follow the column order in the query; changing one list
                // means changing the other as well.
                DailyRecord dailyRecord = (DailyRecord) entity;
                stmt.bindLong(1, dailyRecord.id);
                if (dailyRecord.time == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, dailyRecord.time);
                }
                // flow, pain, colorI and mood are bound as longs into NOT NULL INTEGER columns, so
                // they can never be stored as null.
                stmt.bindLong(3, dailyRecord.flow);
                stmt.bindLong(4, dailyRecord.pain);
                if (dailyRecord.color == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, dailyRecord.color);
                }
                stmt.bindLong(6, dailyRecord.colorI);
                if (dailyRecord.loveLove == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, dailyRecord.loveLove);
                }
                if (dailyRecord.bodyTemperature == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, dailyRecord.bodyTemperature);
                }
                if (dailyRecord.weight == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, dailyRecord.weight);
                }
                stmt.bindLong(10, dailyRecord.mood);
                if (dailyRecord.habits == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, dailyRecord.habits);
                }
                if (dailyRecord.remarks == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, dailyRecord.remarks);
                }
                break;
        }
    }
}
