/*
 * Binds a ConstraintLayout-rooted row with seven mapped child views to ItemMoreHotBinding and
 * keeps no data variables. mapBindings collects the views by id into an eight-slot array, the
 * private constructor reorders them into the superclass's parameter order, and invalidateAll then
 * schedules the first rebind. The dirtyFlags field, guarded by the object's monitor, is the only
 * mutable state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;

public class ItemMoreHotBindingImpl extends ItemMoreHotBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvTag, 3);
        viewsWithIds.put(R.id.tvActor, 4);
        viewsWithIds.put(R.id.tvScore, 5);
        viewsWithIds.put(R.id.ratingbar, 6);
        viewsWithIds.put(R.id.tvC, 7);
    }

    public long dirtyFlags = -1L;

    public ItemMoreHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is one root slot plus the seven ids put in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemMoreHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, but the superclass takes its views in another order, so each
        // argument picks its slot by name. For example, tvActor is the third parameter and comes
        // from slot 4, and tvTag is the last parameter and comes from slot 3.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (RatingBar) bindings[6], (TextView) bindings[4]
                , (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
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
