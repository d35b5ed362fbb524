/*
 * Binds a layout whose root is itself a TextView to ItemOption4Binding, and tracks only a
 * pending-rebind flag that invalidateAll, hasPendingBindings and executeBindings share under the
 * object's lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOption4BindingImpl extends ItemOption4Binding  {

    public long dirtyFlags = -1L;

    public ItemOption4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table and a count of 1, mapBindings returns only the root at slot 0, which is
        // cast to TextView and becomes textView.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // textView is the root, so this clears the root's own tag before setRootTag attaches the
        // binding.
        this.textView.setTag(null);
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
