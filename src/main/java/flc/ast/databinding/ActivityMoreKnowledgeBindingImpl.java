/*
 * Concrete binding for the more-knowledge layout: three view ids map to slots 1 to 3, and only a
 * rebind flag is tracked because nothing is data-bound.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMoreKnowledgeBindingImpl extends ActivityMoreKnowledgeBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.titleView, 1);
        idToIndexMap.put(R.id.event1, 2);
        // Keys are resource ids, so slot numbers follow view ids and not the Java field names in
        // the base class.
        idToIndexMap.put(R.id.rvKnowledge, 3);
    }

    public long dirtyFlags;

    public ActivityMoreKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, RecyclerView recyclerView, MyTitleView titleView) {
        super(bindingComponent, root, container, recyclerView, titleView);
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
            // True between invalidateAll and the next executeBindings, false otherwise.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is accepted and every value ignored.
        return variableSet;
    }
}
