/*
 * Checks the record panel of the home fragment for 5 March 2024. Picker rows, the number keypad,
 * mood and habit icons and the remarks dialog are filled in, then the test moves to another day
 * and back to see the values stored under that date and shown again. setUp builds HomeActivity and
 * keeps the view of the fragment in flContainer. The helpers select a day, open a row's dialog and
 * confirm it, type keypad keys, and read texts or count lit quantity icons. Stored values are read
 * straight from the DAO, using the date key written as 2024年3月5日.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.db.CalendarDao_Impl;
import app.db.DatabaseHelper;
import com.haibin.calendarview.CalendarView;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.view.QuantitySelectionView;
import model.DailyRecord;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentRecordTest {
    private View root;

    @Before
    public void setUp() {
        TestUtil.reset();
        TestUtil.saveCycle(28, 5);
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.idle();
        root = a.getFragmentManager().findFragmentById(R.id.flContainer).getView();
    }

    /** Every field recorded for a date is stored under its key and shown again; another date is empty. */
    @Test
    public void recordsDayAndShowsItAgain() {
        select(5);
        pick(R.id.llDuration, 2);
        pick(R.id.llBloodPressure, 0);
        pick(R.id.llPulse, 1);
        pick(R.id.llMedicalIntervention, 2);
        click(R.id.llBodyTemperature);
        // Keys 3, 6, point, 5 type 36.5.
        keys(R.id.num3, R.id.num6, R.id.point, R.id.num5);
        TestUtil.findText(dialogRoot(), "确定").performClick();
        click(R.id.ivMood3);
        // Picking the third mood shows a toast whose background comes from toast_mood3.
        assertEquals(R.drawable.toast_mood3, shadowOf(ShadowToast.getLatestToast().getView().getBackground()).getCreatedFromResId());
        click(habit(1));
        click(R.id.llOtherRemind);
        ((EditText) dialogRoot().findViewById(R.id.etRemarks)).setText("头痛");
        dialogRoot().findViewById(R.id.confirm).performClick();
        select(6);
        // Joined so that one check covers four values: three empty texts and no lit icon on
        // qsvFirst give "0" for day 6.
        assertEquals("0", text(R.id.tvBodyTemperature) + text(R.id.tvThirdOption) + text(R.id.tvRemarks) + qty(R.id.qsvFirst));
        assertFalse(root.findViewById(R.id.ivMood3).isSelected());
        select(5);
        assertEquals("36.5|鲜红|有，未采取措施|头痛", text(R.id.tvBodyTemperature) + "|" + text(R.id.tvThirdOption) + "|" + text(R.id.tvFourthOption) + "|" + text(R.id.tvRemarks));
        assertTrue(root.findViewById(R.id.ivMood3).isSelected() && habit(1).isSelected());
        // qsvFirst has 3 lit icons and qsvSecond 1, read as tens and units: 3 × 10 + 1 = 31.
        assertEquals(31, qty(R.id.qsvFirst) * 10 + qty(R.id.qsvSecond));
        DailyRecord r = record("2024年3月5日");
        // The expected numbers sit one above the indexes used: pickers 2, 0 and 1 give 3, 1 and 2,
        // and habit(1) gives "2".
        assertEquals("3 1 2 3 2 36.5 头痛", r.flow + " " + r.pain + " " + r.colorI + " " + r.mood + " " + r.habits + " " + r.bodyTemperature + " " + r.remarks);
    }

    /** A habit toggled on then off leaves the stored text without it; only adding toasts. */
    @Test
    public void habitToggle() {
        select(5);
        click(habit(0));
        click(habit(3));
        int toasts = ShadowToast.shownToastCount();
        click(habit(0));
        // The count taken before the second click shows that turning a habit off adds no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Once habit(0) is off again, only habit(3) is left, stored as "4".
        assertEquals("4", record("2024年3月5日").habits);
        assertFalse(habit(0).isSelected());
    }

    /** The keypad builds a weight (one point, delete) and hands it over; close hands nothing. */
    @Test
    public void keypadBuildsWeight() {
        select(5);
        click(R.id.llWeight);
        assertEquals("体重", ((TextView) dialogRoot().findViewById(R.id.titleView)).getText().toString());
        // Worked input 5, 2, point, point, 5, 8, delete: the second point is ignored, giving
        // 52.58, and delete drops the 8, leaving 52.5.
        keys(R.id.num5, R.id.num2, R.id.point, R.id.point, R.id.num5, R.id.num8, R.id.delete);
        TestUtil.findText(dialogRoot(), "确定").performClick();
        assertEquals("52.5", text(R.id.tvWeight));
        click(R.id.llWeight);
        keys(R.id.num9);
        ((ViewGroup) dialogRoot()).getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        DailyRecord r = record("2024年3月5日");
        assertEquals("52.5", r.weight);
        // A field never confirmed stays null in the stored record.
        assertNull(r.bodyTemperature);
    }

    private void select(int day) {
        ((CalendarView) root.findViewById(R.id.calendarView)).scrollToCalendar(2024, 3, day, true);
        TestUtil.idle();
    }

    private void click(int id) {
        click(root.findViewById(id));
    }

    private void click(View v) {
        v.performClick();
        TestUtil.idle();
    }

    private View habit(int i) {
        return ((ViewGroup) root.findViewById(R.id.habitsLayout)).getChildAt(i);
    }

    /**
     * Opens the row's dialog, sets the first NumberPicker found in it to index and confirms with
     * the 确定 button.
     */
    private void pick(int row, int index) {
        click(row);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(d, NumberPicker.class).setValue(index);
        TestUtil.findText(d, "确定").performClick();
    }

    private void keys(int... ids) {
        for (int id : ids) dialogRoot().findViewById(id).performClick();
    }

    private View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Counts lit icons: ImageView children whose drawable was created from ic_quantity_on; other
     * children are skipped.
     */
    private int qty(int id) {
        ViewGroup c = ((QuantitySelectionView) root.findViewById(id)).container;
        int n = 0;
        for (int i = 0; i < c.getChildCount(); i++) {
            if (c.getChildAt(i) instanceof ImageView && shadowOf(((ImageView) c.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.ic_quantity_on) n++;
        }
        return n;
    }

    /**
     * queryRecord is called on the CalendarDao_Impl type, so the cast throws if the DAO is of
     * another class.
     */
    private static DailyRecord record(String key) {
        return ((CalendarDao_Impl) DatabaseHelper.getInstance().database.calendarDao()).queryRecord(key);
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        }
        return null;
    }
}
