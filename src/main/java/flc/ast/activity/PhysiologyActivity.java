/*
 * Static content screen: it supplies its layout and title bar to BaseAc, hands the whole container
 * to statEvent1 and the content container to statEvent5 of EventStatProxy, and loads no data.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhysiologyBinding;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;

public class PhysiologyActivity extends BaseAc<ActivityPhysiologyBinding> {
    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_physiology;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.contentContainer);
    }

    @Override
    public void initData() {

    }
}
