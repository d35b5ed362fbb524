/*
 * Room row for one period, holding two date strings. autoGenerate lets SQLite assign the id when
 * an entity with id 0 is inserted. The dates have no setters, so changing a period means building
 * a new entity.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored period; start and end are dates in the CalendarDate.toString() form.
 */
@Entity(tableName = "period")
public class PeriodEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String startTime;
    private String endTime;

    public PeriodEntity(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
