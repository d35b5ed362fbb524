/*
 * Ties a ConstraintLayout row with six mapped children to ItemMoreNewBinding, with no bound
 * variables or observed fields. The public constructor gathers the views through mapBindings, and
 * the private one places them and ends with invalidateAll. From then on, invalidateAll,
 * hasPendingBindings and executeBindings coordinate through dirtyFlags under a lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;

public class ItemMoreNewBindingImpl extends ItemMoreNewBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvTag, 3);
        viewsWithIds.put(R.id.tvActor, 4);
        viewsWithIds.put(R.id.tvDesc, 5);
        viewsWithIds.put(R.id.tvScoreTotal, 6);
    }

    public long dirtyFlags = -1L;

    public ItemMoreNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids from viewsWithIds at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemMoreNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDesc, tvScoreTotal and tvTag come from slots 5, 6 and 3, following the id table rather
        // than the argument position.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work; only executeBindings returns the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }
}
