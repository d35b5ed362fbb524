// Stand-in for the stark framework's dialog base: binds getLayoutId()'s layout on first show, then initView.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
    }

    /** Layout to bind; 0 means the view comes from createContentView(). */
    public abstract int getLayoutId();

    public abstract int getGravity();

    public abstract boolean canceledOnTouchOutside();

    public abstract void initView(View dialogRootView);

    /** For dialogs built in code (getLayoutId() == 0). */
    protected View createContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root;
        if (getLayoutId() == 0) {
            root = createContentView();
        } else {
            mDataBinding = BindingHelper.inflate(this, getLayoutInflater(), getLayoutId(), null);
            root = mDataBinding.getRoot();
        }
        setContentView(root);
        Window w = getWindow();
        w.setGravity(getGravity());
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(root);
    }
}
