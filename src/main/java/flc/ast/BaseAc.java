package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's pages. Pages with a title bar return it from getMyTitle; the others keep null.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Null by default, so callers must check before using the title bar.
     */
    public MyTitleView getMyTitle() {
        return null;
    }

    /**
     * Forwards this page and the container to EventStatProxy.
     */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
