/*
 * Shows a details screen whose period-number and forecast texts come from two static strings, plus
 * a vertical GuideAdapter list filled with the integers 0 to 5. Tapping the period-number text
 * opens PhysiologyActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GuideAdapter;
import flc.ast.databinding.ActivityDetailsBinding;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {
    /**
     * Static hand-off from the caller, read once in initView, so both must be set before this
     * activity starts; later changes do not reach the shown text.
     */
    public static String sPeriodNo;
    public static String sEndOfForecast;


    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5);
        mDataBinding.tvPeriodNo.setText(sPeriodNo);
        mDataBinding.tvEndOfForecast.setText(sEndOfForecast);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new GuideAdapter();
        mDataBinding.rvGuide.setAdapter(adapter);
        mDataBinding.rvGuide.setLayoutManager(new LinearLayoutManager(mContext));
        // The list data are only the indices 0 to 5; what each row shows is up to GuideAdapter.
        for (int i = 0; i < 6; i++) {
            adapter.addData(i);
        }
        mDataBinding.tvPeriodNo.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only tvPeriodNo registers this activity as its click listener here, so no id check is
        // made.
        startActivity(PhysiologyActivity.class);
    }
}
