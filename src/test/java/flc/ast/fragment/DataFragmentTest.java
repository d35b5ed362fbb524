/*
 * Tests DataFragment, the analysis tab of HomeActivity, from data written straight to the app
 * database: periods as PeriodEntity ranges and daily records with flow, pain and colour. Days are
 * offsets from today, so the expected figures do not depend on the run date. openTab builds a new
 * HomeActivity and switches to the data tab, and tab idles plus 300 ms of looper time so pending
 * work lands before views are read. Checks cover the title, cycle and period statistics, change
 * lists and their row colours, the colour list, and the flow and pain bar charts.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.db.DatabaseHelper;
import date.CalendarDate;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.PhysiologyActivity;
import flc.ast.adapter.CycleChangeAdapter;
import flc.ast.bean.CycleChangeBean;
import flc.ast.bean.MenstrualChangesBean;
import flc.ast.bean.PeriodEntity;
import model.DailyRecord;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {
    /**
     * Today is fixed once per test instance; every offset is relative to it.
     */
    private final DateEntity d = DateEntity.today();
    private final CalendarDate today = new CalendarDate(d.year, d.month, d.day);

    @Before
    public void setUp() {
        TestUtil.reset();
        // A saved 28-day cycle and 5-day length, as after setup.
        TestUtil.saveCycle(28, 5);
    }

    /**
     * The date n days from today in CalendarDate's text form, which PeriodEntity and DailyRecord
     * store.
     */
    private String day(int n) {
        return today.plusDays(n).toString();
    }

    /**
     * Stores one period from offset start to offset end.
     */
    private void period(int start, int end) {
        DatabaseHelper.getInstance().database.periodDao().insert(new PeriodEntity(day(start), day(end)));
    }

    private void record(int n, int flow, int pain, int color) {
        DailyRecord r = new DailyRecord();
        r.time = day(n);
        r.flow = flow;
        r.pain = pain;
        r.colorI = color;
        DatabaseHelper.getInstance().database.calendarDao().insert(r);
    }

    private Activity home;

    private View openTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(R.id.tvTabData);
        for (Fragment f : home.getFragmentManager().getFragments()) if (f instanceof DataFragment) return f.getView();
        return null;
    }

    private void tab(int id) {
        home.findViewById(id).performClick();
        TestUtil.idle();
        // The extra looper time lets delayed work after the tab switch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // "(gone)" stands for a non-visible TextView, so one string comparison covers text and
        // visibility.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "(gone)";
    }

    /**
     * One data set of the chart as x:y pairs, both truncated to int.
     */
    private static List<String> bars(View v, int id, int set) {
        List<String> out = new ArrayList<>();
        for (BarEntry e : ((BarChart) v.findViewById(id)).getData().sets[set].entries) out.add((int) e.x + ":" + (int) e.y);
        return out;
    }

    /** Analysis tab: three periods and a few records give the cycle and period statistics, title, colours and bars. */
    @Test
    public void analysisFromStoredPeriodsAndRecords() {
        // Starts on days -62, -31 and -2 give cycles of 31 and 29 days, which average 30, each 1
        // off it, the last 2 shorter. Lengths 5, 6 and 5 sum to 16, shown as average 5 with a
        // largest gap of 1. -2 is one day after -31 + 28, matching the one-day delay shown.
        period(-62, -58);
        period(-31, -26);
        period(-2, 2);
        // Both records fall on days 1 and 2 of the latest period, with flows 3 and 4, pains 2 and
        // 0, and colours 2 and 3.
        record(-2, 3, 2, 2);
        record(-1, 4, 0, 3);
        View v = openTab();
        assertEquals("月经推迟1天", text(v, R.id.titleText));
        assertEquals("29", text(v, R.id.lastCycleText));
        assertEquals("比上个周期缩短", text(v, R.id.cycleDiffLabelText));
        assertEquals("2", text(v, R.id.cycleDiffText));
        assertEquals("30", text(v, R.id.averageCycleText));
        assertEquals("最大相差1天", text(v, R.id.cycleDifferenceText));
        StringBuilder cycles = new StringBuilder();
        for (Object b : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v.findViewById(R.id.cycleChangeRecycler)).getAdapter()).getData()) {
            cycles.append(((CycleChangeBean) b).getContent()).append(((CycleChangeBean) b).getDetails()).append(' ');
        }
        assertEquals("当前周期推迟1天 29天推迟3天 31天null ", cycles.toString());
        assertEquals("5", text(v, R.id.averagePeriodText));
        assertEquals("最大相差1天", text(v, R.id.periodDifferenceText));
        // One entry per day of the five-day latest period: colours 2 and 3 on the recorded days, 0
        // elsewhere.
        assertEquals("[2, 3, 0, 0, 0]", ((BaseQuickAdapter<?, ?>) ((RecyclerView) v.findViewById(R.id.colorRecycler)).getAdapter()).getData().toString());
        // Set 0 holds recorded values by period day (x from 1); set 1 holds height-1 bars for the
        // other days. Pain 0 on day 2 puts that day in set 1.
        assertEquals("[1:3, 2:4] [3:1, 4:1, 5:1]", bars(v, R.id.flowChart, 0) + " " + bars(v, R.id.flowChart, 1));
        assertEquals("[1:2] [2:1, 3:1, 4:1, 5:1]", bars(v, R.id.painChart, 0) + " " + bars(v, R.id.painChart, 1));
        // The left axis labels chart values with words; flow 3 and pain 2 give the texts shown.
        assertEquals("适中", ((BarChart) v.findViewById(R.id.flowChart)).getAxisLeft().valueFormatter.getFormattedValue(3));
        assertEquals("轻微", ((BarChart) v.findViewById(R.id.painChart)).getAxisLeft().valueFormatter.getFormattedValue(2));
        // Leaving and re-showing the tab reloads it: a record on day 1, the fourth day of the
        // period, with flow 5 appears as 4:5 in the same view.
        tab(R.id.tvTabHome);
        record(1, 5, 1, 1);
        tab(R.id.tvTabData);
        assertEquals("[1:3, 2:4, 4:5]", bars(v, R.id.flowChart, 0).toString());
    }

    /** Analysis tab: each average divides its sum by the cycles or lengths summed, with eight periods and with seven. */
    @Test
    public void averagesOfEightAndSevenPeriods() {
        for (int count : new int[] {8, 7}) {
            // Empties the table so each round counts only its own periods.
            DatabaseHelper.getInstance().database.getOpenHelper().getWritableDatabase().execSQL("delete from period");
            // Period i runs from -2 - 28i to 2 - 28i, oldest first, so every cycle is 28 days and
            // every length 5. Both eight and seven periods must give averages 28 and 5 with gaps
            // of 0.
            for (int i = count - 1; i >= 0; i--) period(-2 - 28 * i, 2 - 28 * i);
            View v = openTab();
            // The message names the period count, so a failure shows which round broke.
            assertEquals(count + " periods", "28 最大相差0天 5 最大相差0天", text(v, R.id.averageCycleText) + " " + text(v, R.id.cycleDifferenceText)
                    + " " + text(v, R.id.averagePeriodText) + " " + text(v, R.id.periodDifferenceText));
        }
    }

    /** Analysis tab: a cycle or period row bound again to another bean keeps no exception tint or highlight of the old one. */
    @Test
    public void reboundRowsDropOldColours() {
        // The middle period makes cycles of 22 and 38 days and lengths of 5, 11 and 5, far from
        // the saved values, so rows differ in their exception flag.
        period(-62, -58);
        period(-40, -30);
        period(-2, 2);
        View v = openTab();
        int highlight = v.getContext().getColor(R.color.current_cycle_text);
        for (int id : new int[] {R.id.cycleChangeRecycler, R.id.periodChangeRecycler}) {
            RecyclerView rv = v.findViewById(id);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // Rotating the data by two and notifying a change rebinds each row view to another
            // bean, which is where colours left from the old bean would show.
            Collections.rotate(adapter.getData(), 2);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            TestUtil.idle();
            StringBuilder want = new StringBuilder(), got = new StringBuilder();
            for (int i = 0; i < rv.getChildCount(); i++) {
                Object b = adapter.getItem(i);
                if (b instanceof CycleChangeBean) {
                    TextView days = rv.getChildAt(i).findViewById(R.id.tvCycleDays);
                    // Per cycle row, an exception should tint tvCycleDays, and content equal to
                    // the adapter's label should use the current_cycle_text colour.
                    want.append(((CycleChangeBean) b).isException()).append(((CycleChangeBean) b).getContent().equals(((CycleChangeAdapter) adapter).label)).append(' ');
                    got.append(days.getBackgroundTintList() != null).append(days.getCurrentTextColor() == highlight).append(' ');
                } else {
                    want.append(((MenstrualChangesBean) b).isException()).append(' ');
                    // Period rows carry only the exception tint, on vBar.
                    got.append(rv.getChildAt(i).findViewById(R.id.vBar).getBackgroundTintList() != null).append(' ');
                }
            }
            assertEquals(want.toString(), got.toString());
        }
    }

    /** Analysis tab: the latest period keeps one chart slot per day across a daylight-saving change. */
    @Test
    public void slotPerDayAcrossClockChange() {
        TimeZone zone = TimeZone.getDefault();
        // A zone with daylight saving whose clock change falls inside the stored days; four days
        // must still give x 1 to 4.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DatabaseHelper.getInstance().database.periodDao().insert(new PeriodEntity("2024年3月8日", "2024年3月11日"));
            assertEquals("[1:1, 2:1, 3:1, 4:1]", bars(openTab(), R.id.flowChart, 1).toString());
        } finally {
            // Restores the default zone so later tests are not affected.
            TimeZone.setDefault(zone);
        }
    }

    /** Analysis tab: with no period every section shows its empty text; with one, the cycle section still does. */
    @Test
    public void emptyTextsWithNoPeriodAndWithOne() {
        // With no period, every section shows its empty text and the title layout is gone.
        View v = openTab();
        String empty = text(v, R.id.cycleEmptyText) + text(v, R.id.periodEmptyText) + text(v, R.id.colorEmptyText)
                + text(v, R.id.flowEmptyText) + text(v, R.id.painEmptyText);
        assertEquals("记录两次经期后显示周期分析记录经期后显示经期分析最近一次经期暂无颜色记录最近一次经期暂无流量记录最近一次经期暂无痛经记录", empty);
        assertEquals(View.GONE, v.findViewById(R.id.titleLayout).getVisibility());
        // One period from -1 to 3: cycle analysis still needs two periods, the period average is
        // its single length 5, and today is its second day.
        period(-1, 3);
        v = openTab();
        assertEquals("记录两次经期后显示周期分析", text(v, R.id.cycleEmptyText));
        assertEquals("(gone)(gone)5", text(v, R.id.periodEmptyText) + text(v, R.id.flowEmptyText) + text(v, R.id.averagePeriodText));
        assertEquals("经期第2天", text(v, R.id.titleText));
    }

    /** Analysis tab: the analysis view and the title hint open Details; its period text opens Physiology. */
    @Test
    public void detailsThenPhysiology() {
        // Period -3 to 1 makes today day 4, with one day left before it ends tomorrow.
        period(-3, 1);
        View v = openTab();
        v.findViewById(R.id.ivAnalysisModel).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        v.findViewById(R.id.ivActivity).performClick();
        assertEquals(DetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // DetailsActivity is built from the intent of the first click, so that intent's extras
        // reach the screen.
        Activity details = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        assertNotNull(TestUtil.findText(details.getWindow().getDecorView(), "经期第4天"));
        assertNotNull(TestUtil.findText(details.getWindow().getDecorView(), "预计" + today.plusDays(1).lunarDate.month + "月" + today.plusDays(1).day + "日结束，还有1天"));
        // The guide list shows six rows.
        assertEquals(6, ((RecyclerView) details.findViewById(R.id.rvGuide)).getChildCount());
        details.findViewById(R.id.tvPeriodNo).performClick();
        assertEquals(PhysiologyActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
