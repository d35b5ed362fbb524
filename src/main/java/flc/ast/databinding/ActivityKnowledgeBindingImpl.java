/*
 * Binding for a knowledge screen with a title, an answer text and copy and share icons; no
 * variables are declared, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding {

    /**
     * Shared by all instances; the six entries give slots 1 to 6, matching the six views handed to
     * the constructor.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        // View id to binding slot.
        idToIndexMap.put(R.id.titleView, 1);
        idToIndexMap.put(R.id.event1, 2);
        idToIndexMap.put(R.id.tvAnswer, 3);
        idToIndexMap.put(R.id.ivCopy, 4);
        idToIndexMap.put(R.id.ivShare, 5);
        idToIndexMap.put(R.id.event5, 6);
    }

    /**
     * Read and written under synchronized (this) in each method here; non-zero means a rebind is
     * still owed.
     */
    public long dirtyFlags;

    public ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1, StkEvent5Container event5, AppCompatImageView ivCopy, AppCompatImageView ivShare, MyTitleView titleView, TextView tvAnswer) {
        super(bindingComponent, root, event1, event5, ivCopy, ivShare, titleView, tvAnswer);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and its value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
