// Stand-in for the stark framework's MVP activity base: creates and attaches the presenter before initView.
package stark.common.basic.base;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseMvpActivity<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected P mPresenter;

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    protected void onBindingCreated() {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }
}
