// Stand-in for com.github.gzuliyujiang:wheelpicker (DateWheelLayout): year, month and day wheels kept inside a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import formatter.WheelDateFormatter;

import java.time.YearMonth;

public class DateWheelLayout extends BaseWheelLayout {
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private WheelDateFormatter formatter = new WheelDateFormatter(2);
    private boolean resetWhenLinkage = true;
    private int year, month, day;

    public DateWheelLayout(Context context) {
        super(context, 3);
        for (int i = 0; i < 3; i++) {
            final int w = i;
            wheel(i).setOnValueChangedListener((picker, old, value) -> changed(w, value));
        }
        DateEntity today = DateEntity.today();
        select(today.year, today.month, today.day);
    }

    private NumberPicker wheel(int i) {
        return (NumberPicker) getChildAt(i);
    }

    private void changed(int w, int value) {
        if (w == 0) {
            year = value;
            if (resetWhenLinkage) month = day = 1;
        } else if (w == 1) {
            month = value;
            if (resetWhenLinkage) day = 1;
        } else {
            day = value;
        }
        select(year, month, day);
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    /** Selects y-m-d, the day clamped to the month and the date clamped into the range, and refills the wheels. */
    private void select(int y, int m, int d) {
        m = Math.max(1, Math.min(m, 12));
        d = Math.max(1, Math.min(d, YearMonth.of(y, m).lengthOfMonth()));
        int k = key(y, m, d);
        DateEntity edge = k < key(start.year, start.month, start.day) ? start : k > key(end.year, end.month, end.day) ? end : null;
        if (edge != null) {
            y = edge.year;
            m = edge.month;
            d = edge.day;
        }
        year = y;
        month = m;
        day = d;
        boolean firstYear = y == start.year, lastYear = y == end.year;
        fill(0, start.year, end.year, y);
        fill(1, firstYear ? start.month : 1, lastYear ? end.month : 12, m);
        fill(2, firstYear && m == start.month ? start.day : 1,
                lastYear && m == end.month ? end.day : YearMonth.of(y, m).lengthOfMonth(), d);
    }

    private void fill(int w, int min, int max, int value) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            int v = min + i;
            labels[i] = w == 0 ? formatter.formatYear(v) : w == 1 ? formatter.formatMonth(v) : formatter.formatDay(v);
        }
        fill(wheel(w), min, labels, value);
    }

    /** The date on the wheels now, the day clamped to its month (the day wheel counts even when hidden). */
    public DateEntity getSelectedDate() {
        select(wheel(0).getValue(), wheel(1).getValue(), wheel(2).getValue());
        return DateEntity.target(year, month, day);
    }

    public void setDateMode(int mode) {
        wheel(2).setVisibility(mode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setDateFormatter(WheelDateFormatter f) {
        formatter = f;
        select(year, month, day);
    }

    /** A null defaultValue keeps the current selection (clamped into the new range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        DateEntity v = defaultValue != null ? defaultValue : DateEntity.target(year, month, day);
        select(v.year, v.month, v.day);
    }

    public void setDefaultValue(DateEntity v) {
        select(v.year, v.month, v.day);
    }

    /** When false, changing the year or month keeps the day (clamped) instead of going back to the 1st. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }
}
