/*
 * Binding for a period settings screen with two event containers, cycle, length and start-time
 * rows with their value texts, and a tvComplete view; it binds no data, so a rebind just clears a
 * pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

public class ActivityPeriodSettings2BindingImpl extends ActivityPeriodSettings2Binding {

    public static final SparseIntArray idToIndexMap;

    static {
        // Fourteen literal resource ids fill slots 1 to 14, more than the eleven views the
        // constructor takes; several ids also sit in ActivityPeriodSettingsBindingImpl's map under
        // other slots, such as 2131297728 at slot 4 here and slot 2 there, so slots are local to
        // each layout.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(2131297518, 1);
        idToIndexMap.put(2131296510, 2);
        idToIndexMap.put(2131296511, 3);
        idToIndexMap.put(2131297728, 4);
        idToIndexMap.put(2131296542, 5);
        idToIndexMap.put(2131297730, 6);
        idToIndexMap.put(2131297880, 7);
        idToIndexMap.put(2131297731, 8);
        idToIndexMap.put(2131296537, 9);
        idToIndexMap.put(2131297835, 10);
        idToIndexMap.put(2131297732, 11);
        idToIndexMap.put(2131296540, 12);
        idToIndexMap.put(2131297860, 13);
        idToIndexMap.put(2131297831, 14);
    }

    /**
     * Zero when bound; set to 1 by invalidateAll and back to 0 by executeBindings, each change
     * made while holding this object's lock.
     */
    public long dirtyFlags;

    public ActivityPeriodSettings2BindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1, StkEvent5Container event5, StkFrameLayout rlCycle, StkFrameLayout rlLength, FrameLayout rlStartTime, StkTextView tvComplete, TextView tvCycle, TextView tvLength, TextView tvStartTime) {
        super(bindingComponent, root, event1, event5, rlCycle, rlLength, rlStartTime, tvComplete, tvCycle, tvLength, tvStartTime);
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
        // The request comes after the lock is released, so the raised flag is already visible when
        // the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
