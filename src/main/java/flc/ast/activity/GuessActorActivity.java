/*
 * Actor-guessing screen in MVP form. GuessImgPresenter is created for the saved actor pass, and
 * its callbacks onShowCurTvActor, onCheckAnswerRet and onCompleteAllPass update this view. Tapping
 * a grid option marks it selected and places it in the first empty answer slot. Once the last slot
 * fills, the joined answer goes to the presenter for checking. Tapping a filled slot sends its
 * option back to the grid, and a correct answer reveals the next-pass button.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgView;
import com.valtaza.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.GuessSelOptionAdapter;

import flc.ast.databinding.ActivityGuessActorBinding;
import flc.ast.utils.GuessImgPresenter;

import hfel.jqys.moxk.R;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.utils.StatusBarUtils;

public class GuessActorActivity extends BaseMvpActivity<GuessImgPresenter, ActivityGuessActorBinding>
    implements GuessImgView {

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_guess_actor;
    }

    @Override
    public void initView() {
        mDataBinding.selectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.selectList.setAdapter(mSelOptionAdapter);

        mDataBinding.optionList.setLayoutManager(new GridLayoutManager(mContext, 5));
        // The span count is passed to the adapter as well as to the layout manager, and both use 5
        // columns.
        mOptionAdapter = new GuessOptionAdapter(5);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.optionList.setAdapter(mOptionAdapter);

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The presenter reports back through onShowCurTvActor, which fills the image, the slots
        // and the options.
        mPresenter.showCurTvActor();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) {
            // No further picks are taken once every slot holds an option. The answer is not
            // checked again until a slot is cleared.
            if (mSelOptionAdapter.isAllFilled())
                return;
            // Ignores an option already sitting in a slot, so one option can never fill two slots.
            if (mOptionAdapter.getItem(position).isSelected())
                return;
            GuessOption clickOpt = mOptionAdapter.getItem(position);
            clickOpt.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            mSelOptionAdapter.fillOption(clickOpt);
            // Checked right after filling. With three slots, the third pick completes the row and
            // sends the three contents, joined in slot order, to checkAnswer.
            if (mSelOptionAdapter.isAllFilled()) {
                String ansStr = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(ansStr);
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            // Clearing a slot unselects its option so the grid shows it again. The whole grid is
            // redrawn because the option's grid position is not tracked.
            if (selOption.hasFilled()) {
                selOption.option.setSelected(false);
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivNext) {
            mPresenter.next();
            // Hidden after the next pass is requested. It only reappears when a later answer is
            // correct.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public GuessImgPresenter createPresenter() {
        // The saved actor pass is 1-based, so pass 1 selects the first actor in the list.
        return new GuessImgPresenter(GuessType.ACTOR, GtDataProvider.getActorData().get(GtPrefUtil.getActorPass() - 1));
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActorBean, @NonNull List<GuessOption> optionList) {
        mDataBinding.guessImage.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        // Slots are rebuilt empty and the option list replaced, so no selection carries over from
        // the previous pass.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(tvActorBean));
        mOptionAdapter.setNewInstance(optionList);
    }

    @Override
    public void onCheckAnswerRet(boolean correct) {
        if (correct) {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
        } else {
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.mBgResource = R.drawable.ts_cw;
            // The toast text is a single space. What the player sees comes from the ts_cw
            // background.
            ToastUtils.show(" ", Toast.LENGTH_SHORT, toastUtils);
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }
}
