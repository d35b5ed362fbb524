/*
 * Binds an item layout whose root is a FrameLayout holding an ImageView and a TextView, and tracks
 * only whether a rebind is pending. The public constructor finds the views by id, and the private
 * one passes them to ItemHomeHotBinding and marks the binding dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share the dirtyFlags field under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

public class ItemHomeHotBindingImpl extends ItemHomeHotBinding  {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so ivImage lands at 1 and tvName at 2.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvName, 2);
    }

    /**
     * Starts at -1 until the constructor calls invalidateAll, which sets it to 1; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemHomeHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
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
