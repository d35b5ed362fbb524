/*
 * Lists either the hot or the new resource list, depending on the static sTitle, which must be set
 * before this activity starts. initView compares sTitle with the hot-list string to pick one of
 * two adapters. initData fetches from the matching tag endpoint with parameters 0 and 20, sorts
 * the result with ResListComparator and hands it to that adapter. Tapping a row opens its URL in a
 * web view, and the search button opens SearchActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreHotAdapter;
import flc.ast.adapter.MoreNewAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import hfel.jqys.moxk.R;

import java.util.Collections;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBeanExtraData;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    /**
     * Static and read in initView, so it has to be assigned before launch. A null value fails at
     * the equals call.
     */
    public static String sTitle;
    boolean mIsHotList;
    private MoreHotAdapter mMoreHotAdapter;
    private MoreNewAdapter mMoreNewAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.titleText.setText(sTitle);
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));

        // Any title other than the hot-list string selects the new list and its adapter.
        mIsHotList = sTitle.equals(getString(R.string.hot_broadcast_list));
        if (mIsHotList) {
            mMoreHotAdapter = new MoreHotAdapter();
            mDataBinding.recycleList.setAdapter(mMoreHotAdapter);
        } else {
            mMoreNewAdapter = new MoreNewAdapter();
            mDataBinding.recycleList.setAdapter(mMoreNewAdapter);
        }

        if (mIsHotList) {
            mMoreHotAdapter.setOnItemClickListener(this);
        } else {
            mMoreNewAdapter.setOnItemClickListener(this);
        }

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.searchButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (mIsHotList) {
            // Each branch differs only in its tag endpoint. The callback then picks the adapter
            // again from mIsHotList.
            StkResApiUtil.getStkResMovieComment(this, "http://res.example/api/tag/getTagResourceList/mK4V8x6ofIk",
                StkResApi.createParamMap(0, 20), false, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        // Cast before the success check. On failure the list goes unused and only
                        // the message is shown.
                        List list = (List) obj;
                        if (success) {
                            // The comparator receives the callback object as its argument, not the
                            // activity.
                            Collections.sort(list, new ResListComparator(this));
                            (mIsHotList ? mMoreHotAdapter : mMoreNewAdapter).setList(list);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
        } else {
            StkResApiUtil.getStkResMovieComment(this, "http://res.example/api/tag/getTagResourceList/H7MZfSihuPo",
                StkResApi.createParamMap(0, 20), false, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object obj) {
                        List list = (List) obj;
                        if (success) {
                            Collections.sort(list, new ResListComparator(this));
                            (mIsHotList ? mMoreHotAdapter : mMoreNewAdapter).setList(list);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are cast to StkResBeanExtraData, so both adapters must hold that type. The item's
        // URL and name open in BaseWebviewActivity.
        StkResBeanExtraData resBeanExtraData = (StkResBeanExtraData) adapter.getItem(position);
        //页面 html
        BaseWebviewActivity.open(mContext, resBeanExtraData.getUrl(), resBeanExtraData.getName());
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too fast, so back and search do not fire twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Reached for non-back clicks passed on by onClick.
        if (view.getId() == R.id.ivSearch) {
            startActivity(SearchActivity.class);
        }
    }
}
