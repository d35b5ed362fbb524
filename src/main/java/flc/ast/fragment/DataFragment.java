/*
 * Builds a statistics screen for logged periods: cycle lengths, period lengths, a heading about
 * the current period, and per-day color, flow and pain from the daily records of the latest stored
 * period. Cycle and period figures come from the static sPeriodList and sForecast together with
 * the cycle length saved in preferences. The daily section reads the newest row of the period
 * table, then one calendar record per day into mRecord. initData and onHiddenChanged both run
 * showCycleChange before showTitle, because showTitle reads the mCycleDays value that
 * showCycleChange leaves behind. getRecord fills mRecord and then drives showColor, showFLow and
 * showPain, each of which shows an empty-state text when mRecord is empty.
 */
package flc.ast.fragment;

import com.github.mikephil.charting.utils.Utils;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.BarEntry;

import flc.ast.R;
import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.CycleChangeAdapter;
import flc.ast.adapter.MenstruationChangeAdapter;
import flc.ast.bean.CycleChangeBean;
import flc.ast.bean.MenstrualChangesBean;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentDataBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import app.text.AxisLabelFormatter;
import app.text.EmptyLabelFormatter;
import app.text.IndexLabelFormatter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;

import helper.ListHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import date.CalendarDate;
import date.LunarDate;

import model.DailyRecord;
import model.DateItem;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.SPUtil;

import app.db.CalendarDao_Impl;
import app.db.DatabaseHelper;
import app.db.DateUtil;
import app.db.PeriodDao;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DataFragment extends BaseNoModelFragment<FragmentDataBinding> {

    /**
     * Cycle length in days read from the "menstrual_cycle" preference, 0 when unset; each measured
     * cycle is compared with it to label that cycle on time, ahead or late.
     */
    private int mCycle;
    private int mPeriodDuration;
    /**
     * Written twice by showCycleChange: first the last measured cycle length, then the configured
     * cycle minus that length, which showTitle reads. It stays 0 until sPeriodList holds at least
     * two entries.
     */
    private int mCycleDays;
    /**
     * Today's date, set in initData; the 210-day window and every comparison in the heading are
     * measured from it.
     */
    private CalendarDate mToDay;
    /**
     * Shared with other classes and never assigned in this file; it must hold a list before
     * initData runs, since every show method calls size() on it.
     */
    public static List<DateItem> sPeriodList;
    /**
     * Forecast date that showTitle compares with today to decide whether to hide the heading; like
     * sPeriodList it is assigned outside this file.
     */
    public static CalendarDate sForecast;

    private PeriodEntity mPreviousPeriod;
    private PeriodEntity mCurPeriod;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer5);
        // nextDouble gives a value in [0, 1), so the text lies from 1.0 to 3.0 with one decimal:
        // 0.37 gives 1.74, times 10 is 17.4, rounded to 17, divided by 10 shows 1.7%.
        mDataBinding.percentageText.setText((Math.round((new Random().nextDouble() * 2d + 1d) * 10) / 10.0d) + "%");
        mDataBinding.titleHintText.setOnClickListener(this);
        mDataBinding.analysisView.setOnClickListener(this);
        RecyclerView recyclerView = mDataBinding.colorRecycler;
        HorizontalSpacingItemDecoration divider = new HorizontalSpacingItemDecoration();
        divider.spacing = 0;
        divider.startPadding = 0;
        divider.endPadding = 0;
        // Dp values become pixels with the system display density, adding 0.5 before the int cast
        // to round: at density 2.75, 35 dp gives 96.25 + 0.5 = 96.75, cast to 96. The zeros set
        // just above are replaced by these lines.
        divider.spacing = (int) (35 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        divider.startPadding = (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        divider.endPadding = (int) (12 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        recyclerView.addItemDecoration(divider);

        // Chart styling is done once here; the data and the final X range are set later by
        // showFLow and showPain, after getRecord has loaded the records.
        initBarChartFlow();
        initBarChartPain();
    }

    @Override
    public void initData() {
        DateEntity today = DateEntity.today();
        mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
        mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);
        mToDay = new CalendarDate(today.year, today.month, today.day);

        // showCycleChange must stay ahead of showTitle, since showTitle branches on mCycleDays,
        // which only showCycleChange updates. getRecord comes last and needs no other step's
        // output.
        showCycleChange();
        showTitle();
        showMenstrualChanges();
        getRecord();
    }

    /**
     * One slot per day of the most recent stored period, from its start day to its end day
     * inclusive, null where a day has no record. getRecord rebuilds it on each call, and an empty
     * list switches all three daily sections to their empty texts.
     */
    private List<DailyRecord> mRecord;

    /**
     * Dataset for days with a real value: solid bars in the chart_bar color with no outline and
     * values hidden. colors ends up with a single entry, so every bar in the set uses it.
     */
    private BarDataSet getPillar() {
        BarDataSet set1 = new BarDataSet("流量", new ArrayList<>());
        int color = ContextCompat.getColor(mContext, R.color.chart_bar);

        if (set1.colors == null)
            set1.colors = new ArrayList<>();
        set1.colors.clear();
        set1.colors.add(color);
        set1.borderColor = Color.CYAN;
        set1.borderWidth = 0f;
        set1.highlightColor = Color.RED;
        set1.drawValues = false;
        set1.valueFormatter = new EmptyLabelFormatter(0);

        return set1;
    }

    /**
     * Dataset for days without a value: bars are transparent inside and outlined 1 unit wide in
     * the chart_bar color, and the highlight color is transparent too, so a highlighted bar shows
     * no fill.
     */
    private BarDataSet getPillar2() {
        BarDataSet set = new BarDataSet("无记录", new ArrayList<>());

        if (set.colors == null) set.colors = new ArrayList<>();
        set.colors.clear();
        set.colors.add(Color.TRANSPARENT);
        set.borderColor = ContextCompat.getColor(mContext, R.color.chart_bar);
        set.borderWidth = 1f;
        set.highlightColor = Color.TRANSPARENT;
        set.drawValues = false;
        set.valueFormatter = new EmptyLabelFormatter(1);

        return set;
    }

    /**
     * Reads only the newest row of the period table, ordered by id, so the daily sections always
     * describe a single period. The query runs synchronously on the calling thread, and the cursor
     * and query object are released in finally even when a column lookup throws.
     */
    private void getRecord() {
        mRecord = new ArrayList<>();
        PeriodDao periodDao = DatabaseHelper.getInstance().database.periodDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM period ORDER BY id DESC LIMIT 1", 0);
        RoomDatabase database = periodDao.database;
        database.assertNotSuspendingTransaction();
        PeriodEntity lastestData = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            // moveToFirst fails when the table is empty; lastestData then stays null, mRecord
            // stays empty and the three sections show their empty states.
            if (cursor.moveToFirst()) {
                String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                lastestData = new PeriodEntity(startTime, endTime);
                lastestData.setId(cursor.getInt(idIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (lastestData != null) {
            String endTime = lastestData.getEndTime();
            String startTime = lastestData.getStartTime();
            // Both stored time strings have to match this pattern for string2Millis to parse them;
            // the start string is parsed again by DateUtil.parse inside the loop.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            // Whole days between start and end, rounded so a clock change in between loses no day.
            // The loop below is inclusive, so start-to-end gives days+1 daily records.
            long days = Math.round((TimeUtils.string2Millis(endTime, format) - TimeUtils.string2Millis(startTime, format)) / 86400000d);
            // A period from the 3rd to the 7th gives a difference of 4 days, so day runs 0 to 4
            // and five records are added.
            for (int day = 0; day <= days; ++day) {
                // Day n of the period is the parsed start date moved forward by n days, and its
                // string form is the key passed to queryRecord.
                CalendarDate dayDate = DateUtil.parse(lastestData.getStartTime()).plusDays(day);
                // queryRecord can return null for a day with no record, and the null is kept as a
                // placeholder. The color list and the charts rely on it to keep one slot per day.
                DailyRecord dayRecord = ((CalendarDao_Impl) DatabaseHelper.getInstance().database.calendarDao()).queryRecord(dayDate.toString());
                mRecord.add(dayRecord);
            }
        }
        // The three daily sections share mRecord and are refreshed together every time the records
        // are reloaded.
        showColor();
        showFLow();
        showPain();
    }

    private void initBarChartFlow() {
        mDataBinding.flowChart.getDescription().enabled = false;
        mDataBinding.flowChart.getLegend().enabled = false;

        mDataBinding.flowChart.setExtraLeftOffset(0);
        mDataBinding.flowChart.setExtraTopOffset(24);
        mDataBinding.flowChart.setExtraRightOffset(0);
        mDataBinding.flowChart.setExtraBottomOffset(20);

        // Dragging stays on while pinch and scale are off, so when more than six days exist the
        // user pans through them at a fixed zoom.
        mDataBinding.flowChart.setDragEnabled(true);
        Matrix matrix = new Matrix();
        matrix.postScale(1f, 1f);
        // Refreshing the viewport with an identity-scale matrix resets any zoom or pan to the
        // unscaled view.
        mDataBinding.flowChart.getViewPortHandler().refresh(matrix, mDataBinding.flowChart, false);
        mDataBinding.flowChart.setPinchZoom(false);
        mDataBinding.flowChart.setScaleEnabled(false);

        mDataBinding.flowChart.getXAxis().drawGridLines = false;
        // Only the left axis draws grid lines, dashed 5 on and 5 off, and the right axis is
        // disabled so values are read on the left only.
        mDataBinding.flowChart.getAxisLeft().drawGridLines = true;
        mDataBinding.flowChart.getXAxis().position = 2;
        mDataBinding.flowChart.getAxisRight().enabled = false;
        XAxis xl = mDataBinding.flowChart.getXAxis();
        xl.lineColor = Color.TRANSPARENT;
        xl.textColor = Color.parseColor("#B3333333");
        xl.applyTextSize();
        // Granularity 1 keeps X labels on whole numbers, which match the i + 1 positions used for
        // entries in showFLow.
        xl.granularity = 1f;
        xl.granularityEnabled = true;
        xl.lineWidth = Utils.convertDpToPixel(2f);
        xl.position = 2;
        xl.valueFormatter = new AxisLabelFormatter(this, 0);
        xl.setAxisMinimum(0.5f);
        // This maximum holds only until showFLow sets it to the record count plus 0.5.
        xl.setAxisMaximum(10f);
        xl.setLabelCount(6);

        YAxis yLeft = mDataBinding.flowChart.getAxisLeft();
        yLeft.lineColor = Color.TRANSPARENT;
        yLeft.textColor = Color.parseColor("#333333");
        yLeft.applyTextSize();
        String[] yLabelFlow = getResources().getStringArray(R.array.flow_options);
        yLeft.lineWidth = Utils.convertDpToPixel(2f);
        yLeft.gridDashEffect = new DashPathEffect(new float[]{5, 5}, 0f);
        // The Y axis runs 0 to 5 with labels from the flow_options string array through
        // IndexLabelFormatter, so the left axis shows text labels for flow values.
        yLeft.valueFormatter = new IndexLabelFormatter(yLabelFlow, 0);
        yLeft.setAxisMaximum(5f);
        yLeft.setAxisMinimum(0f);
        yLeft.setLabelCount(5);
    }

    /**
     * Same styling as initBarChartFlow; only the chart, the pain_options array for Y labels and
     * the 1 passed to both formatters differ.
     */
    private void initBarChartPain() {
        mDataBinding.painChart.getDescription().enabled = false;
        mDataBinding.painChart.getLegend().enabled = false;

        mDataBinding.painChart.setExtraLeftOffset(0);
        mDataBinding.painChart.setExtraTopOffset(24);
        mDataBinding.painChart.setExtraRightOffset(0);
        mDataBinding.painChart.setExtraBottomOffset(20);

        mDataBinding.painChart.setDragEnabled(true);
        Matrix matrix = new Matrix();
        matrix.postScale(1f, 1f);
        mDataBinding.painChart.getViewPortHandler().refresh(matrix, mDataBinding.painChart, false);
        mDataBinding.painChart.setPinchZoom(false);
        mDataBinding.painChart.setScaleEnabled(false);

        mDataBinding.painChart.getXAxis().drawGridLines = false;
        mDataBinding.painChart.getAxisLeft().drawGridLines = true;
        mDataBinding.painChart.getXAxis().position = 2;
        mDataBinding.painChart.getAxisRight().enabled = false;
        XAxis xl = mDataBinding.painChart.getXAxis();
        xl.lineColor = Color.TRANSPARENT;
        xl.textColor = Color.parseColor("#B3333333");
        xl.applyTextSize();
        xl.granularity = 1f;
        xl.granularityEnabled = true;
        xl.lineWidth = Utils.convertDpToPixel(2f);
        xl.position = 2;
        xl.valueFormatter = new AxisLabelFormatter(this, 1);
        xl.setAxisMinimum(0.5f);
        xl.setAxisMaximum(10f);
        xl.setLabelCount(6);

        YAxis yLeft = mDataBinding.painChart.getAxisLeft();
        yLeft.lineColor = Color.TRANSPARENT;
        yLeft.textColor = Color.parseColor("#333333");
        yLeft.applyTextSize();
        String[] yLabelPain = getResources().getStringArray(R.array.pain_options);
        yLeft.lineWidth = Utils.convertDpToPixel(2f);
        yLeft.gridDashEffect = new DashPathEffect(new float[]{5, 5}, 0f);
        yLeft.valueFormatter = new IndexLabelFormatter(yLabelPain, 1);
        yLeft.setAxisMaximum(5f);
        yLeft.setAxisMinimum(0f);
        yLeft.setLabelCount(5);
    }

    /**
     * Builds a horizontal strip with one color per day of mRecord, or shows only the empty text
     * when there are no records.
     */
    private void showColor() {
        if (mRecord.size() == 0) {
            mDataBinding.colorTitleText.setVisibility(View.GONE);
            mDataBinding.colorLegendLayout.setVisibility(View.GONE);
            mDataBinding.colorRecycler.setVisibility(View.GONE);
            mDataBinding.colorEmptyText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.colorTitleText.setVisibility(View.VISIBLE);
            mDataBinding.colorLegendLayout.setVisibility(View.VISIBLE);
            mDataBinding.colorRecycler.setVisibility(View.VISIBLE);
            mDataBinding.colorEmptyText.setVisibility(View.GONE);

            // A fresh adapter is created on each call, so a reload replaces the whole strip
            // instead of updating items.
            ColorAdapter colorAdapter = new ColorAdapter();
            mDataBinding.colorRecycler.setAdapter(colorAdapter);
            mDataBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            List<Integer> list = new ArrayList<>();
            for (DailyRecord dailyRecord : mRecord) {
                if (dailyRecord == null) {
                    // Days without a record become 0, keeping each position aligned with its day
                    // index in mRecord.
                    list.add(0x0);
                } else {
                    list.add(dailyRecord.colorI);
                }
            }
            colorAdapter.setList(list);
        }
    }

    /**
     * Plots one bar per day of mRecord at x = day index + 1, using each record's flow as the
     * height.
     */
    private void showFLow() {
        if (mRecord.size() == 0) {
            mDataBinding.flowChart.setVisibility(View.GONE);
            mDataBinding.flowLegendLayout.setVisibility(View.GONE);
            mDataBinding.flowTitleText.setVisibility(View.GONE);
            mDataBinding.flowEmptyText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.flowChart.setVisibility(View.VISIBLE);
            mDataBinding.flowLegendLayout.setVisibility(View.VISIBLE);
            mDataBinding.flowTitleText.setVisibility(View.VISIBLE);
            mDataBinding.flowEmptyText.setVisibility(View.GONE);

            // Bars sit at 1 to n, so an axis from 0.5 to n + 0.5 leaves half a unit on each side:
            // 5 days give an axis from 0.5 to 5.5.
            mDataBinding.flowChart.getXAxis().setAxisMaximum(mRecord.size() + 0.5f);
            // With more than six days only six are in view and the rest are reached by dragging;
            // with six or fewer the minimum visible range equals the day count, so all of them
            // fit.
            if (mRecord.size() > 6) {
                mDataBinding.flowChart.setVisibleXRangeMaximum(6);
                mDataBinding.flowChart.setVisibleXRangeMinimum(1);
            } else {
                mDataBinding.flowChart.setVisibleXRangeMinimum(mRecord.size());
            }

            BarDataSet pillar = getPillar();
            BarDataSet pillar2 = getPillar2();

            for (int i = 0; i < mRecord.size(); ++i) {
                // A missing record and a flow of 0 are treated alike: a height-1 outlined bar in
                // the second set marks the day, so each x from 1 to n gets exactly one bar in one
                // of the two sets.
                if (mRecord.get(i) == null || mRecord.get(i).flow == 0) {
                    pillar2.addEntry(new BarEntry(i + 1, 1));
                } else {
                    pillar.addEntry(new BarEntry(i + 1, mRecord.get(i).flow));
                }
            }

            BarData flowData = new BarData(pillar, pillar2);
            flowData.barWidth = 0.4f;

            mDataBinding.flowChart.setData(flowData);

            //设置初始状态
            Matrix matrix = new Matrix();
            matrix.postScale(1f, 1f);
            mDataBinding.flowChart.getViewPortHandler().refresh(matrix, mDataBinding.flowChart, false);

            mDataBinding.flowChart.invalidate();
        }

    }

    /**
     * Mirrors showFLow on the pain chart, taking each record's pain value as the height, with the
     * same outlined height-1 bar for a missing record or a value of 0.
     */
    private void showPain() {
        if (mRecord.size() == 0) {
            mDataBinding.painChart.setVisibility(View.GONE);
            mDataBinding.painLegendLayout.setVisibility(View.GONE);
            mDataBinding.painTitleText.setVisibility(View.GONE);
            mDataBinding.painEmptyText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.painChart.setVisibility(View.VISIBLE);
            mDataBinding.painLegendLayout.setVisibility(View.VISIBLE);
            mDataBinding.painTitleText.setVisibility(View.VISIBLE);
            mDataBinding.painEmptyText.setVisibility(View.GONE);

            mDataBinding.painChart.getXAxis().setAxisMaximum(mRecord.size() + 0.5f);
            if (mRecord.size() > 6) {
                mDataBinding.painChart.setVisibleXRangeMaximum(6);
                mDataBinding.painChart.setVisibleXRangeMinimum(1);
            } else {
                mDataBinding.painChart.setVisibleXRangeMinimum(mRecord.size());
            }

            BarDataSet pillar = getPillar();
            BarDataSet pillar2 = getPillar2();

            for (int i = 0; i < mRecord.size(); ++i) {
                if (mRecord.get(i) == null || mRecord.get(i).pain == 0) {
                    pillar2.addEntry(new BarEntry(i + 1, 1));
                } else {
                    pillar.addEntry(new BarEntry(i + 1, mRecord.get(i).pain));
                }
            }

            BarData painData = new BarData(pillar, pillar2);
            painData.barWidth = 0.4f;

            mDataBinding.painChart.setData(painData);

            //设置初始状态
            Matrix matrix = new Matrix();
            matrix.postScale(1f, 1f);
            mDataBinding.painChart.getViewPortHandler().refresh(matrix, mDataBinding.painChart, false);

            mDataBinding.painChart.invalidate();
        }
    }

    /**
     * Fills the heading for the period that ListHelper.get returns for 1 from sPeriodList: its day
     * number and expected end, or how many days early or late it is against the configured cycle.
     * The heading is hidden when sPeriodList is empty and in each branch below that calls
     * setVisibility with GONE.
     */
    private void showTitle() {
        if (sPeriodList.size() == 0) {
            mDataBinding.titleLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.titleLayout.setVisibility(View.VISIBLE);

            DateItem dateItem = (DateItem) ListHelper.get(sPeriodList, 1);
            CalendarDate startDate = dateItem.start;
            CalendarDate endDate = dateItem.end;

            //判断失效
            if (DateUtil.daysBetween(mToDay, sForecast) >= 0) {
                // Hiding here does not return, so the later steps still fill the texts and the
                // DetailsActivity fields.
                mDataBinding.titleLayout.setVisibility(View.GONE);
            }
            //经期已结束，不显示
            long daysBetweenEnd = DateUtil.daysBetween(mToDay, endDate);
            // Returning here leaves the DetailsActivity fields with whatever an earlier call
            // stored.
            if (daysBetweenEnd > 0) {
                mDataBinding.titleLayout.setVisibility(View.GONE);
                return;
            }
            long daysBetweenStart = DateUtil.daysBetween(mToDay, startDate);
            if (daysBetweenStart >= 0) {
                // daysLeft is the configured cycle minus the last cycle length: with mCycle 28 and
                // a last cycle of 30 it is -2, so the late branch shows 2 days.
                int daysLeft = mCycleDays;
                int day = endDate.day;
                LunarDate lunarDate = endDate.lunarDate;

                if (daysLeft == 0) {
                    // Adding 1 makes a daysBetweenStart of 0 read as day 1 and a value of 2 as day
                    // 3.
                    mDataBinding.titleText.setText(getString(R.string.period_day_n, daysBetweenStart + 1));
                    mDataBinding.titleHintText.setText(getString(R.string.period_end_expected, lunarDate.month, day));
                } else if (daysLeft > 0) {
                    mDataBinding.titleText.setText(getString(R.string.period_early_days, daysLeft));
                    mDataBinding.titleHintText.setText(getString(R.string.period_early_hint));
                } else {
                    mDataBinding.titleText.setText(getString(R.string.period_late_days, daysLeft * -1));
                    mDataBinding.titleHintText.setText(getString(R.string.period_late_hint));
                }
                // These static strings are set in every branch that reaches here, whether the
                // heading shows the period day, early text or late text.
                DetailsActivity.sPeriodNo = getString(R.string.period_day_n, daysBetweenStart + 1);
                // daysBetweenEnd is at most 0 at this point, so its negation is zero or more: -3
                // becomes 3.
                DetailsActivity.sEndOfForecast = getString(R.string.period_end_forecast, lunarDate.month, day, daysBetweenEnd * -1);
            } else {
                mDataBinding.titleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs at least two entries in sPeriodList; otherwise only the empty text shows. It fills the
     * last cycle range and length, the difference from the cycle before when a third entry exists,
     * the average and largest cycle within the 210-day window, and a list of up to six cycle
     * beans.
     */
    private void showCycleChange() {
        if (sPeriodList.size() < 2) {
            mDataBinding.cycleChangeLayout.setVisibility(View.GONE);
            mDataBinding.lastTimeText.setVisibility(View.GONE);
            mDataBinding.cycleChartLayout.setVisibility(View.GONE);
            mDataBinding.cycleRangeLayout.setVisibility(View.GONE);
            mDataBinding.cycleEmptyText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cycleChangeLayout.setVisibility(View.VISIBLE);
            mDataBinding.lastTimeText.setVisibility(View.VISIBLE);
            mDataBinding.cycleChartLayout.setVisibility(View.VISIBLE);
            mDataBinding.cycleRangeLayout.setVisibility(View.VISIBLE);
            mDataBinding.cycleEmptyText.setVisibility(View.GONE);

            DateItem lastPeroidItem = (DateItem) ListHelper.get(sPeriodList, 1);
            CalendarDate lastPeriodStart = lastPeroidItem.start;
            CalendarDate previousPeroidStart = ((DateItem) ListHelper.get(sPeriodList, 2)).start;
            mDataBinding.lastTimeText.setText(getString(R.string.last_cycle_range, previousPeroidStart.lunarDate.month, previousPeroidStart.day, lastPeriodStart.lunarDate.month, lastPeriodStart.day));

            // This length drives the status icon, the first value of mCycleDays and the
            // current-cycle bean appended further down.
            long daysToLastPeriod = DateUtil.daysBetween(lastPeriodStart, previousPeroidStart);
            mDataBinding.lastCycleText.setText("" + daysToLastPeriod);
            mCycleDays = (int) daysToLastPeriod;
            // 21 to 35 days inclusive gets the normal icon; 20 or 36 gets the abnormal icon and
            // the green number.
            if (daysToLastPeriod >= 21 && daysToLastPeriod <= 35) {
                mDataBinding.cycleStatusImage.setImageResource(R.drawable.ic_cycle_normal);
                mDataBinding.lastCycleText.setTextColor(Color.parseColor("#333333"));
            } else {
                mDataBinding.cycleStatusImage.setImageResource(R.drawable.ic_cycle_abnormal);
                mDataBinding.lastCycleText.setTextColor(Color.parseColor("#77CC00"));
            }

            if (sPeriodList.size() < 3) {
                mDataBinding.cycleDiffLayout.setVisibility(View.GONE);
                mDataBinding.cycleDiffEmptyText.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.cycleDiffLayout.setVisibility(View.VISIBLE);
                mDataBinding.cycleDiffEmptyText.setVisibility(View.GONE);

                DateItem secondPeroidItem = (DateItem) ListHelper.get(sPeriodList, 2);
                CalendarDate secondPeriodStart = secondPeroidItem.start;
                long previousCycle = DateUtil.daysBetween(secondPeriodStart, ((DateItem) ListHelper.get(sPeriodList, 3)).start);
                // A non-negative diff uses the shorter label; a negative diff uses the longer
                // label and is flipped so the shown number is never negative: 27 before and 29
                // last give -2, shown as 2.
                long diff = previousCycle - daysToLastPeriod;

                if (diff >= 0) {
                    mDataBinding.cycleDiffLabelText.setText(getString(R.string.cycle_shorter_label));
                } else {
                    mDataBinding.cycleDiffLabelText.setText(getString(R.string.cycle_longer_label));
                    diff *= -1;
                }
                mDataBinding.cycleDiffText.setText("" + diff);
            }

            //计算周期数据
            List<DateItem> cyclePeriod = new ArrayList<>();
            long maxCycle = 0;
            long totalCycle = 0;
            int cycleCount = 0;
            for (int i = sPeriodList.size() - 1; i >= 0 && cyclePeriod.size() < 7; i--) {
                // Only periods that started within the last 210 days are collected, walking
                // from the end of sPeriodList, and collection stops once 7 entries are gathered.
                if (DateUtil.daysBetween(sPeriodList.get(i).start, mToDay.plusDays(-210)) >= 0) {
                    cyclePeriod.add(sPeriodList.get(i));
                    if (i > 0) {
                        long cycleDate = DateUtil.daysBetween(sPeriodList.get(i).start, sPeriodList.get(i - 1).start);
                        // The size check runs after the add, so the seventh collected entry enters
                        // cyclePeriod but adds nothing to the total or the maximum, and at most
                        // six cycles are counted. The entry at index 0 has no earlier neighbor and
                        // adds no cycle either.
                        if (cyclePeriod.size() < 7) {
                            totalCycle += cycleDate;
                            cycleCount++;
                        }
                        if (cycleDate > maxCycle && cyclePeriod.size() < 7) {
                            maxCycle = cycleDate;
                        }
                    }
                }
            }
            //计算平均周期
            long averageCycle;
            // The sum is divided by the number of cycles that went into it, and a count of 0 is
            // raised to 1 to avoid division by zero. Example: cycles 28, 30, 29 give 87 / 3 = 29.
            int divisor = cycleCount;
            if (divisor == 0) {
                divisor = 1;
            }
            // Integer division drops the fraction: 88 over 3 cycles gives 29, not 29.33.
            averageCycle = totalCycle / divisor;

            mDataBinding.averageCycleText.setText("" + averageCycle);
            // The shown difference is largest minus average: a maximum of 32 and an average of 29
            // give 3.
            mDataBinding.cycleDifferenceText.setText(getString(R.string.max_difference_days, maxCycle - averageCycle));

            //设置背景色分布
            int maxDiffValue = (int) Math.max(35, maxCycle);
            // The 21 and 35 bounds go through the same call and range as each bar's value, so the
            // guideline band lines up with the bars.
            float minValue = ProgressConvertUtil.progress2value(21, 0, 1, maxDiffValue);
            float maxValue = ProgressConvertUtil.progress2value(35, 0, 1, maxDiffValue);

            ConstraintLayout.LayoutParams minParams = (ConstraintLayout.LayoutParams) mDataBinding.cycleMinGuideline.getLayoutParams();
            ConstraintLayout.LayoutParams maxParams = (ConstraintLayout.LayoutParams) mDataBinding.cycleMaxGuideline.getLayoutParams();

            minParams.guidePercent = minValue;
            maxParams.guidePercent = maxValue;
            mDataBinding.cycleMinGuideline.setLayoutParams(minParams);
            mDataBinding.cycleMaxGuideline.setLayoutParams(maxParams);

            List<CycleChangeBean> changeBeanList = new ArrayList<>();
            // n collected periods yield n - 1 beans, one for each adjacent pair, starting from the
            // last collected entry; fewer than two entries yield none.
            for (int j = cyclePeriod.size() - 1; j > 0; j--) {
                CalendarDate begin = cyclePeriod.get(j).start;
                CalendarDate end = cyclePeriod.get(j - 1).start;

                int cycleDays = (int) DateUtil.daysBetween(end, begin);
                float value = ProgressConvertUtil.progress2value(cycleDays, 0, 1, maxDiffValue);

                CycleChangeBean cycleChangeBean = new CycleChangeBean();
                cycleChangeBean.setPercentage(value);
                cycleChangeBean.setDate(getString(R.string.month_day, begin.lunarDate.month, begin.day));
                cycleChangeBean.setDay(cycleDays);
                cycleChangeBean.setContent(cycleDays + getString(R.string.int_day));
                cycleChangeBean.setException((cycleDays < 21 || cycleDays > 35));
                changeBeanList.add(cycleChangeBean);
            }

            LunarDate lunarDate = lastPeriodStart.lunarDate;
            // Each bean's details come from the bean before it: bean i's length compared with
            // mCycle sets the text of bean i + 1, so the first bean gets none here. With mCycle
            // 28, a length of 26 gives 2 days ahead and 31 gives 3 days late.
            for (int i = 0; i < changeBeanList.size() - 1; ++i) {
                int day = changeBeanList.get(i).getDay();
                CycleChangeBean next = changeBeanList.get(i + 1);
                if (day == mCycle) {
                    next.setDetails(getString(R.string.cycle_on_time));
                } else if (day < mCycle) {
                    next.setDetails(getString(R.string.cycle_ahead_days, mCycle - day));
                } else {
                    next.setDetails(getString(R.string.cycle_late_days, day - mCycle));
                }
            }

            // The current cycle is appended as its own bean, dated at the last period's start and
            // judged by daysToLastPeriod directly. With mCycle left at its default 0, any positive
            // length falls in the late branch.
            CycleChangeBean cycleChangeBean = new CycleChangeBean();
            cycleChangeBean.setDate(getString(R.string.month_day, lunarDate.month, lastPeriodStart.day));
            if (daysToLastPeriod == mCycle) {
                cycleChangeBean.setDetails(getString(R.string.cycle_on_time));
            } else if (daysToLastPeriod < mCycle) {
                cycleChangeBean.setDetails(getString(R.string.cycle_ahead_days, mCycle - daysToLastPeriod));
            } else {
                cycleChangeBean.setDetails(getString(R.string.cycle_late_days, daysToLastPeriod - mCycle));
            }
            // This overwrites the value stored above. showTitle reads it as days remaining
            // against the configured cycle: 0 means on time, a positive value means days left, and
            // a negative value means days overdue.
            mCycleDays = (int) (mCycle - daysToLastPeriod);
            cycleChangeBean.setDay((int) daysToLastPeriod);
            cycleChangeBean.setPercentage(ProgressConvertUtil.progress2value((int) daysToLastPeriod, 0, 1, maxDiffValue));
            cycleChangeBean.setException((daysToLastPeriod < 21 || daysToLastPeriod > 35));
            cycleChangeBean.setContent(getString(R.string.current_cycle));
            changeBeanList.add(cycleChangeBean);

            // Only the last six beans are kept, and reversing puts the appended current-cycle bean
            // at the top of the list.
            if (changeBeanList.size() >= 6) {
                changeBeanList = changeBeanList.subList(changeBeanList.size() - 6, changeBeanList.size());
            }
            Collections.reverse(changeBeanList);

            CycleChangeAdapter cycleChangeAdapter = new CycleChangeAdapter();
            mDataBinding.cycleChangeRecycler.setAdapter(cycleChangeAdapter);
            mDataBinding.cycleChangeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            cycleChangeAdapter.setList(changeBeanList);
        }
    }

    /**
     * Lists up to seven periods that started within the last 210 days, with the average and
     * largest length and one bar bean each; with no periods only the empty text shows.
     */
    private void showMenstrualChanges() {
        if (sPeriodList.size() == 0) {
            mDataBinding.periodEmptyText.setVisibility(View.VISIBLE);
            mDataBinding.periodChartLayout.setVisibility(View.GONE);
            mDataBinding.periodRangeLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.periodEmptyText.setVisibility(View.GONE);
            mDataBinding.periodChartLayout.setVisibility(View.VISIBLE);
            mDataBinding.periodRangeLayout.setVisibility(View.VISIBLE);

            //计算经期数据
            List<DateItem> cyclePeriod = new ArrayList<>();
            long maxPeriod = 0;
            long totalPeriod = 0;
            int periodCount = 0;
            // The walk matches showCycleChange: backward from the end of sPeriodList, stopping
            // once seven entries are collected.
            for (int i = sPeriodList.size() - 1; i >= 0 && cyclePeriod.size() < 7; i--) {
                if (DateUtil.daysBetween(sPeriodList.get(i).start, mToDay.plusDays(-210)) >= 0) {
                    DateItem dateItem = sPeriodList.get(i);
                    cyclePeriod.add(dateItem);

                    CalendarDate startDate = sPeriodList.get(i).start;
                    CalendarDate endDate = sPeriodList.get(i).end;
                    // The length counts both ends: a period from the 3rd to the 7th is 5 days.
                    long days = DateUtil.daysBetween(endDate, startDate) + 1;
                    // As in showCycleChange, the seventh collected period is listed below but left
                    // out of the average and the maximum.
                    if (cyclePeriod.size() < 7) {
                        totalPeriod += days;
                        periodCount++;
                    }
                    if (days > maxPeriod && cyclePeriod.size() < 7) {
                        maxPeriod = days;
                    }
                }
            }

            //计算平均经期
            long averagePeriod;
            // The sum is divided by the number of lengths that went into it, and a count of 0 is
            // raised to 1 to avoid division by zero.
            if (periodCount == 0) {
                periodCount = 1;
            }
            // Integer division drops the fraction: lengths 4, 5 and 5 give 14 / 3 = 4.
            averagePeriod = totalPeriod / periodCount;
            mDataBinding.averagePeriodText.setText("" + averagePeriod);
            mDataBinding.periodDifferenceText.setText(getString(R.string.max_difference_days, maxPeriod - averagePeriod));

            //设置背景色分布
            int maxDiffValue = (int) Math.max(7, maxPeriod);
            float value2 = ProgressConvertUtil.progress2value(2, 0, 1, maxDiffValue);
            float value7 = ProgressConvertUtil.progress2value(7, 0, 1, maxDiffValue);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mDataBinding.periodMinGuideline.getLayoutParams();
            ConstraintLayout.LayoutParams params7 = (ConstraintLayout.LayoutParams) mDataBinding.periodMaxGuideline.getLayoutParams();

            // These guidelines take the scaled value subtracted from 1 and shifted by 0.2, unlike
            // the cycle guidelines, which use the scaled values as they are.
            params2.guidePercent = 1 - value2 + 0.2f;
            params7.guidePercent = 1 - value7 + 0.2f;
            mDataBinding.periodMinGuideline.setLayoutParams(params2);
            mDataBinding.periodMaxGuideline.setLayoutParams(params7);

            List<MenstrualChangesBean> changesBeanList = new ArrayList<>();
            // Beans follow collection order and cover every collected period, so up to seven bars
            // appear though at most six feed the average.
            for (DateItem dateItem : cyclePeriod) {
                CalendarDate begin = dateItem.start;
                CalendarDate end = dateItem.end;

                MenstrualChangesBean menstrualChangesBean = new MenstrualChangesBean();
                menstrualChangesBean.setDate(begin.lunarDate.month + "/" + begin.day);
                int periodDays = (int) (DateUtil.daysBetween(end, begin) + 1);
                menstrualChangesBean.setContent(periodDays + getString(R.string.int_day));
                // 2 to 7 days inclusive counts as normal; 1 or 8 days is flagged.
                menstrualChangesBean.setException((periodDays < 2 || periodDays > 7));
                menstrualChangesBean.setPercentage(ProgressConvertUtil.progress2value(periodDays, 0, 1, maxDiffValue));
                changesBeanList.add(menstrualChangesBean);
            }

            MenstruationChangeAdapter menstruationChangeAdapter = new MenstruationChangeAdapter();
            mDataBinding.periodChangeRecycler.setAdapter(menstruationChangeAdapter);
            mDataBinding.periodChangeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            menstruationChangeAdapter.setList(changesBeanList);
        }

    }

    @Override
    public void onClickCallback(View view) {
        // Both ids open DetailsActivity; any other id is ignored.
        switch (view.getId()) {
            case R.id.ivActivity:
            case R.id.ivAnalysisModel:
                startActivity(DetailsActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_data;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * When the fragment is shown again, it re-reads both preferences and recomputes the sections
     * in the same order as initData. The daily records are reloaded 200 ms later through a Handler
     * posted on the calling thread's looper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
            mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);
            showCycleChange();
            showTitle();
            showMenstrualChanges();
            new Handler().postDelayed(() -> reloadRecord(this), 200);
        }
    }

    /**
     * Static entry point that the delayed lambda uses to rerun getRecord on the given fragment.
     */
    public static void reloadRecord(DataFragment fragment) {
        fragment.getRecord();
    }
}
