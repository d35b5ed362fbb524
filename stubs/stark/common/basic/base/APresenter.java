// Stand-in for the stark framework's MVP presenter base.
package stark.common.basic.base;

public abstract class APresenter<V extends IView> {
    protected V view;

    public void attachView(V v) {
        view = v;
    }

    public void detachView() {
        view = null;
    }

    protected boolean isViewAttached() {
        return view != null;
    }
}
