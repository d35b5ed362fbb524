/*
 * Drives HomeActivity under Robolectric to check the calendar tab: the day marks computed from a
 * stored period after saveCycle(28, 5), month changes by the picker dialog and by a swipe, and the
 * yes/no buttons that add, move, refuse or delete periods. Days are written as offsets from base
 * and turned into CalendarDate by d(). pick() selects a day and presses a button, and schemes()
 * reads each day's mark from the view's delegate. saved() takes the same activity through stop and
 * restart, so the table is read between a save and the next edits.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.db.DatabaseHelper;
import date.CalendarDate;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.activity.NounDescriptionActivity;
import flc.ast.bean.PeriodEntity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentCalendarTest {
    // The 1st of the month two months back: always another month than today's, inside the range.
    private final LocalDate base = LocalDate.now().withDayOfMonth(1).minusMonths(2);
    private ActivityController<HomeActivity> ctrl;
    private Activity act;

    @Before
    public void setUp() {
        TestUtil.reset();
        TestUtil.saveCycle(28, 5);
    }

    /**
     * Offset in days from base, so negative values fall in the month before; d(-3) is three days
     * before base's 1st, in the previous month.
     */
    private CalendarDate d(int plus) {
        LocalDate x = base.plusDays(plus);
        return new CalendarDate(x.getYear(), x.getMonthValue(), x.getDayOfMonth());
    }

    /**
     * The text one saved row is expected to have, start and end joined by '-' as saved() formats
     * them; span(0, 4) is the period base to base+4.
     */
    private String span(int from, int to) {
        return d(from) + "-" + d(to);
    }

    private void start() {
        ctrl = Robolectric.buildActivity(HomeActivity.class).setup();
        act = ctrl.get();
        TestUtil.idle();
    }

    private CalendarView cal() {
        return act.findViewById(R.id.calendarView);
    }

    /**
     * Joins each given day's scheme with spaces; a day without a scheme appears as "null", because
     * appending a null reference writes that word.
     */
    private String schemes(int... days) {
        StringBuilder s = new StringBuilder();
        for (int p : days) {
            CalendarDate x = d(p);
            s.append(cal().mDelegate.day(x.lunarDate.lunarYear.year, x.lunarDate.month, x.day).scheme).append(' ');
        }
        return s.toString().trim();
    }

    /** Selects the day as the date picker does, then clicks the button. */
    private void pick(int plus, int button) {
        CalendarDate x = d(plus);
        cal().scrollToCalendar(x.lunarDate.lunarYear.year, x.lunarDate.month, x.day, true);
        act.findViewById(button).performClick();
    }

    /** Stops the app (it saves), reads the period table, and brings the app back. */
    private String saved() {
        // Stopping first is what writes the rows, so reading before it would miss edits not yet
        // saved.
        ctrl.pause().stop();
        StringBuilder s = new StringBuilder();
        // Rows are read in id order, each as start-end and space-separated, so the expected
        // strings also fix the order of the rows.
        try (Cursor c = DatabaseHelper.getInstance().database.getOpenHelper().getWritableDatabase()
                .query("select startTime, endTime from period order by id")) {
            while (c.moveToNext()) s.append(c.getString(0)).append('-').append(c.getString(1)).append(' ');
        }
        ctrl.restart().resume();
        TestUtil.idle();
        return s.toString().trim();
    }

    private void toast(int res) {
        assertEquals(act.getString(res), ShadowToast.getTextOfLatestToast());
    }

    /** Marks from a stored period and cycle, month jump by the date picker and by a swipe, info icon opens the noun page. */
    @Test
    public void marksMonthPickerAndInfo() {
        // Stored before start(), so the first load of the calendar already sees it.
        DatabaseHelper.getInstance().database.periodDao().insert(new PeriodEntity(d(0).toString(), d(4).toString()));
        start();
        // Worked marks for the period 0..4 with a 28-day cycle: start, middle and end on 0, 2 and
        // 4; nothing on 8; easy pregnancy on 9 and 18 around ovulation on 14; nothing on 19;
        // forecast from 28 (0 + 28) through 32, five days, and nothing on 33.
        assertEquals("menstrual_period_start menstrual_period menstrual_period_end null easy_pregnancy ovulation_day"
                + " easy_pregnancy null forecast forecast null", schemes(0, 2, 4, 8, 9, 14, 18, 19, 28, 32, 33));
        TextView title = act.findViewById(R.id.tvDate);
        LocalDate now = LocalDate.now();
        // The title shows the current month on start, although the stored period lies two months
        // back.
        assertEquals(act.getString(R.string.year_month, now.getYear(), now.getMonthValue()), title.getText().toString());
        act.findViewById(R.id.ivTime).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In the dialog's content, the year and month wheels are children 0 and 1 of the second
        // child of its first view.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(base.getYear());
        ((NumberPicker) wheels.getChildAt(1)).setValue(base.getMonthValue());
        TestUtil.findText(dialog, "确定").performClick();
        assertEquals(act.getString(R.string.year_month, base.getYear(), base.getMonthValue()), title.getText().toString());
        assertEquals(base.getMonthValue(), cal().getSelectedCalendar().month);
        View month = cal().mMonthPager.getChildAt(0);
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        // A drag from the right edge to x = 1 at the same height is a leftward swipe, expected to
        // move one month forward.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, month.getWidth() - 1, 10, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 10, 0));
        LocalDate next = base.plusMonths(1);
        assertEquals(act.getString(R.string.year_month, next.getYear(), next.getMonthValue()), title.getText().toString());
        // Formatted as yyyy-MM-dd to match LocalDate.toString(); since base is a 1st, the day
        // selected after the swipe is the 1st of the next month.
        assertEquals(next.toString(), String.format("%d-%02d-%02d", cal().getSelectedCalendar().year, cal().getSelectedCalendar().month, cal().getSelectedCalendar().day));
        act.findViewById(R.id.ivIntroduced).performClick();
        assertEquals(NounDescriptionActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rules on the saved list: add (a second yes on it keeps it), move start/end, 6-day and 20-day refusals, "no" on an end, delete. */
    @Test
    public void yesNoRules() {
        DatabaseHelper.getInstance().database.periodDao().insert(new PeriodEntity(d(40).toString(), d(57).toString()));
        start();
        // A yes on a day outside any period adds one five days long, 0 to 4, and a second yes on
        // it changes nothing.
        pick(0, R.id.tvYes);
        act.findViewById(R.id.tvYes).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.llDuration).getVisibility());
        // The 0–4 row is expected first although it was added after 40–57.
        assertEquals(span(0, 4) + " " + span(40, 57), saved());
        // A yes at -3 moves the start back and a yes at 7 moves the end on, giving -3..7.
        pick(-3, R.id.tvYes);
        pick(7, R.id.tvYes);
        assertEquals(span(-3, 7) + " " + span(40, 57), saved());
        // A yes inside the period at 2 pulls its end in to 2; a yes at 30 starts a new five-day
        // period 30..34.
        pick(2, R.id.tvYes);
        pick(30, R.id.tvYes);
        assertEquals(span(-3, 2) + " " + span(30, 34) + " " + span(40, 57), saved());
        // Moving the end of 30..34 to 36 would leave only days 37–39 before the period starting at
        // 40, so it is refused.
        pick(36, R.id.tvYes);
        toast(R.string.end_too_close_to_next);
        // Ending 40..57 at 61 would make it 22 days long (61 − 40 + 1), over the 20-day limit.
        pick(61, R.id.tvYes);
        toast(R.string.period_too_long);
        pick(57, R.id.tvNo);
        toast(R.string.end_day_no_hint);
        // A no on a start day deletes the whole period, while the no on the end day 57 above only
        // showed a hint.
        pick(-3, R.id.tvNo);
        assertEquals(View.GONE, act.findViewById(R.id.llDuration).getVisibility());
        assertEquals(span(30, 34) + " " + span(40, 57), saved());
    }

    /** Periods saved when the calendar tab is hidden are read back by a new HomeActivity. */
    @Test
    public void savedOnHideReadBack() {
        start();
        pick(0, R.id.tvYes);
        // Switching to the data tab hides the calendar fragment, which is when the new period is
        // expected to be saved.
        act.findViewById(R.id.tvTabData).performClick();
        TestUtil.idle();
        // A second HomeActivity must read the period back from the database and mark 0 and 4 as
        // start and end.
        start();
        assertEquals("menstrual_period_start menstrual_period_end", schemes(0, 4));
    }
}
