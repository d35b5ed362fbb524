// Stand-in for the stark framework's activity base: binds onCreate()'s layout, then initView(), initData().
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;

    /** Returns the layout id; runs after super.onCreate, so window work may happen here. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layout = onCreate();
        mDataBinding = BindingHelper.inflate(this, getLayoutInflater(), layout, null);
        setContentView(mDataBinding.getRoot());
        onBindingCreated();
        initView();
        initData();
    }

    /** Runs after setContentView and before initView. */
    protected void onBindingCreated() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StkPermissionHelper.sResumed = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (StkPermissionHelper.sResumed == this) StkPermissionHelper.sResumed = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StkPermissionHelper.onResult(requestCode, grantResults);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /** Row clicks and child clicks both land here; view is the row or the clicked child. */
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
