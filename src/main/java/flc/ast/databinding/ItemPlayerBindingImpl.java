/*
 * Binds a CardView-rooted row with five mapped children to ItemPlayerBinding and holds no bound
 * data. Construction maps the views by id into a six-slot array, casts and reorders them for the
 * superclass, attaches the binding to the root and marks it dirty. After that, the three lifecycle
 * overrides only move dirtyFlags between 1 and 0, with requestRebind called outside the lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;

public class ItemPlayerBindingImpl extends ItemPlayerBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.tvSize, 3);
        viewsWithIds.put(R.id.ivMore, 4);
        viewsWithIds.put(R.id.tvDuration, 5);
    }

    public long dirtyFlags = -1L;

    public ItemPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivMore and tvDuration sit in slots 4 and 5 but are the second and third arguments,
        // because the superclass lists its views in its own order.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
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
        // Clears the flag without setting any view value, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }
}
