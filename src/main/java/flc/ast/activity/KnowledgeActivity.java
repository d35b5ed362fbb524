/*
 * Displays one question and answer passed in through the static sTitle and sAnswer fields, with
 * the title in the title bar and the answer in the body. Two icons copy the answer to the
 * clipboard as plain text or share it as text.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityKnowledgeBinding;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class KnowledgeActivity extends BaseAc<ActivityKnowledgeBinding> {
    /**
     * Start as empty strings and are read in initView and on each click, so the caller sets them
     * before launching this screen.
     */
    public static String sTitle = "";
    public static String sAnswer = "";

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_knowledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5);
        mDataBinding.titleView.setTvTitle(sTitle);
        mDataBinding.tvAnswer.setText(sAnswer);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCopy:
                // The clip is labelled with the app's package name, and its text is the current
                // sAnswer.
                ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), sAnswer));
                ToastUtils.showShort(getString(R.string.copy_success));
                break;
            case R.id.ivShare:
                IntentUtil.shareText(mContext, sAnswer);
                break;
        }
    }
}
