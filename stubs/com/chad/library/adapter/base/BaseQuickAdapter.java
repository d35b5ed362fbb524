// Stand-in for BRVAH (com.chad.library.adapter.base) BaseQuickAdapter: list data, row/child clicks, empty view.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /** View type of the single row shown for empty data when an empty view is set. */
    private static final int EMPTY_VIEW = Integer.MIN_VALUE;
    private List<T> mData = new ArrayList<>();
    private final Set<Integer> mChildClickIds = new LinkedHashSet<>();
    private OnItemClickListener mItemClickListener;
    private OnItemChildClickListener mItemChildClickListener;
    private int mEmptyLayout;

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract int getDefItemViewType(int position);

    protected abstract void convert(VH holder, T item);

    public T getItem(int position) {
        return mData.get(position);
    }

    /** The adapter's own list; changes need a notify call. */
    public List<T> getData() {
        return mData;
    }

    public void setList(Collection<? extends T> list) {
        mData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Uses the given list itself as the data. */
    public void setNewInstance(List<T> list) {
        mData = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        if (mData.size() == 1 && mEmptyLayout != 0) notifyDataSetChanged();
        else notifyItemInserted(mData.size() - 1);
    }

    /**
     * Throws for a position outside the data, where BRVAH's removeAt does nothing for a position
     * at or past the end.
     */
    public void removeAt(int position) {
        mData.remove(position);
        if (mData.isEmpty() && mEmptyLayout != 0) notifyDataSetChanged();
        else notifyItemRemoved(position);
    }

    public void setEmptyView(int layoutResId) {
        mEmptyLayout = layoutResId;
        notifyDataSetChanged();
    }

    /** Child views with these ids report clicks through the child click listener. */
    public void addChildClickViewIds(int... ids) {
        for (int id : ids) mChildClickIds.add(id);
        notifyDataSetChanged(); // a real list makes its rows later: rows made before get the ids too
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mItemChildClickListener = listener;
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && mEmptyLayout != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mEmptyLayout, parent, false));
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        // Listeners are read and the position taken at click time.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mItemClickListener != null) mItemClickListener.onItemClick(this, v, pos);
        });
        for (int id : mChildClickIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mItemChildClickListener != null) mItemChildClickListener.onItemChildClick(this, v, pos);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) convert(holder, getItem(position));
    }
}
