/*
 * Binding whose only view work is giving the Flow a RoundOutlineProvider outline with clipping on
 * a bind after invalidation; it maps eight raw resource ids to slots 2 through 9 and reports every
 * variable as accepted.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;

import flc.ast.utils.RoundOutlineProvider;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityNounDescriptionBindingImpl extends ActivityNounDescriptionBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        // Keys are literal resource id integers; slot 1 has no entry in this map.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(2131297749, 2);
        idToIndexMap.put(2131296510, 3);
        idToIndexMap.put(2131298357, 4);
        idToIndexMap.put(2131298358, 5);
        idToIndexMap.put(2131298359, 6);
        idToIndexMap.put(2131298360, 7);
        idToIndexMap.put(2131297733, 8);
        idToIndexMap.put(2131296511, 9);
    }

    public long dirtyFlags;

    public ActivityNounDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, StkEvent5Container container2, Flow flow, MyTitleView titleView) {
        super(bindingComponent, root, container, container2, flow, titleView);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a flag raised while views are being
        // updated is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is what invalidateAll stores: after it, 1 & 0x1 = 1 and the outline is applied;
        // a later pass with flags at 0 skips it. A new provider object is created on each
        // qualifying pass.
        if ((dirtyFlags & 0x1) != 0) {
            this.flow.setOutlineProvider(new RoundOutlineProvider(2));
            this.flow.setClipToOutline(true);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
