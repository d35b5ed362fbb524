/*
 * Mutable record for one menstrual-change entry with the same six fields and accessor names as
 * CycleChangeBean, yet unrelated to it by type, so neither can stand in for the other.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MenstrualChangesBean {

    private String content;
    private int day;
    private String date;
    /**
     * Read through isException() and written through setException(boolean); a new value simply
     * replaces the old.
     */
    private boolean isException;
    private String details;
    private float percentage;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

}
