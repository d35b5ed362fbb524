package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The calendar table's entity; it has only an id.
 */
@Entity(tableName = "calendar")
public class CalendarEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
}
