// Stand-in for the stark framework's fragment base: binds onCreate()'s layout, then initView(), initData().
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.utils.StkPermissionHelper;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;

    /** Returns the layout id. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public int getPageType() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = BindingHelper.inflate(this, inflater, onCreate(), container);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        StkPermissionHelper.sFragment = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (StkPermissionHelper.sFragment == this) StkPermissionHelper.sFragment = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        StkPermissionHelper.onResult(requestCode, grantResults);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mActivity, cls));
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
