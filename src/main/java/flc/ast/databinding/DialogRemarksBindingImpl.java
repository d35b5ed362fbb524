/*
 * Binds the remarks dialog layout and applies one click listener to its flow, cancel and confirm
 * views. Setting the listener or invalidating the binding sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reassigns
 * the listener whenever either bit was set.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogRemarksBindingImpl extends DialogRemarksBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; the titleView and
     * etRemarks ids take slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.etRemarks, 5);
    }
    public final Flow flow;

    public DialogRemarksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, and each slot's position decides which view reaches which
        // field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StkEditText) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that marked these views as binding targets; invalidateAll at the end
        // schedules the first pass that attaches the listener.
        this.container.setTag(null);
        this.flow = (Flow) bindings[1];
        this.flow.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, which still passes the 0x3 mask, so the next pass
                // re-applies the current listener, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: invalidateAll followed by setClickListener leaves 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while the views are
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mClickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.flow.setOnClickListener(mClickListener);
            this.cancelView.setOnClickListener(mClickListener);
            this.confirmView.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
