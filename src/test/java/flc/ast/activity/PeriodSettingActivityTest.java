/*
 * Tests the first-run setup screen, whose three rows open wheel dialogs for the start date, the
 * cycle length and the period length. Complete either saves the prefs, stores the first period and
 * starts HomeActivity, or shows an empty-input toast and stays. The static helpers pick, firstTime
 * and text are shared with PeriodSetting2ActivityTest. The last step builds HomeActivity to check
 * that the stored period's start and end days are marked on its calendar.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.db.DatabaseHelper;
import com.haibin.calendarview.Calendar;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PeriodSettingActivityTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    /** Opens a row's picker, sets its wheels to the values and presses OK; gives the first wheel's first-last labels. */
    static String pick(Activity a, int row, int... values) {
        // The row click opens the picker, which getLatestDialog then returns.
        a.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // A DatePicker holds year, month and day wheels in that order and a NumberPicker holds
        // one, so values are matched to wheels by position.
        android.view.ViewGroup wheels = d instanceof DatePicker ? ((DatePicker) d).getWheelLayout() : ((NumberPicker) d).getWheelLayout();
        for (int i = 0; i < values.length; i++) ((android.widget.NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        // OK is found by its visible text, so the dialog must be showing.
        TestUtil.findText(d.getWindow().getDecorView(), "确定").performClick();
        // The first wheel's labels show the offered range, for example 17天-60天 for the cycle.
        String[] v = ((android.widget.NumberPicker) wheels.getChildAt(0)).getDisplayedValues();
        return v[0] + "-" + v[v.length - 1];
    }

    static String firstTime(Activity a) {
        // Reads the stk_sp prefs directly; null means no start date was saved.
        return a.getSharedPreferences("stk_sp", 0).getString("the_first_time", null);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks, complete → prefs, stored period, HomeActivity; the next start marks that period. */
    @Test
    public void completeStoresPeriodAndOpensHome() {
        Activity a = Robolectric.buildActivity(PeriodSettingActivity.class).setup().get();
        // The year wheel runs from 2023 to three years after the current year.
        assertEquals("2023年-" + (DateEntity.today().year + 3) + "年", pick(a, R.id.rlStartTime, 2024, 3, 5));
        // Index 13 on a wheel starting at 17 gives 30 days, and index 4 on the length wheel
        // starting at 3 gives 7.
        assertEquals("17天-60天", pick(a, R.id.rlCycle, 30 - 17));
        assertEquals("3天-15天", pick(a, R.id.rlLength, 7 - 3));
        assertEquals("2024-3-5 30天 7天", text(a, R.id.tvStartTime) + " " + text(a, R.id.tvCycle) + " " + text(a, R.id.tvLength));
        a.findViewById(R.id.tvComplete).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, SPUtil.getInt(a, "menstrual_cycle", 0));
        assertEquals(7, SPUtil.getInt(a, "period_duration", 0));
        assertEquals("2024年3月5日", firstTime(a));
        Cursor c = DatabaseHelper.getInstance().database.getOpenHelper().getWritableDatabase().query("select startTime, endTime from period");
        assertTrue(c.moveToFirst());
        // The end is start + length - 1: 5 + 7 - 1 = 11, so a 7-day period starting on day 5 ends
        // on day 11.
        assertEquals("2024年3月5日 2024年3月11日", c.getString(0) + " " + c.getString(1));
        assertEquals(1, c.getCount());
        c.close();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.idle();
        // The calendar's scheme map is keyed by yyyyMMdd text; start and end days carry different
        // scheme names.
        Map<String, Calendar> marks = ((CalendarView) home.findViewById(R.id.calendarView)).mDelegate.schemeDatesMap;
        assertEquals("menstrual_period_start", marks.get("20240305").scheme);
        assertEquals("menstrual_period_end", marks.get("20240311").scheme);
    }

    /** Complete with the cycle or the length empty shows "input empty" and stays. */
    @Test
    public void emptyFieldShowsToast() {
        for (int row : new int[] {R.id.rlCycle, R.id.rlLength}) {
            Activity a = Robolectric.buildActivity(PeriodSettingActivity.class).setup().get();
            // A new activity per round sets only this row, so the other field stays empty and
            // complete must refuse.
            pick(a, row, 2);
            a.findViewById(R.id.tvComplete).performClick();
            assertEquals(a.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        }
        // Neither refused attempt stored a period.
        assertEquals(0, DatabaseHelper.getInstance().database.getOpenHelper().getWritableDatabase().query("select * from period").getCount());
    }
}
