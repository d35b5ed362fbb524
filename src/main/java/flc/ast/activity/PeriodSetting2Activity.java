/*
 * Edits stored cycle settings: start date, cycle length and period length, each chosen from a
 * wheel-picker dialog opened by tapping its row. Every pick is written at once to SPUtil
 * preferences under the_first_time, menstrual_cycle or period_duration, and shown in its row.
 * initView reads the two stored numbers to fill the rows. The complete button schedules a
 * CompleteTask on a Handler to run 200 ms later.
 */
package flc.ast.activity;

import task.CompleteTask;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPeriodSettings2Binding;
import flc.ast.view.MyTitleView;

import formatter.WheelDateFormatter;

import app.setting.picker.ActivityNumberListener;
import app.setting.picker.PickerNumberFormatter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PeriodSetting2Activity extends BaseAc<ActivityPeriodSettings2Binding> implements OnDatePickedListener, OnNumberPickedListener {

    private DatePicker mDatePicker;
    private NumberPicker mCyclePicker;
    private NumberPicker mDurationPicker;
    private String mYearMonthDay;//初次经期
    /**
     * Hold the values read in initView; later picks update preferences and row text but not these
     * two fields.
     */
    private int mCycle;
    private int mPeriodDuration;
    /**
     * Set only by onNumberPickedDuration.
     */
    private int mDuration;

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_period_settings2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5);
        mDataBinding.rlCycle.setOnClickListener(this);
        mDataBinding.rlLength.setOnClickListener(this);
        mDataBinding.rlStartTime.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
        initDataPicker();
        initCyclePicker();
        initDurationPicker();

        // With no stored value the key yields 0, so the row shows 0 followed by the day suffix.
        mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
        mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);

        mDataBinding.tvCycle.setText(mCycle + getString(R.string.int_day));
        mDataBinding.tvLength.setText(mPeriodDuration + getString(R.string.int_day));
    }

    @Override
    public void initData() {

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

    private void complete() {
        Handler handler = new Handler();
        // The no-argument Handler binds to the looper of the calling UI thread; the task receives
        // this activity and the value 6.
        handler.postDelayed(new CompleteTask(this, 6), 200);
    }

    private void initDataPicker() {
        mDatePicker = new DatePicker(this);
        DateWheelLayout wheelLayout = mDatePicker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateFormatter(new WheelDateFormatter(2));
        // Dates run from 1 January 2023 to three years ahead; the null default is replaced by
        // today on the next line.
        wheelLayout.setRange(
                DateEntity.target(2023, 1, 1),
                DateEntity.yearOnFuture(3),
                null
        );
        wheelLayout.setDefaultValue(DateEntity.today());
        setWheelLayout(wheelLayout);
        mDatePicker.setOnDatePickedListener(this);
        // Keeps the chosen month and day when the year or month wheel changes, instead of
        // resetting them.
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        setBackgroundResource(mDatePicker);
    }

    private void initCyclePicker() {
        NumberPicker picker = new NumberPicker(this);
        // Only this cycle picker uses the activity as its listener, so onNumberPicked always
        // carries a cycle value; the duration picker goes through ActivityNumberListener.
        picker.setOnNumberPickedListener(this);
        setBackgroundResource(picker);
        picker.setFormatter(new PickerNumberFormatter(this, 0));
        // Cycle lengths run from 17 to 60 days in steps of 1, opening on 28.
        picker.setRange(17, 60, 1);
        picker.setDefaultValue(28);
        picker.setTitle(getString(R.string.menstrual_cycle));
        setWheelLayout(picker.getWheelLayout());
        mCyclePicker = picker;
    }

    private void initDurationPicker() {
        NumberPicker picker = new NumberPicker(this);
        // Wraps this activity with the value 0, where PeriodSettingActivity passes 1.
        picker.setOnNumberPickedListener(new ActivityNumberListener(this,0));
        setBackgroundResource(picker);
        picker.setFormatter(new PickerNumberFormatter(this, 1));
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
        // Wheel sizes take pixels, so 16 times scaledDensity gives 16 sp; at scaledDensity 3 that
        // is 48 px.
        view.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        view.setSelectedTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        view.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.green));
    }

    private void setBackgroundResource(BaseDialog view) {
        view.setBackgroundResource(R.drawable.shape_picker_bg);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Builds two forms of the same date: dash-separated for display, and one with a unit
        // character after year, month and day for storage. For example, 2023, 3, 5 shows as
        // 2023-3-5.
        String yearMonthDay = year + "-" + month + "-" + day;
        String yearMonthDay2 = year + "\u5e74" + month + "\u6708" + day + "\u65e5";
        mDataBinding.tvStartTime.setText(yearMonthDay);
        SPUtil.putString(mContext, "the_first_time", yearMonthDay2);
        mYearMonthDay = yearMonthDay2;
    }

    @Override
    public void onNumberPicked(int position, Number item) {
        mDataBinding.tvCycle.setText(item + getString(R.string.int_day));
        // The cast unboxes through Integer, so a picked Number that is not an Integer throws
        // ClassCastException.
        SPUtil.putInt(mContext, "menstrual_cycle", (int) item);
    }

    /**
     * Public and not an interface method; handles a duration pick by updating the row, the
     * preference and mDuration.
     */
    public void onNumberPickedDuration(int position, Number item) {
        mDataBinding.tvLength.setText(item + getString(R.string.int_day));
        SPUtil.putInt(mContext, "period_duration", (int) item);
        mDuration=(int) item;
    }
}
