/*
 * Connects a LinearLayout row holding a RoundImageView and a TextView to ItemPlayHistoryBinding,
 * without any bound variables. Views are found once, at construction, through the static id table.
 * The private constructor then registers the binding on the root and forces a first rebind.
 * dirtyFlags is the single piece of shared state and is touched only inside synchronized blocks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;

public class ItemPlayHistoryBindingImpl extends ItemPlayHistoryBinding  {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivImage, 1);
        viewsWithIds.put(R.id.tvName, 2);
    }

    public long dirtyFlags = -1L;

    public ItemPlayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout, index 0 being the root.
    private ItemPlayHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under a keyed tag, which is how a later lookup from
        // the view finds it; the setTag(null) before it clears only the untyped tag.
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
        // No observable is registered, since the field count is 0, so change callbacks never
        // trigger a rebind.
        return false;
    }
}
