package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        // Maps view ids to slots in the binding array; the keys are resource ids and change when
        // resources are regenerated.
        idToIndexMap.put(2131297749, 1);
        idToIndexMap.put(2131296510, 2);
        idToIndexMap.put(2131297834, 3);
        idToIndexMap.put(2131297846, 4);
        idToIndexMap.put(2131297606, 5);
        idToIndexMap.put(2131296511, 6);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    public ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1, StkEvent5Container event5, RecyclerView rvGuide, MyTitleView titleView, TextView tvPeriodNo, TextView tvEndOfForecast) {
        super(bindingComponent, root, event1, event5, rvGuide, titleView, tvPeriodNo, tvEndOfForecast);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
