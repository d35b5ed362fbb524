/*
 * Drives guessing over either the TV list or the actor list. showCurTvActor builds 15 text options
 * for the current entry, and checkAnswer checks a picked name and may raise the saved pass level.
 * next moves on to the following entry in the same list. Results go to the attached GuessImgView;
 * when no view is attached that step is skipped, but the pass level is still saved.
 */
package flc.ast.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class GuessImgPresenter extends APresenter<GuessImgView> {

    private TvActorBean mShowActorBean;
    private GuessType mGuessType;
    private static final int OPTION_COUNT = 15;

    public GuessImgPresenter(@NonNull GuessType guessType, @NonNull TvActorBean curActorBean) {
        mGuessType = guessType;
        mShowActorBean = curActorBean;
    }

    public void checkAnswer(@NonNull String answer) {
        // The match is exact and case-sensitive, since it uses String.equals.
        boolean correct = answer.equals(mShowActorBean.name);
        if (correct) {
            if (mGuessType == GuessType.TV) {
                int pass = GtPrefUtil.getTvPass();
                // The stored pass only grows. A correct answer on id 4 saves 5 only if the saved
                // pass is below 5, so replaying an earlier entry keeps the progress made.
                if (mShowActorBean.id + 1 > pass) {
                    GtPrefUtil.saveTvPass(mShowActorBean.id + 1);
                }
            } else {
                int pass = GtPrefUtil.getActorPass();
                if (mShowActorBean.id + 1 > pass) {
                    // After the last level the pass returns to 1, as in the TV game.
                    GtPrefUtil.saveActorPass(mShowActorBean.id % GtDataProvider.getActorData().size() + 1);
                }
            }
        }

        if (isViewAttached()) {
            view.onCheckAnswerRet(correct);
        }
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    public void next() {
        List<TvActorBean> all;
        if (mGuessType == GuessType.TV) {
            all = GtDataProvider.getTvData();
        } else {
            all = GtDataProvider.getActorData();
        }
        // indexOf relies on the bean's equals. If the current entry is not in a non-empty list,
        // index is -1 and the first entry is shown next. An empty list gives -1 == -1, so it
        // counts as completed.
        int index = all.indexOf(mShowActorBean);
        //最后一题？
        if (index == all.size() - 1) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
        } else {
            mShowActorBean = all.get(index + 1);
            showCurTvActor();
        }
    }

    public void showCurTvActor() {
        List<String> ret = GtOptionGenerator.generateOptions(mGuessType, mShowActorBean, OPTION_COUNT);
        List<GuessOption> options = new ArrayList<>();

        // A null result from the generator leaves the options empty, but the view still receives
        // the entry.
        if (ret != null) {
            for (String v : ret) {
                GuessOption option = new GuessOption();
                option.content = v;
                options.add(option);
            }
        }

        if (isViewAttached()) {
            view.onShowCurTvActor(mShowActorBean, options);
        }
    }
}
