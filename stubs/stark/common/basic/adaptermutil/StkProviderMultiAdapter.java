// Stand-in for the stark framework's provider adapter: rows are drawn by registered BRVAH item providers.
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider> mProviders = new SparseArray<>();

    public StkProviderMultiAdapter() {
    }

    /** The span count only matters to the grid the caller sets up itself. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    protected void addItemProvider(BaseItemProvider provider) {
        mProviders.put(provider.getItemViewType(), provider);
    }

    /** Every adapter here registers one provider, so every row uses the first one. */
    @Override
    protected int getDefItemViewType(int position) {
        return mProviders.keyAt(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mProviders.get(viewType);
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(provider.context).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProviders.get(holder.getItemViewType()).convert(holder, item);
    }
}
