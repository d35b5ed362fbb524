// Stand-in for com.haibin.calendarview (Calendar): one day of the calendar view with its scheme.
package com.haibin.calendarview;

public class Calendar implements Comparable<Calendar> {
    public int year, month, day, schemeColor;
    public String scheme;
    public boolean showLabel;

    @Override
    public int compareTo(Calendar o) {
        return toString().compareTo(o.toString());
    }

    /** The scheme-map key, e.g. "20240305". */
    @Override
    public String toString() {
        return String.format("%04d%02d%02d", year, month, day);
    }
}
