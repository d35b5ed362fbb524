/*
 * Concrete binding whose one variable, id 1, is a click listener kept in the inherited field;
 * executeBindings applies it to no view and only clears the pending flag.
 */
package flc.ast.databinding;

import android.view.View;

public class BaseBindingImpl extends BaseBinding {

    public long dirtyFlags;

    public BaseBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 as the invalidated marker; any non-zero value makes hasPendingBindings true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException; the listener is
            // stored without raising a flag or requesting a rebind, and any other id returns
            // false.
            this.clickListener = (View.OnClickListener) variable;
            return true;
        }
        return false;
    }

}
