/*
 * Mutable record for one cycle-change entry; each setter stores its argument unchanged and each
 * getter returns it, with no validation and no defaults beyond Java's zero, false and null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class CycleChangeBean {
    private String content;
    private int day;

    //日期
    private String date;
    private boolean isException;
    private String details;
    /**
     * No range is enforced; any float, including negative values or NaN, is stored as given.
     */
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
