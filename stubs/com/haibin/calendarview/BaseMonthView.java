// Stand-in for com.haibin.calendarview (BaseMonthView): one month page and its drawing state.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;


public abstract class BaseMonthView extends View {
    /** Day-number paint, cell height, cell width, text baseline within a cell. */
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight, mItemWidth;
    protected float mTextBaseLine;
    CalendarViewDelegate cfg;
    Calendar sel;
    int year, month, offset, days;

    public BaseMonthView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (52 * context.getResources().getDisplayMetrics().density);
    }

    public void setSelectedCalendar(Calendar c) {
        sel = c;
        invalidate();
    }

    void bind(int y, int m) {
        year = y;
        month = m;
        offset = CalendarUtil.getWeekPosition(cfg.day(y, m, 1), cfg.weekStart);
        days = CalendarUtil.getMonthDaysCount(y, m);
        requestLayout();
        invalidate();
    }
}
