/*
 * Room data access contract for DailyRecord with a single-row insert, delete and update; Room
 * generates the implementation.
 */
package app.db;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import model.DailyRecord;

public interface CalendarDao {
    @Insert
    void insert(DailyRecord dailyRecord);

    @Delete
    void delete(DailyRecord dailyRecord);

    @Update
    void update(DailyRecord dailyRecord);
}
