/*
 * Runs the home screen: a month calendar marked with recorded periods, forecast periods and
 * fertile windows, plus a panel for the selected day's daily record. init() loads period ranges
 * from the Room "period" table into mPeriodList. The yes/no buttons then edit that list through
 * clickYes and clickNo, according to the Stage that onCalendarSelect derives from where the
 * selected day falls. Each edit runs upData, which re-sorts the list, publishes a copy to
 * DataFragment and rebuilds every mark. savePeriod writes the list back when the fragment stops or
 * is hidden. Pickers, dialogs and mood or habit taps change mRecord, which onCalendarSelect loads,
 * and then call upDateRecord to persist it and redraw the panel.
 */
package flc.ast.fragment;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import com.haibin.calendarview.CalendarViewDelegate;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;

import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;

import flc.ast.R;
import flc.ast.activity.NounDescriptionActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.InputDialog;
import flc.ast.dialog.RemarksDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import date.CalendarDate;
import date.LunarDate;
import date.LunarYear;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

import app.db.CalendarDao;
import app.db.CalendarDao_Impl;
import app.db.DatabaseHelper;
import app.db.DateUtil;
import app.db.PeriodDao;

import listener.InputType;
import listener.RemarksInputListener;
import listener.TextInputListener;

import app.text.DateComparator;
import app.text.Stage;

import model.DailyRecord;
import model.DateItem;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import formatter.WheelDateFormatter;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements CalendarView.OnMonthChangeListener, OnDatePickedListener, CalendarView.OnCalendarSelectListener, OnOptionPickedListener, TextInputListener, RemarksInputListener {
    private final int mPourMax = 6;
    /**
     * Daily record of the selected day, loaded by onCalendarSelect and changed by the input
     * handlers. When it is null, upDateRecord inserts a new record holding only the day's id and
     * keeps it here.
     */
    private DailyRecord mRecord;
    private DatePicker mDatePicker;
    /**
     * Recorded periods, each an inclusive start and end date. upData re-sorts the list after every
     * edit, and initCalendarData treats its last entry as the latest period when forecasting.
     */
    private List<DateItem> mPeriodList = new ArrayList<>();

    /**
     * Index in mPeriodList of the period that the selected day falls in or near. onCalendarSelect
     * sets it to -1 when no period matches.
     */
    private int mCurPeriodListPos;
    /**
     * Cycle length and period length in days, read from SPUtil with 0 as the default.
     * onHiddenChanged re-reads both values so that changes made elsewhere reach the calendar.
     */
    private int mCycle;
    private int mPeriodDuration;
    /**
     * Where the selected day lies relative to the period at mCurPeriodListPos. It is null when the
     * day is near no period, and clickYes then creates a new period instead of adjusting one.
     */
    private Stage mType;
    private InputDialog mInputDialog;
    private RemarksDialog mRemarksDialog;

    private OptionPicker mOptionPicker;
    /**
     * Option lists keyed 0 to 3, matching the tags of the views that open the option picker.
     * Element 0 of each list is the picker title and the rest are the choices.
     */
    private Map<Integer, List<String>> mSelectMap;
    /**
     * Tag of the view that last opened the option picker. onOptionPicked switches on it to decide
     * which record field receives the choice.
     */
    private int mOptionTag;
    /**
     * Predicted start of the next period: the latest recorded start plus mCycle days, set on the
     * first pass of the forecast loop.
     */
    private CalendarDate mNextForecastDay;
    private ToastUtils mToastUtils;
    /**
     * Toast backgrounds indexed by tag minus one, so mood tag 1 shows toast_mood1.
     */
    private List<Integer> mToastMoodBg;
    private List<Integer> mToastHabitsBg;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);
        mDataBinding.setClickListener(this);
        // init loads the settings and the stored periods first. The pickers are built next because
        // initData, which runs afterwards, sets the date picker's range and draws the calendar
        // marks.
        init();
        initDataPicker();
        initOptionPicker();
        mDataBinding.calendarView.setOnMonthChangeListener(this);//滑动日历的监听
        mDataBinding.calendarView.setOnCalendarSelectListener(this);
        mDataBinding.dateText.setText(getString(R.string.year_month, mDataBinding.calendarView.getCurYear(), mDataBinding.calendarView.getCurMonth()));
        mInputDialog = new InputDialog(mContext);
        mInputDialog.setIListening(this);
        mRemarksDialog = new RemarksDialog(mContext);
        mRemarksDialog.setIListening(this);

        // A single centred ToastUtils instance with no offset. showMood and showHabits swap its
        // background and show one space of text, so only the drawable is visible.
        mToastUtils = new ToastUtils();
        mToastUtils.mGravity = Gravity.CENTER;
        mToastUtils.mXOffset = 0;
        mToastUtils.mYOffset = 0;
        mToastMoodBg = new ArrayList<>();
        mToastMoodBg.add(R.drawable.toast_mood1);
        mToastMoodBg.add(R.drawable.toast_mood2);
        mToastMoodBg.add(R.drawable.toast_mood3);
        mToastMoodBg.add(R.drawable.toast_mood4);
        mToastMoodBg.add(R.drawable.toast_mood5);
        mToastHabitsBg = new ArrayList<>();
        mToastHabitsBg.add(R.drawable.toast_habit1);
        mToastHabitsBg.add(R.drawable.toast_habit2);
        mToastHabitsBg.add(R.drawable.toast_habit3);
        mToastHabitsBg.add(R.drawable.toast_habit4);
        mToastHabitsBg.add(R.drawable.toast_habit5);
    }

    @Override
    public void initData() {
        // The calendar and the date picker share one range, from 1 January 2023 to three years
        // after today.
        DateEntity maxDate = DateEntity.yearOnFuture(3);
        CalendarView calendarView = mDataBinding.calendarView;
        int maxYear = maxDate.year;
        int maxMonth = maxDate.month;
        int maxDay = maxDate.day;
        Calendar minCalendar = new Calendar();
        minCalendar.year = 2023;
        minCalendar.month = 1;
        minCalendar.day = 1;
        Calendar maxCalendar = new Calendar();
        maxCalendar.year = maxYear;
        maxCalendar.month = maxMonth;
        maxCalendar.day = maxDay;
        //设置日历可选范围并刷新各视图
        if (minCalendar.compareTo(maxCalendar) <= 0) {
            CalendarViewDelegate config = calendarView.mDelegate;
            config.minYear = 2023;
            config.minYearMonth = 1;
            config.minYearDay = 1;
            config.maxYear = maxYear;
            config.maxYearMonth = maxMonth;
            config.maxYearDay = maxDay;
            // A maximum day of -1 is replaced by the number of days in that month, so the range
            // ends on the month's last day.
            if (maxDay == -1) {
                config.maxYearDay = CalendarUtil.getMonthDaysCount(maxYear, maxMonth);
            }
            Calendar currentDate = config.currentDate;
            // Page index of the current month counted from the minimum month. For example, March
            // 2024 with a January 2023 minimum gives (2024-2023)*12 + 3 - 1 = 14.
            config.currentMonthViewItem = (currentDate.year - config.minYear) * 12 + currentDate.month - config.minYearMonth;
            calendarView.mWeekPager.a();
            YearViewPager yearViewPager = calendarView.mYearViewPager;
            CalendarViewDelegate yearConfig = yearViewPager.mDelegate;
            // The year pager gets one page per year in the range, for example 2023 to 2027 gives 5
            // pages.
            yearViewPager.a = yearConfig.maxYear - yearConfig.minYear + 1;
            if (yearViewPager.getAdapter() != null) {
                yearViewPager.getAdapter().notifyDataSetChanged();
            }
            calendarView.mMonthPager.a();
            // If the selected day now falls outside the new range, it is replaced by the
            // delegate's default calendar, and the index calendar follows it.
            if (!calendarView.isInRange(config.selectedCalendar)) {
                config.selectedCalendar = config.getDefaultCalendar();
                config.refreshSelectedCalendar();
                config.indexCalendar = config.selectedCalendar;
            }
            WeekViewPager weekViewPager = calendarView.mWeekPager;
            weekViewPager.a = true;
            weekViewPager.a();
            weekViewPager.a = false;
            if (weekViewPager.getVisibility() == View.VISIBLE) {
                weekViewPager.d = true;
                Calendar weekSelected = weekViewPager.mDelegate.selectedCalendar;
                weekViewPager.c(weekSelected, false);
                CalendarView.OnInnerDateSelectedListener weekInnerListener = weekViewPager.mDelegate.innerListener;
                if (weekInnerListener != null) {
                    weekInnerListener.onWeekDateSelected(weekSelected, false);
                }
                CalendarView.OnCalendarSelectListener weekSelectListener = weekViewPager.mDelegate.calendarSelectListener;
                if (weekSelectListener != null) {
                    weekSelectListener.onCalendarSelect(weekSelected, false);
                }
                CalendarUtil.getWeekPosition(weekSelected, weekViewPager.mDelegate.weekStart);
                throw null;
            }
            MonthViewPager monthViewPager = calendarView.mMonthPager;
            monthViewPager.a = true;
            monthViewPager.a();
            monthViewPager.a = false;
            if (monthViewPager.getVisibility() == View.VISIBLE) {
                monthViewPager.i = false;
                CalendarViewDelegate monthConfig = monthViewPager.mDelegate;
                Calendar monthSelected = monthConfig.selectedCalendar;
                // Same month-index formula as the one for the current month, here applied to the
                // selected day so the month pager jumps to its page.
                int item = (monthSelected.year - monthConfig.minYear) * 12 + monthSelected.month - monthConfig.minYearMonth;
                monthViewPager.setCurrentItem(item, false);
                BaseMonthView monthView = (BaseMonthView) monthViewPager.findViewWithTag(item);
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthViewPager.mDelegate.indexCalendar);
                    monthView.invalidate();
                }
                CalendarView.OnInnerDateSelectedListener monthInnerListener = monthViewPager.mDelegate.innerListener;
                if (monthInnerListener != null) {
                    monthInnerListener.onMonthDateSelected(monthSelected, false);
                }
                CalendarView.OnCalendarSelectListener monthSelectListener = monthViewPager.mDelegate.calendarSelectListener;
                if (monthSelectListener != null) {
                    monthSelectListener.onCalendarSelect(monthSelected, false);
                }
                monthViewPager.d();
            }
            YearViewPager yearPager = calendarView.mYearViewPager;
            yearPager.b = true;
            CalendarViewDelegate yearPagerConfig = yearPager.mDelegate;
            yearPager.a = yearPagerConfig.maxYear - yearPagerConfig.minYear + 1;
            if (yearPager.getAdapter() != null) {
                yearPager.getAdapter().notifyDataSetChanged();
            }
            yearPager.b = false;
        }
        // The date picker gets the same range as the calendar, so any month picked can be scrolled
        // to by onDatePicked.
        mDatePicker.getWheelLayout().setRange(DateEntity.target(2023, 1, 1), maxDate, null);
        // The option lists must exist before any picker opens. The calendar marks need mCycle,
        // mPeriodDuration and mPeriodList, which init has already filled.
        initOptionData();
        initCalendarData();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Writes the edited period list back to the database each time the fragment stops.
        savePeriod();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            savePeriod();
        } else {
            // When the fragment is shown again, the cycle settings are re-read. Marks are rebuilt
            // only if either value differs from the one cached in the fields.
            int cycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
            int duration = SPUtil.getInt(mContext, "period_duration", 0);
            if (mCycle != cycle || mPeriodDuration != duration) {
                mCycle = cycle;
                mPeriodDuration = duration;
                initCalendarData();
            }

        }
    }

    private void init() {
        // 获取用户设置周期
        mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
        mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);

        // 获取Room数据库数据
        PeriodDao periodDao = DatabaseHelper.getInstance().database.periodDao();
        // Reads every row of the period table with a raw Room query. The cursor is closed and the
        // query released in finally, even if a column lookup throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from period", 0);
        RoomDatabase database = periodDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<PeriodEntity> allPeriods;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            allPeriods = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null columns stay null here and are passed to PeriodEntity as they are.
                String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                PeriodEntity periodEntity = new PeriodEntity(startTime, endTime);
                periodEntity.setId(cursor.getInt(idIndex));
                allPeriods.add(periodEntity);
            }
        } finally {
            cursor.close();
            query.release();
        }

        for (PeriodEntity entity : allPeriods) {
            // Each stored start and end string is parsed back into a CalendarDate. savePeriod
            // writes these strings with CalendarDate.toString(), so the two formats must match for
            // the data to round-trip.
            CalendarDate start = DateUtil.parse(entity.getStartTime());
            LogUtils.d(start.toString());
            CalendarDate end = DateUtil.parse(entity.getEndTime());
            DateItem dateItem = new DateItem(start, end);
            mPeriodList.add(dateItem);
        }

        // DataFragment receives a copy, so later edits to mPeriodList reach it only when upData
        // publishes a new copy.
        DataFragment.sPeriodList = new ArrayList<>(mPeriodList);
    }

    private void initDataPicker() {
        mDatePicker = new DatePicker(mActivity);
        DateWheelLayout wheelLayout = mDatePicker.getWheelLayout();
        // Year-month mode: the picked value only moves the calendar to that month through
        // onDatePicked.
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateFormatter(new WheelDateFormatter(2));
        wheelLayout.setDefaultValue(DateEntity.today());
        setWheelLayout(wheelLayout);
        mDatePicker.setOnDatePickedListener(this);
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        mDatePicker.setBackgroundResource(R.drawable.shape_picker_bg);
    }

    private void setWheelLayout(BaseWheelLayout wheelLayout) {
        wheelLayout.setVisibleItemCount(3);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(ContextCompat.getColor(mContext, R.color.picker_text));
        // Multiplying 16 by scaledDensity turns 16sp into pixels. For example, a scaledDensity of
        // 3 gives 48 px for both normal and selected text.
        wheelLayout.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.picker_text_selected));
    }

    private void initOptionData() {
        // Keys 0 to 3 correspond to flow, pain, colour and the love options. onOptionPicked writes
        // a choice to the record field with the same key.
        mSelectMap = new HashMap<>();
        String[] flowOptions = getResources().getStringArray(R.array.flow_options);
        mSelectMap.put(0, Arrays.asList(flowOptions));
        String[] painOptions = getResources().getStringArray(R.array.pain_options);
        mSelectMap.put(1, Arrays.asList(painOptions));
        String[] colorOptions = getResources().getStringArray(R.array.color_options);
        mSelectMap.put(2, Arrays.asList(colorOptions));
        String[] loveOptions = getResources().getStringArray(R.array.love_options);
        mSelectMap.put(3, Arrays.asList(loveOptions));
    }

    private void initOptionPicker() {
        mOptionPicker = new OptionPicker(mActivity);
        setWheelLayout(mOptionPicker.getWheelLayout());
        mOptionPicker.setOnOptionPickedListener(this);
        mOptionPicker.setBackgroundResource(R.drawable.shape_picker_bg);
    }

    /**
     * Rebuilds every calendar mark from scratch. Entries are keyed by Calendar.toString(), so
     * later puts override earlier ones on the same day. Actual period days are therefore written
     * last so they win over forecast and ovulation marks.
     */
    private void initCalendarData() {
        Map<String, Calendar> map = new HashMap<>();

        //初始化预测数据
        if (mPeriodList.size() >= 1) {
            DateItem dateItem = mPeriodList.get(mPeriodList.size() - 1);
            CalendarDate start = dateItem.start;
            String lastStartText = start.toString();
            // Reuses the year-month-day SimpleDateFormat from TimeUtils' per-thread cache,
            // creating and caching it on first use, so start.toString() can be parsed to
            // milliseconds.
            Map<String, SimpleDateFormat> formatMap = TimeUtils.SDF_CACHE.get();
            SimpleDateFormat format = formatMap.get("yyyy年MM月dd日");
            if (format == null) {
                format = new SimpleDateFormat("yyyy年MM月dd日");
                formatMap.put("yyyy年MM月dd日", format);
            }
            long startMillis;
            // Millisecond time of the latest period's start. The loop steps one cycle at a time
            // until it passes three years from today.
            startMillis = TimeUtils.string2Millis(lastStartText, format);
            long endMillis = DateEntity.yearOnFuture(3).toTimeInMillis();
            boolean isOne = true;
            // Each pass advances startMillis by mCycle days in ms. The 24L keeps the product in long, so
            // it does not overflow int.
            for (; startMillis < endMillis; startMillis += mCycle * 24L * 60 * 60 * 1000) {
                // On the first pass the inner loop breaks on its first day. It only stores start
                // plus mCycle as the next forecast day, so the recorded period itself gets no
                // forecast marks. Later passes mark mPeriodDuration days from each predicted
                // start. With a start of 1 January, a 28-day cycle and 5 days, the forecast day is
                // 29 January and the second pass marks 29 January to 2 February. If
                // mPeriodDuration is 0, no forecast day is set.
                for (int i = 0; i < mPeriodDuration; i++) {
                    CalendarDate calendarDate = start.plusDays(i);
                    if (isOne) {
                        mNextForecastDay = calendarDate.plusDays(mCycle);
                        // The same forecast day is shared with DataFragment.
                        DataFragment.sForecast = calendarDate.plusDays(mCycle);
                        isOne = false;
                        break;
                    }
                    Calendar calendarInfo = getSchemeCalendar(calendarDate.lunarDate.lunarYear.year, calendarDate.lunarDate.month, calendarDate.day, ContextCompat.getColor(mContext, R.color.calendar_period_text), "forecast");
                    map.put(calendarInfo.toString(), calendarInfo);
                }
                // The fertile window is 10 days starting 19 days before the next start, and the
                // sixth of them, 14 days before, is the ovulation day. For a next start of 29
                // January the window is 10 to 19 January, with ovulation on 15 January. It is
                // marked on every pass, including the first.
                CalendarDate startDate = start.plusDays(mCycle);
                CalendarDate calendarDate = startDate.plusDays(-14).plusDays(-5);
                for (int i = 0; i < 10; i++) {
                    CalendarDate day = calendarDate.plusDays(i);
                    String schemeText = "easy_pregnancy";
                    int bgColor = ContextCompat.getColor(mContext, R.color.calendar_fertile_text);
                    if (i == 5) {
                        schemeText = "ovulation_day";
                    }
                    Calendar calendarInfo = getSchemeCalendar(day.lunarDate.lunarYear.year, day.lunarDate.month, day.day, bgColor, schemeText);
                    map.put(calendarInfo.toString(), calendarInfo);
                }
                // Moves the working start one cycle ahead, in step with startMillis, so the next
                // pass marks the following cycle.
                start = start.plusDays(mCycle);
            }
        }

        for (int listPos = 0; listPos < mPeriodList.size(); listPos++) {
            DateItem dateItem = mPeriodList.get(listPos);
            CalendarDate start = dateItem.start;
            // Length of the period in days counted from start to end. The loop marks days + 1
            // dates, so 1 to 5 January gives 4 and five marks.
            long days = DateUtil.daysBetween(dateItem.end, start);
            LogUtils.d(days);
            for (int i = 0; i <= days; i++) {
                CalendarDate calendarDate = start.plusDays(i);
                String schemeText;
                // The first day gets the start label and the last day the end label. A one-day
                // period, where days is 0, gets only the start label because the first branch
                // wins.
                if (i == 0) {
                    schemeText = "menstrual_period_start";
                } else if (i == days) {
                    schemeText = "menstrual_period_end";
                } else {
                    schemeText = "menstrual_period";
                }
                //转calendarInfo
                Calendar calendarInfo = getSchemeCalendar(calendarDate.lunarDate.lunarYear.year, calendarDate.lunarDate.month, calendarDate.day, ContextCompat.getColor(mContext, R.color.calendar_period_text), schemeText);
                map.put(calendarInfo.toString(), calendarInfo);
            }
        }
        // Replaces the calendar's whole scheme map with the marks just built.
        mDataBinding.calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a date carrying a mark: the colour and the scheme text that names the kind of
        // mark.
        Calendar calendarInfo = new Calendar();
        calendarInfo.year = year;
        calendarInfo.month = month;
        calendarInfo.day = day;
        calendarInfo.schemeColor = color;
        calendarInfo.scheme = text;
        return calendarInfo;
    }

    /**
     * Returns an Integer tag as it is and parses a String tag. Any other tag, or a string that is
     * not a number, gives 0. For example "3" gives 3, and "x" gives 0 after printing the stack
     * trace.
     */
    private int getViewTag(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            return (int) tag;
        } else if (tag instanceof String) {
            int i = 0;
            try {
                i = Integer.parseInt((String) tag);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return i;
        }
        return 0;
    }

    /**
     * Handles the answer "yes" to the question onCalendarSelect showed for the selected day. With
     * no stage it starts a new period there. Otherwise it moves the current period's start or end
     * to that day.
     */
    private void clickYes() {
        int year = mDataBinding.calendarView.getSelectedCalendar().year;
        int month = mDataBinding.calendarView.getSelectedCalendar().month;
        int dayOfMonth = mDataBinding.calendarView.getSelectedCalendar().day;
        CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
        selYes();
        if (mType == null) {
            // A new period lasts mPeriodDuration days including its first day. For example, 5 days
            // from 10 January ends on 14 January.
            DateItem dateItem = new DateItem(selectedDate, selectedDate.plusDays(mPeriodDuration - 1));
            mPeriodList.add(dateItem);
            upData();
            showOptions();
            mType = Stage.start;
            // Re-sorts with comparator 0 and finds the new period by its start date. The search
            // records its index and the period that follows it, if any.
            Collections.sort(mPeriodList, new DateComparator(0));
            CalendarDate nextDate = null;
            int nextPos = 0;
            for (int j = 0; j < mPeriodList.size(); j++) {
                if (mPeriodList.get(j).start.toString().equals(selectedDate.toString())) {
                    // The new period is now the selected one, as mType says.
                    mCurPeriodListPos = j;
                    if (j < mPeriodList.size() - 1) {
                        nextPos = j + 1;
                        nextDate = mPeriodList.get(nextPos).start;
                    }
                }
            }
            // A following period that starts fewer than 6 days after the new period's end is
            // dropped. For example, an end of 14 January and a next start of 18 January give a gap
            // of 4, so that next period is removed.
            if (nextDate != null && nextPos != 0) {
                long gapDays = DateUtil.daysBetween(nextDate, dateItem.end);
                if (gapDays < 6) {
                    mPeriodList.remove(nextPos);
                    upData();
                }
            }
        } else {
            if (mPeriodList.size() != 0) {
                CalendarDate curPeriodEnd = mPeriodList.get(mCurPeriodListPos).end;
                CalendarDate startDate = mPeriodList.get(mCurPeriodListPos).start;
                // Offset of the selected day from the period's start. It is negative before the
                // start, so adding it to the start gives the selected day.
                long days = DateUtil.daysBetween(selectedDate, startDate);
                switch (mType) {
                    case beforeYouStart:
                        // Moving the start earlier is refused if the period would then span more
                        // than 20 days from the new start to the end. Otherwise the start becomes
                        // the selected day, for example 7 January for a period of 10 to 14
                        // January.
                        if (DateUtil.daysBetween(curPeriodEnd, selectedDate) > 20) {
                            ToastUtils.showShort(getString(R.string.period_too_long));
                            selNo();
                            return;
                        }
                        mPeriodList.get(mCurPeriodListPos).start = startDate.plusDays((int) days);
                        mType = Stage.start;
                        showOptions();
                        break;
                    case middle:
                        mType = Stage.end;
                        // Answering yes on a day inside the period shortens it so that it ends on
                        // that day.
                        mPeriodList.get(mCurPeriodListPos).end = selectedDate;
                        break;
                    case afterTheEnd:
                        // Extending the end is refused when the next period would start fewer than
                        // 6 days after the new end, or when the period would exceed 20 days from
                        // its start. Otherwise the end becomes the selected day.
                        if (mPeriodList.size() > mCurPeriodListPos + 1 && DateUtil.daysBetween(mPeriodList.get(mCurPeriodListPos + 1).start, selectedDate) < 6) {
                            selNo();
                            ToastUtils.showShort(getString(R.string.end_too_close_to_next));
                            return;
                        }
                        if (DateUtil.daysBetween(selectedDate, startDate) > 20) {
                            ToastUtils.showShort(getString(R.string.period_too_long));
                            selNo();
                            return;
                        }
                        showOptions();
                        mType = Stage.end;
                        mPeriodList.get(mCurPeriodListPos).end = startDate.plusDays((int) days);
                        break;
                }
                // Runs for every stage, including start and end, whose cases change nothing, so
                // the marks always reflect the list.
                upData();
            }
        }
    }

    /**
     * Re-sorts the list, publishes a fresh copy to DataFragment, and clears the calendar's scheme
     * map and the selected day's own mark so no stale mark survives. initCalendarData then writes
     * the new marks.
     */
    private void upData() {
        Collections.sort(mPeriodList, new DateComparator(1));
        DataFragment.sPeriodList = new ArrayList<>(mPeriodList);
        //清除标记并刷新日历
        CalendarView calendarView = mDataBinding.calendarView;
        CalendarViewDelegate config = calendarView.mDelegate;
        config.schemeDatesMap = null;
        Calendar selectedCalendar = config.selectedCalendar;
        selectedCalendar.scheme = "";
        selectedCalendar.schemeColor = 0;
        calendarView.mYearViewPager.update();
        calendarView.mMonthPager.c();
        calendarView.mWeekPager.b();
        initCalendarData();
    }

    private void changeToStart() {
        mDataBinding.periodStateText.setText(getString(R.string.period_started_question));
        selYes();
    }

    private void changeToEnd() {
        mDataBinding.periodStateText.setText(getString(R.string.period_ended_question));
        selYes();
    }

    /**
     * Handles the answer "no". It does nothing further when there is no stage or no period. Stages
     * other than start and end keep only the "no" highlight.
     */
    private void clickNo() {
        selNo();
        int year = mDataBinding.calendarView.getSelectedCalendar().year;
        int month = mDataBinding.calendarView.getSelectedCalendar().month;
        int dayOfMonth = mDataBinding.calendarView.getSelectedCalendar().day;
        if (mType == null || mPeriodList.size() == 0) {
            return;
        }
        switch (mType) {
            case end:
                // "No" on an end day is not accepted: the highlight flips back to yes and a hint
                // is shown.
                selYes();
                ToastUtils.showShort(getString(R.string.end_day_no_hint));
                break;
            case start:
                // "No" on a start day deletes the period that starts there, clears the stage and
                // hides the option rows.
                CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
                for (int i = 0; i < mPeriodList.size(); i++) {
                    long days = DateUtil.daysBetween(selectedDate, mPeriodList.get(i).start);
                    if (days == 0) {
                        mPeriodList.remove(i);
                        break;
                    }
                }
                upData();
                mType = null;
                hideOptions();
                break;
        }
    }

    private void selYes() {
        // Exactly one of the two answer views is highlighted; a background resource of 0 clears
        // the other.
        mDataBinding.yesView.setBackgroundResource(R.color.yes_no_selected);
        mDataBinding.noView.setBackgroundResource(0);
    }

    private void selNo() {
        mDataBinding.yesView.setBackgroundResource(0);
        mDataBinding.noView.setBackgroundResource(R.color.yes_no_selected);
    }

    private void showOptions() {
        // The three option rows are shown only while the selected day is a period's start, middle
        // or end.
        mDataBinding.optionView1.setVisibility(View.VISIBLE);
        mDataBinding.optionView2.setVisibility(View.VISIBLE);
        mDataBinding.optionView3.setVisibility(View.VISIBLE);
    }

    private void hideOptions() {
        mDataBinding.optionView1.setVisibility(View.GONE);
        mDataBinding.optionView2.setVisibility(View.GONE);
        mDataBinding.optionView3.setVisibility(View.GONE);
    }

    /**
     * Rewrites the whole table: all rows are deleted inside a transaction, then one row is
     * inserted per list entry, so the table mirrors mPeriodList.
     */
    private void savePeriod() {
        PeriodDao periodDao = DatabaseHelper.getInstance().database.periodDao();
        RoomDatabase database = periodDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteAllStatement = periodDao.deleteStatement;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
        List<PeriodEntity> periods = new ArrayList<>();
        for (DateItem dateItem : mPeriodList) {
            String startTime = dateItem.start.toString();
            String endTime = dateItem.end.toString();
            PeriodEntity entity = new PeriodEntity(startTime, endTime);
            periods.add(entity);
        }
        periodDao.insert(periods);
    }

    /**
     * Saves mRecord under the id of the selected day and redraws the record panel from it. Every
     * input handler calls this after changing mRecord.
     */
    private void upDateRecord() {
        int year = mDataBinding.calendarView.getSelectedCalendar().year;
        int month = mDataBinding.calendarView.getSelectedCalendar().month;
        int day = mDataBinding.calendarView.getSelectedCalendar().day;
        //校验日期并生成记录id
        if (day < 1) {
            throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, day));
        }
        LunarDate lunarDate = new LunarDate();
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException(String.format("illegal solar month: %d", month));
        }
        LunarYear lunarYear = new LunarYear();
        if (year < 1 || year > 9999) {
            throw new IllegalArgumentException(String.format("illegal solar year: %d", year));
        }
        lunarYear.year = year;
        lunarDate.lunarYear = lunarYear;
        lunarDate.month = month;
        if (1582 == year && 10 == month) {
            if (day > 4 && day < 15 || day > 31) {
                throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, day));
            }
        } else {
            int maxDay;
            if (1582 == year && 10 == month) {
                maxDay = 21;
            } else {
                maxDay = LunarDate.DAYS[month - 1];
                // February gets a 29th day under the Julian rule before 1600 and the Gregorian
                // rule after. For example, 1900 is divisible by 100 but not by 400 and gets 28
                // days, while 2000 gets 29.
                if (2 == month && (year < 1600 ? year % 4 == 0 : year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
                    maxDay++;
                }
            }
            if (day > maxDay) {
                throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, day));
            }
        }
        // Record id built from the date object's string and the name for the day of the month.
        // onCalendarSelect builds it the same way, so both find the same row.
        String id = lunarDate + CalendarDate.NAMES[day - 1];
        CalendarDao_Impl calendarDao = (CalendarDao_Impl) DatabaseHelper.getInstance().database.calendarDao();
        DailyRecord dailyRecord = calendarDao.queryRecord(id);
        // With no record loaded, a new one holding only the id is inserted. Otherwise every field
        // of mRecord is copied onto the row queried for this id, which is then updated.
        if (mRecord == null) {
            mRecord = new DailyRecord();
            mRecord.time = id;
            calendarDao.insert(mRecord);
        } else {
            dailyRecord.flow = mRecord.flow;
            dailyRecord.pain = mRecord.pain;
            dailyRecord.color = mRecord.color;
            dailyRecord.colorI = mRecord.colorI;
            dailyRecord.loveLove = mRecord.loveLove;
            dailyRecord.bodyTemperature = mRecord.bodyTemperature;
            dailyRecord.weight = mRecord.weight;
            dailyRecord.mood = mRecord.mood;
            dailyRecord.habits = mRecord.habits;
            dailyRecord.remarks = mRecord.remarks;
            calendarDao.update(dailyRecord);
        }
        mDataBinding.firstQuantityView.setSelectQuantity(mRecord.flow);
        mDataBinding.secondQuantityView.setSelectQuantity(mRecord.pain);
        mDataBinding.thirdOptionText.setText(mRecord.color);
        mDataBinding.fourthOptionText.setText(mRecord.loveLove);
        mDataBinding.bodyTemperatureText.setText(mRecord.bodyTemperature);
        mDataBinding.weightText.setText(mRecord.weight);
        mDataBinding.remarksText.setText(mRecord.remarks);
        // A mood icon is selected when its tag equals the stored mood, and a habit icon when its
        // tag occurs in the habits string.
        for (int i = 0; i < mDataBinding.moodLayout.getChildCount(); i++) {
            View childAt = mDataBinding.moodLayout.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                childAt.setSelected(getViewTag(childAt) == mRecord.mood);
            }
        }
        for (int i = 0; i < mDataBinding.habitsLayout.getChildCount(); i++) {
            View childAt = mDataBinding.habitsLayout.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                String tag = (String) childAt.getTag();
                childAt.setSelected(mRecord.habits.contains(tag));
            }
        }
    }

    private void showHabits(int tag) {
        // Only tags 1 to 5 map to a background, for example tag 3 to toast_habit3. Other tags show
        // no toast.
        if (tag > 0 && tag <= mToastHabitsBg.size()) {
            mToastUtils.mBgResource = mToastHabitsBg.get(tag - 1);
            ToastUtils.show(" ", Toast.LENGTH_SHORT, mToastUtils);
        }
    }

    private void showMood(int tag) {
        if (tag > 0 && tag <= mToastMoodBg.size()) {
            mToastUtils.mBgResource = mToastMoodBg.get(tag - 1);
            ToastUtils.show(" ", Toast.LENGTH_SHORT, mToastUtils);
        }
    }

    private void showOptionPicker(View v) {
        mOptionTag = getViewTag(v);
        // The list's first element becomes the title and the remaining elements the choices, so
        // picker indexes are one less than the stored values. Nothing opens if the tag has no
        // list.
        List<String> optionList = mSelectMap.get(mOptionTag);
        if (optionList != null && optionList.size() != 0) {
            mOptionPicker.setTitle(optionList.get(0));
            mOptionPicker.setData(optionList.subList(1, optionList.size()));
            mOptionPicker.show();
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Jumps the calendar to the month picked in the year-month picker.
        mDataBinding.calendarView.scrollToCalendar(year, month, day, true);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Loads the selected day's record, then classifies the day against each period in list order,
     * and the first match wins. Let days be the offset of the selected day from the start, and
     * rang the period's length. For a period of 10 to 14 January (rang 4): 4 to 9 January are
     * before the start, 10 is the start, 11 to 13 are the middle, 14 is the end, and 15 to 18 are
     * after the end.
     */
    @Override
    public void onCalendarSelect(Calendar calendarInfo, boolean isClick) {
        int year = calendarInfo.year;
        int month = calendarInfo.month;
        int dayOfMonth = calendarInfo.day;
        //校验日期并生成记录id
        if (dayOfMonth < 1) {
            throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, dayOfMonth));
        }
        LunarDate lunarDate = new LunarDate();
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException(String.format("illegal solar month: %d", month));
        }
        LunarYear lunarYear = new LunarYear();
        if (year < 1 || year > 9999) {
            throw new IllegalArgumentException(String.format("illegal solar year: %d", year));
        }
        lunarYear.year = year;
        lunarDate.lunarYear = lunarYear;
        lunarDate.month = month;
        if (1582 == year && 10 == month) {
            if (dayOfMonth > 4 && dayOfMonth < 15 || dayOfMonth > 31) {
                throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, dayOfMonth));
            }
        } else {
            int maxDay;
            if (1582 == year && 10 == month) {
                maxDay = 21;
            } else {
                maxDay = LunarDate.DAYS[month - 1];
                if (2 == month && (year < 1600 ? year % 4 == 0 : year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
                    maxDay++;
                }
            }
            if (dayOfMonth > maxDay) {
                throw new IllegalArgumentException(String.format("illegal solar day: %d-%d-%d", year, month, dayOfMonth));
            }
        }
        CalendarDao calendarDao = DatabaseHelper.getInstance().database.calendarDao();
        // Same id construction as upDateRecord, so the record loaded here is the one that later
        // edits save.
        String id = lunarDate + CalendarDate.NAMES[dayOfMonth - 1];
        mRecord = ((CalendarDao_Impl) calendarDao).queryRecord(id);
        upDateRecord();

        // With no recorded periods, no stage applies and the option rows are hidden.
        if (mPeriodList.size() == 0) {
            mType = null;
            hideOptions();
            return;
        }
        CalendarDate selectedDate = new CalendarDate(year, month, dayOfMonth);
        boolean isState = false;
        for (int i = 0; i < mPeriodList.size(); i++) {
            long days = DateUtil.daysBetween(selectedDate, mPeriodList.get(i).start);
            long rang = DateUtil.daysBetween(mPeriodList.get(i).end, mPeriodList.get(i).start);
            if (days == 0) {
                isState = true;
                mCurPeriodListPos = i;
                mType = Stage.start;
                break;
            } else if (days == rang) {
                isState = true;
                mCurPeriodListPos = i;
                mType = Stage.end;
                break;
            } else if (days > -7 && days < 0) {
                isState = true;
                mCurPeriodListPos = i;
                mType = Stage.beforeYouStart;
                break;
            } else if (days > 0 && days < rang) {
                isState = true;
                mCurPeriodListPos = i;
                mType = Stage.middle;
                break;
            } else if (days > rang - 1 && days < rang + 5) {
                isState = true;
                mCurPeriodListPos = i;
                mType = Stage.afterTheEnd;
                break;
            }
        }
        if (!isState) {
            mType = null;
            mCurPeriodListPos = -1;
        }
        LogUtils.d(mType + "--------" + mCurPeriodListPos);
        if (mType == null) {
            hideOptions();
            changeToStart();
            selNo();
            return;
        }
        // Sets the question and the default answer. The start and end days ask their question with
        // "yes" highlighted. Middle and after-end days ask whether the period ended, and the days
        // before the start ask whether it started, both with "no" highlighted.
        switch (mType) {
            case middle:
            case afterTheEnd:
                changeToEnd();
                selNo();
                break;
            case end:
                changeToEnd();
                break;
            case start:
                changeToStart();
                break;
            default:
                changeToStart();
                selNo();
                break;
        }
        switch (mType) {
            case start:
            case end:
            case middle:
                showOptions();
                break;
            default:
                hideOptions();
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        mDataBinding.dateText.setText(getString(R.string.year_month, year, month));
        // Keeps the date picker's default on the month shown in the calendar.
        mDatePicker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, 0));
    }

    @Override
    public void onInputText(InputType inputType, String inputText) {
        // The input dialog reports weight as one type; every other type is stored as body
        // temperature.
        if (inputType == InputType.weight) {
            mRecord.weight = inputText;
        } else {
            mRecord.bodyTemperature = inputText;
        }
        upDateRecord();
    }

    @Override
    public void onInputText(String inputText) {
        mRecord.remarks = inputText;
        upDateRecord();
    }

    @Override
    public void onOptionPicked(int index, Object item) {
        String itemStr = (String) item;
        // Stored values count from 1, so the picker's first choice is saved as 1.
        int index2 = index + 1;
        switch (mOptionTag) {
            case 0:
                mDataBinding.firstQuantityView.setSelectQuantity(index2);
                mRecord.flow = index2;
                break;
            case 1:
                mDataBinding.secondQuantityView.setSelectQuantity(index2);
                mRecord.pain = index2;
                break;
            case 2:
                mDataBinding.thirdOptionText.setText(itemStr);
                mRecord.color = itemStr;
                mRecord.colorI = index2;
                break;
            case 3:
                mDataBinding.fourthOptionText.setText(itemStr);
                mRecord.loveLove = itemStr;
                break;
        }
        upDateRecord();
    }

    /**
     * Dispatches taps by view id. The default label sits among the cases but still runs only for
     * ids that no case lists, which are the habit icons.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMood1:
            case R.id.ivMood2:
            case R.id.ivMood3:
            case R.id.ivMood4:
            case R.id.ivMood5:
                // A mood tap stores the icon's tag as the mood, saves the record and shows that
                // mood's toast.
                int moodTag = getViewTag(v);
                mRecord.mood = moodTag;
                upDateRecord();
                showMood(moodTag);
                break;
            default:
                // Habit tags are toggled within one string: a tag already present is removed
                // wherever it occurs, and a missing tag is appended with its toast. For example,
                // "13" plus a tap on "2" gives "132", and a tap on "1" then gives "32".
                String habits = mRecord.habits;
                String viewTag = (String) v.getTag();
                if (habits.contains(viewTag)) {
                    habits = habits.replaceAll(viewTag, "");
                } else {
                    habits = habits + viewTag;
                    showHabits(getViewTag(v));
                }
                mRecord.habits = habits;
                upDateRecord();
                break;
            case R.id.llBodyTemperature:
                mInputDialog.showBodyTemperature();
                break;
            case R.id.llBloodPressure:
                // The four option rows share showOptionPicker; each row's tag selects its list in
                // mSelectMap.
                showOptionPicker(v);
                break;
            case R.id.llMedicalIntervention:
                showOptionPicker(v);
                break;
            case R.id.llPulse:
                showOptionPicker(v);
                break;
            case R.id.llWeight:
                mInputDialog.showWeight();
                break;
            case R.id.ivTime:
                mDatePicker.show();
                break;
            case R.id.llDuration:
                showOptionPicker(v);
                break;
            case R.id.llOtherRemind:
                mRemarksDialog.show(mRecord.remarks);
                break;
            //例假是
            case R.id.tvYes:
                // The answer always applies to the day currently selected in the calendar.
                clickYes();
                break;
            //例假否
            case R.id.tvNo:
                clickNo();
                break;
            //名词说明
            case R.id.ivIntroduced:
                startActivity(NounDescriptionActivity.class);
                break;
        }
    }
}
