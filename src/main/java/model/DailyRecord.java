package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day's record, a row of RecordsEntity keyed by time (the CalendarDate.toString() form).
 */
@Entity(tableName = "RecordsEntity")
public class DailyRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * This is the lookup key for a day. id is only the row key that Room generates.
     */
    public String time;
    public int flow;
    public int pain;
    // Picked colour text and its 1-based index (0 = none).
    public String color;
    public int colorI;
    public String loveLove;
    public String bodyTemperature;
    public String weight;
    public int mood;
    // Never null: the habit tags are concatenated into it.
    public String habits = "";
    public String remarks;
}
