/*
 * Concrete binding for the physiology layout: it indexes twelve raw resource ids to slots 1 to 12,
 * binds no data, and uses one synchronized flag to answer whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityPhysiologyBindingImpl extends ActivityPhysiologyBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        // Static table built once when the class loads and shared by every instance.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(2131297749, 1);
        idToIndexMap.put(2131296510, 2);
        idToIndexMap.put(2131296511, 3);
        idToIndexMap.put(2131296343, 4);
        idToIndexMap.put(2131297691, 5);
        idToIndexMap.put(2131297692, 6);
        idToIndexMap.put(2131297693, 7);
        idToIndexMap.put(2131297694, 8);
        idToIndexMap.put(2131297734, 9);
        idToIndexMap.put(2131297730, 10);
        idToIndexMap.put(2131297731, 11);
        idToIndexMap.put(2131297732, 12);
    }

    /**
     * 0 means no pending work, 1 means invalidated; nothing here sets any other value.
     */
    public long dirtyFlags;

    public ActivityPhysiologyBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent5Container container2, MyTitleView titleView) {
        super(bindingComponent, root, container, container2, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are refreshed, so binding only resets the flag to 0.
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
        // Asks the framework to schedule executeBindings; the flag keeps hasPendingBindings true
        // until then.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and the value is discarded.
        return variableSet;
    }
}
