/*
 * Four-choice guessing round for TV images. initData loads the TV list and resumes at the saved TV
 * pass. setGuessInfo then shows the image and fills the option list, and a tapped option is judged
 * by comparing its name with rightAnswer. A correct pick reveals titleText, whose click hides it
 * and calls nextPass to advance and save progress. A wrong pick flashes an error background for
 * half a second.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.Option4TvAdapter;
import flc.ast.databinding.ActivityGuess4TvBinding;

import hfel.jqys.moxk.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public class Guess4TvActivity extends BaseAc<ActivityGuess4TvBinding> {

    private Option4TvAdapter mOption4TvAdapter;
    /**
     * Full TV list. The current item's position in it decides whether a next pass exists.
     */
    private List<TvActorBean> guessList = new ArrayList<>();
    private TvActorBean mActorBean;
    /**
     * Name of the current item, compared by string with the tapped option's name.
     */
    private String rightAnswer;

    @Override
    public int onCreate() {
        return R.layout.activity_guess4_tv;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this::hideAndNextPass);
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));
        mOption4TvAdapter = new Option4TvAdapter();
        mDataBinding.recycleList.setAdapter(mOption4TvAdapter);
        mOption4TvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        guessList = GtDataProvider.getTvData();
        // The saved pass is 1-based, so pass 1 selects index 0. It must lie between 1 and the list
        // size.
        mActorBean = guessList.get(GtPrefUtil.getTvPass() - 1);
        setGuessInfo();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only names are compared, so any option whose name equals the current item's counts as
        // correct.
        if (rightAnswer.equals(mOption4TvAdapter.getItem(position).name)) {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.xyxzqan);
        } else {
            view.setBackgroundResource(R.drawable.xyxjxkcw);
            // Restores the normal option background 500 ms after a wrong pick.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setBackgroundResource(R.drawable.xyxjxk1);
                }
            }, 500);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private void hideAndNextPass(View view) {
        view.setVisibility(View.INVISIBLE);
        nextPass();
    }

    private void nextPass() {
        // Progress only grows. Solving level 5 with pass 5 saved stores 6, while replaying level 2
        // with pass 5 saved leaves 5 untouched.
        if (mActorBean.id + 1 > GtPrefUtil.getTvPass()) {
            GtPrefUtil.saveTvPass(mActorBean.id + 1);
        }
        int curIndex = guessList.indexOf(mActorBean);
        // On the last item, the saved pass resets to 1 and the screen stays on the current item.
        if (curIndex == guessList.size() - 1) { // 已经是最后一个
            ToastUtils.showShort(R.string.gt_no_next_pass);
            GtPrefUtil.saveTvPass(1);
        } else {
            mActorBean = guessList.get(curIndex + 1);
            setGuessInfo();
        }
    }

    private void setGuessInfo() {
        mDataBinding.guessImage.setImageBitmap(GtDataProvider.getGuessImgBitmap(mActorBean.imgName));
        rightAnswer = mActorBean.name;
        // Options come from RandomUtil given the whole list, the current bean and the count 3.
        // Whatever it returns replaces the adapter's list.
        List<TvActorBean> ansOpts = RandomUtil.randomGetItems(guessList, mActorBean, 3);
        mOption4TvAdapter.setList(ansOpts);
    }
}
