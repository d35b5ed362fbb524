/*
 * Sets up a cycle record: the user picks a start date, cycle length and period length from
 * wheel-picker dialogs opened by their rows. initData writes defaults (cycle 28, duration 5 and
 * today's date) to SPUtil preferences and shows today's date. Each later pick overwrites the
 * matching preference and row text. On complete, if all three rows have text, it opens
 * HomeActivity and inserts one PeriodEntity built from the start date and duration through
 * PeriodDao.
 */
package flc.ast.activity;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.ActivityPeriodSettingsBinding;
import flc.ast.view.MyTitleView;

import date.CalendarDate;

import formatter.WheelDateFormatter;

import app.setting.picker.ActivityNumberListener;
import app.setting.picker.PickerTextFormatter;

import stark.common.basic.utils.SPUtil;

import app.db.DateUtil;
import app.db.DatabaseHelper;
import app.db.PeriodDao;

public class PeriodSettingActivity extends BaseAc<ActivityPeriodSettingsBinding> implements OnDatePickedListener, OnNumberPickedListener {

    private DatePicker mDatePicker;
    private NumberPicker mCyclePicker;
    private NumberPicker mDurationPicker;
    /**
     * Set by initData and onDatePicked in the unit-character form, which complete parses.
     */
    private String mYearMonthDay;//初次经期
    /**
     * Starts at 5, matching the period_duration default in initData; the duration picker opens on
     * 6, but only a pick changes this value.
     */
    private int mDuration=5;

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_period_settings;
    }

    @Override
    public void initView() {
        mDataBinding.rlCycle.setOnClickListener(this);
        mDataBinding.rlLength.setOnClickListener(this);
        mDataBinding.rlStartTime.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
        initDataPicker();
        initCyclePicker();
        initDurationPicker();
    }

    @Override
    public void initData() {
        // Runs each time data is initialised and overwrites any earlier stored cycle and duration.
        SPUtil.putInt(mContext, "menstrual_cycle", 28);
        SPUtil.putInt(mContext, "period_duration", 5);
        DateEntity today = DateEntity.today();
        int year = today.getYear();
        int month = today.getMonth();
        int day = today.getDay();
        // Uses the same two date forms as onDatePicked, seeding mYearMonthDay so complete works
        // without opening the date picker.
        String yearMonthDay = year + "-" + month + "-" + day;
        String yearMonthDay2 = year + "\u5e74" + month + "\u6708" + day + "\u65e5";
        mDataBinding.tvStartTime.setText(yearMonthDay);
        SPUtil.putString(mContext, "the_first_time", yearMonthDay2);
        mYearMonthDay = yearMonthDay2;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlStartTime:
                mDatePicker.show();
                break;
            case R.id.rlCycle:
                mCyclePicker.show();
                break;
            case R.id.rlLength:
                mDurationPicker.show();
                break;
            case R.id.tvComplete:
                complete();
                break;
        }
    }

    private void complete(){
        String startDateText = mDataBinding.tvStartTime.getText().toString().trim();
        String cycleText = mDataBinding.tvCycle.getText().toString().trim();
        String lengthText = mDataBinding.tvLength.getText().toString().trim();
        // Only emptiness is checked; the row contents are not parsed or validated here.
        if (TextUtils.isEmpty(startDateText)||TextUtils.isEmpty(cycleText)||TextUtils.isEmpty(lengthText)){
            ToastUtils.showShort(getString(R.string.input_empty));
            return;
        }
        startActivity(HomeActivity.class);
        // Parses the stored unit-character form, not the dash form shown in tvStartTime.
        CalendarDate startDate = DateUtil.parse(mYearMonthDay);
        // End is inclusive, hence mDuration - 1: 2023-3-5 with 5 days ends on 2023-3-9.
        PeriodEntity periodEntity = new PeriodEntity(startDate.toString(), startDate.plusDays(mDuration - 1).toString());
        // Reaches the DAO through the shared DatabaseHelper instance.
        PeriodDao periodDao = DatabaseHelper.getInstance().database.periodDao();
        periodDao.insert(periodEntity);
    }

    private void initDataPicker() {
        mDatePicker = new DatePicker(this);
        DateWheelLayout wheelLayout = mDatePicker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateFormatter(new WheelDateFormatter(2));
        // Dates run from 1 January 2023 to three years ahead; today replaces the null default just
        // below.
        wheelLayout.setRange(
                DateEntity.target(2023, 1, 1),
                DateEntity.yearOnFuture(3),
                null
        );
        wheelLayout.setDefaultValue(DateEntity.today());
        setWheelLayout(wheelLayout);
        mDatePicker.setOnDatePickedListener(this);
        // Keeps month and day when the year or month wheel changes, instead of resetting them.
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        setBackgroundResource(mDatePicker);
    }

    private void initCyclePicker() {
        NumberPicker picker = new NumberPicker(this);
        // Only the cycle picker uses this activity as its listener, so onNumberPicked handles
        // cycle values only.
        picker.setOnNumberPickedListener(this);
        setBackgroundResource(picker);
        picker.setFormatter(new PickerTextFormatter(this, 0));
        // Cycle lengths run from 17 to 60 days in steps of 1, opening on 28.
        picker.setRange(17, 60, 1);
        picker.setDefaultValue(28);
        picker.setTitle(getString(R.string.menstrual_cycle));
        setWheelLayout(picker.getWheelLayout());
        mCyclePicker = picker;
    }

    private void initDurationPicker() {
        NumberPicker picker = new NumberPicker(this);
        // Wraps this activity with the value 1, where PeriodSetting2Activity passes 0.
        picker.setOnNumberPickedListener(new ActivityNumberListener(this,1));
        setBackgroundResource(picker);
        picker.setFormatter(new PickerTextFormatter(this, 1));
        // Period lengths run from 3 to 15 days, opening on 6.
        picker.setRange(3, 15, 1);
        picker.setDefaultValue(6);
        picker.setTitle(getString(R.string.period_length));
        setWheelLayout(picker.getWheelLayout());
        mDurationPicker = picker;
    }

    private void setWheelLayout(BaseWheelLayout view) {
        view.setVisibleItemCount(3);
        ContextCompat.getColor(mContext, R.color.black);
        view.setCurtainEnabled(false);
        view.setIndicatorEnabled(false);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.black3));
        // Sizes are in pixels: 16 times scaledDensity is 16 sp, which is 48 px at scaledDensity 3.
        view.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        view.setSelectedTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        view.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.green));
    }

    private void setBackgroundResource(BaseDialog view) {
        view.setBackgroundResource(R.drawable.shape_picker_bg);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Display uses dashes and storage uses the unit-character form. For example, picking 2023,
        // 3, 5 shows 2023-3-5 and becomes the start date used by complete.
        String yearMonthDay = year + "-" + month + "-" + day;
        String yearMonthDay2 = year + "\u5e74" + month + "\u6708" + day + "\u65e5";
        mDataBinding.tvStartTime.setText(yearMonthDay);
        SPUtil.putString(mContext, "the_first_time", yearMonthDay2);
        mYearMonthDay = yearMonthDay2;
    }

    @Override
    public void onNumberPicked(int position, Number item) {
        mDataBinding.tvCycle.setText(item + getString(R.string.int_day));
        // The cast unboxes through Integer, so a non-Integer Number would throw
        // ClassCastException.
        SPUtil.putInt(mContext, "menstrual_cycle", (int) item);
    }

    public void onNumberPickedDuration(int position, Number item) {
        mDataBinding.tvLength.setText(item + getString(R.string.int_day));
        SPUtil.putInt(mContext, "period_duration", (int) item);
        // This value, not the stored preference, sets the entry's length in complete.
        mDuration=(int) item;
    }
}
