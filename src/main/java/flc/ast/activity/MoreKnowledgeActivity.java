/*
 * Lists sixteen expandable question rows backed by the parallel string-array resources title and
 * answer, indexed by row position. The expand, copy and share icons on each row are registered as
 * child click views, and onItemClickCallback tells them apart by view id. Expanding toggles the
 * single open row, held as selectedIndex on the adapter, while copy and share act on the answer at
 * that position.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Knowledge2Adapter;
import flc.ast.databinding.ActivityMoreKnowledgeBinding;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class MoreKnowledgeActivity extends BaseAc<ActivityMoreKnowledgeBinding> {

    /**
     * Parallel arrays: entry i of each belongs to row i.
     */
    private String[] mTitle;
    private String[] mAnswer;

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more_knowledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mTitle = getResources().getStringArray(R.array.title);
        mAnswer = getResources().getStringArray(R.array.answer);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new Knowledge2Adapter();
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The row count is fixed at 16 rather than taken from the arrays, which is why the
        // callback checks bounds.
        for (int i = 0; i < 16; i++) {
            adapter.addData(i);
        }
        adapter.addChildClickViewIds(R.id.ivExpand, R.id.ivCopy, R.id.ivShare);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A position past either array's length is ignored instead of throwing.
        if (position < mTitle.length && position < mAnswer.length) {
            String answer = mAnswer[position];
            switch (view.getId()) {
                case R.id.ivExpand:
                    Knowledge2Adapter knowledgeAdapter = (Knowledge2Adapter) adapter;
                    // Both the old and the new row are redrawn so the old one collapses; rebinding
                    // happens on the next layout pass, after selectedIndex has changed. For
                    // example, with row 3 open, tapping 3 gives -1 (none open) and tapping 5 gives
                    // 5.
                    knowledgeAdapter.notifyItemChanged(knowledgeAdapter.selectedIndex);
                    knowledgeAdapter.notifyItemChanged(position);
                    if (position == knowledgeAdapter.selectedIndex) {
                        knowledgeAdapter.selectedIndex = -1;
                    } else {
                        knowledgeAdapter.selectedIndex = position;
                    }
                    // Brings the tapped row into view.
                    mDataBinding.recyclerView.smoothScrollToPosition(position);
                    break;
                case R.id.ivCopy:
                    ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), answer));
                    ToastUtils.showShort(getString(R.string.copy_success));
                    break;
                case R.id.ivShare:
                    IntentUtil.shareText(mContext, answer);
                    break;
            }
        }
    }
}
