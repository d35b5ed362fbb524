// Stand-in for com.haibin.calendarview (MonthView): draws a month grid through the onPreviewHook/onDrawSelected/onDrawScheme/onDrawText hooks, selects tapped days, swipes by month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;


public abstract class MonthView extends BaseMonthView {
    private boolean ready;
    private float downX = Float.NaN, downY;

    public MonthView(Context context) {
        super(context);
    }

    /** Paint set-up; called once before the first measure (subclass fields exist by then). */
    public void onPreviewHook() {
    }

    /** Scheme background, before the text. */
    public abstract void onDrawScheme(Canvas c, Calendar day, int x, int y);

    /** Selected-day decoration; returns whether onDrawScheme() still runs for that day. */
    public abstract boolean onDrawSelected(Canvas c, int x, int y);

    public abstract void onDrawText(Canvas c, Calendar day, int x, int y, boolean isSelected, boolean hasScheme);

    private void setUp() {
        if (ready) return;
        ready = true;
        onPreviewHook();
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2;
    }

    @Override
    protected void onMeasure(int w, int h) {
        setUp();
        setMeasuredDimension(getDefaultSize(0, w), (offset + days + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas c) {
        setUp();
        mItemWidth = getWidth() / 7;
        // Only the month's own days are drawn here; the library can also fill the leading and
        // trailing cells with days of the neighbouring months, depending on its show mode.
        for (int d = 1; d <= days; d++) {
            int k = offset + d - 1, x = k % 7 * mItemWidth, y = k / 7 * mItemHeight;
            Calendar day = cfg.day(year, month, d);
            boolean s = sel != null && sel.compareTo(day) == 0, has = day.scheme != null && !day.scheme.isEmpty();
            if ((!s || onDrawSelected(c, x, y)) && has) onDrawScheme(c, day, x, y);
            onDrawText(c, day, x, y, s, has);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            downX = Float.NaN;
            // Swipes are detected by this view here, while in the library the month ViewPager does
            // the paging and the month view handles only taps.
            if (Math.abs(dx) > getWidth() / 7f && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                int item = (Integer) getTag() + (dx < 0 ? 1 : -1);
                ((MonthViewPager) getParent()).setCurrentItem(item, true);
                // a new month page selects its 1st (today in the current month)
                if (item == (Integer) getTag()) select(cfg.currentDate.year == year && cfg.currentDate.month == month ? cfg.currentDate.day : 1, false);
            } else {
                int col = (int) (e.getX() * 7 / getWidth()), d = (int) (e.getY() / mItemHeight) * 7 + col - offset + 1;
                if (col <= 6 && d >= 1 && d <= days) select(d, true);
            }
        }
        return true;
    }

    private void select(int d, boolean click) {
        Calendar c = cfg.day(year, month, d);
        if (!cfg.inRange(c)) {
            if (cfg.calendarSelectListener != null) cfg.calendarSelectListener.onCalendarOutOfRange(c);
            return;
        }
        cfg.selectedCalendar = cfg.indexCalendar = c;
        setSelectedCalendar(c);
        if (cfg.innerListener != null) cfg.innerListener.onMonthDateSelected(c, click);
        if (cfg.calendarSelectListener != null) cfg.calendarSelectListener.onCalendarSelect(c, click);
    }
}
