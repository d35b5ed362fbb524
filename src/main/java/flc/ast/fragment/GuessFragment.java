/*
 * Page fragment that registers two event-stat layouts when its view is set up and opens one of two
 * guessing activities when a tab is clicked. It loads no data of its own.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.Guess4TvActivity;
import flc.ast.activity.GuessActorActivity;
import flc.ast.databinding.FragmentGuessBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Layout);

        mDataBinding.tab1View.setOnClickListener(this);
        mDataBinding.tab2View.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void onClickCallback(View view) {
        Class<? extends Activity> cls;
        // The clicked view's id picks the target: ivTab1 starts Guess4TvActivity and ivTab2 starts
        // GuessActorActivity. Any other id returns without starting anything.
        switch (view.getId()) {
            case R.id.ivTab1:
                cls = Guess4TvActivity.class;
                break;
            case R.id.ivTab2:
                cls = GuessActorActivity.class;
                break;
            default:
                return;
        }
        startActivity(cls);
    }

    @Override
    public void initData() {

    }
}
