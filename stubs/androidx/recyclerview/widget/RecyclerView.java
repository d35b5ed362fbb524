// Stand-in for androidx.recyclerview (RecyclerView): a small non-recycling list that builds one child per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private int mContent; // content length along the list axis, paddings included
    private int mScrollTarget = NO_POSITION;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
    }

    /** Scrolls, at the next layout, just enough for the item at position to be visible. */
    public void smoothScrollToPosition(int position) {
        // Unlike in the library, the scroll is an immediate jump with no animation.
        mScrollTarget = position;
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder h : mHolders) if (h.itemView == child) return h.mPosition;
        return NO_POSITION;
    }

    // Drops all children, then creates and binds one holder per position (needs adapter and layout manager).
    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null || mLayout == null) return;
        // Every position gets its own holder and view up front, and none is ever recycled; the
        // library creates only the ones in view and reuses them.
        for (int p = 0; p < mAdapter.getItemCount(); p++) {
            ViewHolder h = mAdapter.createViewHolder(this, mAdapter.getItemViewType(p));
            mAdapter.bindViewHolder(h, p);
            mHolders.add(h);
            addView(h.itemView);
        }
    }

    private boolean isVertical() {
        return mLayout == null || mLayout.mOrientation == VERTICAL;
    }

    // Stacks the children along the list axis (rows of mSpan cells for a grid) and keeps their places.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int span = mLayout == null ? 1 : mLayout.mSpan;
        int pl = getPaddingLeft(), pt = getPaddingTop();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? pl + getPaddingRight() : pt + getPaddingBottom();
        int cell = 0;
        if (span > 1 && MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED) {
            cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / span;
            crossSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            crossPad = 0;
        }
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        State state = new State();
        state.mItemCount = mAdapter == null ? 0 : mAdapter.getItemCount();
        Rect offsets = new Rect();
        int main = vertical ? pt : pl, line = 0, cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            Rect in = lp.mInsets;
            in.setEmpty();
            for (ItemDecoration d : mDecorations) {
                offsets.setEmpty();
                d.getItemOffsets(offsets, c, this, state);
                in.set(in.left + offsets.left, in.top + offsets.top, in.right + offsets.right, in.bottom + offsets.bottom);
            }
            int mh = lp.leftMargin + lp.rightMargin + in.left + in.right;
            int mv = lp.topMargin + lp.bottomMargin + in.top + in.bottom;
            if (vertical) {
                c.measure(getChildMeasureSpec(crossSpec, crossPad + mh, lp.width), getChildMeasureSpec(free, mv, lp.height));
            } else {
                c.measure(getChildMeasureSpec(free, mh, lp.width), getChildMeasureSpec(crossSpec, crossPad + mv, lp.height));
            }
            int col = i % span;
            if (col == 0) {
                main += line;
                line = 0;
            }
            int crossAt = (vertical ? pl : pt) + col * cell;
            lp.mX = (vertical ? crossAt : main) + lp.leftMargin + in.left;
            lp.mY = (vertical ? main : crossAt) + lp.topMargin + in.top;
            line = Math.max(line, vertical ? c.getMeasuredHeight() + mv : c.getMeasuredWidth() + mh);
            cross = Math.max(cross, col * cell + (vertical ? c.getMeasuredWidth() + mh : c.getMeasuredHeight() + mv));
        }
        mContent = main + line + (vertical ? getPaddingBottom() : getPaddingRight());
        int w = vertical ? cross + pl + getPaddingRight() : mContent;
        int h = vertical ? mContent : cross + pt + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.mX, lp.mY, lp.mX + c.getMeasuredWidth(), lp.mY + c.getMeasuredHeight());
        }
        boolean v = isVertical();
        int pos = v ? getScrollY() : getScrollX();
        if (mScrollTarget >= 0 && mScrollTarget < mHolders.size()) {
            View c = mHolders.get(mScrollTarget).itemView;
            int size = v ? getHeight() : getWidth();
            if ((v ? c.getTop() : c.getLeft()) < pos) pos = v ? c.getTop() : c.getLeft();
            else if ((v ? c.getBottom() : c.getRight()) > pos + size) pos = (v ? c.getBottom() : c.getRight()) - size;
        }
        mScrollTarget = NO_POSITION;
        scrollTo(pos, pos); // also re-clamps after the content changed
    }

    /** Scrolls along the list axis only, clamped to the content. */
    @Override
    public void scrollTo(int x, int y) {
        // The library's RecyclerView ignores scrollTo and only logs a warning; here it really
        // scrolls.
        boolean v = isVertical();
        int max = Math.max(0, mContent - (v ? getHeight() : getWidth()));
        int pos = Math.max(0, Math.min(v ? y : x, max));
        super.scrollTo(v ? 0 : pos, v ? pos : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    // Follows a finger along the list axis once it moved past the touch slop and there is room to scroll.
    private boolean drag(MotionEvent e) {
        boolean v = isVertical();
        float at = v ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouch = at;
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!mDragging && Math.abs(at - mLastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && mContent > (v ? getHeight() : getWidth())) {
                mDragging = true;
                mLastTouch = at;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Scrolling stops as soon as the finger lifts, because there is no fling as in the
            // library.
            if (mDragging) {
                int d = (int) (mLastTouch - at);
                scrollBy(d, d);
                mLastTouch = at;
            }
        }
        return mDragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) rv.rebuild();
        }

        /** Rebinds the holder shown at position in place, now and again once this event is done (a real
         *  list binds at its next layout, so state changed after this call shows); out of range: ignored. */
        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : mRecyclerViews) {
                rebind(rv, position);
                rv.post(() -> rebind(rv, position));
            }
        }

        @SuppressWarnings("unchecked")
        private void rebind(RecyclerView rv, int position) {
            if (position < 0 || position >= rv.mHolders.size() || position >= getItemCount()) return;
            bindViewHolder((VH) rv.mHolders.get(position), position);
            rv.requestLayout();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (int p = start; p < start + count; p++) notifyItemChanged(p);
        }

        /**
         * Insertions and removals rebuild every holder with no item animation; the library shifts
         * its existing holders instead.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION; // last bound position
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Orientation and span count; RecyclerView does the measuring and placing. */
    public abstract static class LayoutManager {
        /**
         * In the library, a LayoutManager lays out the children itself through its abstract
         * methods. Here a custom subclass can change only these two fields.
         */
        int mOrientation = VERTICAL;
        int mSpan = 1;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        final Rect mInsets = new Rect(); // item decoration offsets
        int mX, mY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Only offsets are supported. With no onDraw or onDrawOver, decorations cannot paint here as
     * they can in the library.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.setEmpty();
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
