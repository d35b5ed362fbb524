/*
 * Attaches a StkConstraintLayout-rooted row with four mapped children to ItemSelVideoBinding,
 * keeping no data variables. The static id table drives mapBindings, and the private constructor
 * casts each slot and hands the views on. It then registers the binding and calls invalidateAll,
 * whose flag hasPendingBindings reads and executeBindings clears, all under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelVideoBindingImpl extends ItemSelVideoBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers follow this table, not the superclass's parameter list: tvC is slot 2 and
        // tvName is slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvC, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvDuration, 4);
    }

    public long dirtyFlags = -1L;

    public ItemSelVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemSelVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[3]);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them, because no view here is driven
        // by a variable.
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
