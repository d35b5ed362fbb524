// Stand-in for BRVAH (com.chad.library.adapter.base) item provider: one row type of a multi-type adapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider {
    /** Set by the adapter when it creates a row for this provider. */
    public Context context;

    public Context getContext() {
        return context;
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, Object item);
}
