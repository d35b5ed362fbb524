/*
 * Declares a Room database over three entity tables at schema version 1, with schema export off,
 * and exposes calendar and period DAOs that a subclass must supply.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import flc.ast.bean.CalendarEntity;
import flc.ast.bean.PeriodEntity;

import model.DailyRecord;

import app.db.CalendarDao;
import app.db.PeriodDao;

@Database(entities = {CalendarEntity.class, PeriodEntity.class, DailyRecord.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract CalendarDao calendarDao();
    
    public abstract PeriodDao periodDao();
    
}
