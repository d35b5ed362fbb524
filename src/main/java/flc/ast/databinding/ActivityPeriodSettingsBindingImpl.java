/*
 * Binding for a period settings layout whose three rows are plain FrameLayouts, with value texts
 * and a tvComplete view; no variables exist, so the class only keeps a rebind flag that
 * invalidateAll raises and executeBindings lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ActivityPeriodSettingsBindingImpl extends ActivityPeriodSettingsBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        // Twelve raw resource ids fill slots 1 to 12, while the constructor itself takes seven
        // views.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(2131297727, 1);
        idToIndexMap.put(2131297728, 2);
        idToIndexMap.put(2131296542, 3);
        idToIndexMap.put(2131297730, 4);
        idToIndexMap.put(2131297880, 5);
        idToIndexMap.put(2131297731, 6);
        idToIndexMap.put(2131296537, 7);
        idToIndexMap.put(2131297835, 8);
        idToIndexMap.put(2131297732, 9);
        idToIndexMap.put(2131296540, 10);
        idToIndexMap.put(2131297860, 11);
        idToIndexMap.put(2131297831, 12);
    }

    /**
     * Guarded by synchronized (this) wherever it is read or written here; 0 means nothing to do.
     */
    public long dirtyFlags;

    public ActivityPeriodSettingsBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout rlCycle, FrameLayout rlLength, FrameLayout rlStartTime, StkTextView tvComplete, TextView tvCycle, TextView tvLength, TextView tvStartTime) {
        super(bindingComponent, root, rlCycle, rlLength, rlStartTime, tvComplete, tvCycle, tvLength, tvStartTime);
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
        // Returns false because no observable objects are tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // True for every id; the passed value is not stored.
        return variableSet;
    }
}
