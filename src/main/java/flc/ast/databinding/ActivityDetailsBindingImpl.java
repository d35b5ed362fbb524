/*
 * Binding for a details screen layout that declares no variables: it records which view ids occupy
 * which slots and keeps one pending-rebind flag that invalidateAll raises and executeBindings
 * clears, with no view ever updated.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Static and shared by every instance; slots run 1 to 6, one per view passed to the
     * constructor.
     */
    public static final SparseIntArray idToIndexMap;

    static {
        idToIndexMap = new SparseIntArray();
        // Maps view ids to slots in the binding array.
        idToIndexMap.put(R.id.titleView, 1);
        idToIndexMap.put(R.id.event1, 2);
        idToIndexMap.put(R.id.tvPeriodNo, 3);
        idToIndexMap.put(R.id.tvEndOfForecast, 4);
        idToIndexMap.put(R.id.rvGuide, 5);
        idToIndexMap.put(R.id.event5, 6);
    }

    /**
     * Zero means up to date, any other value means a rebind is pending; methods here touch it only
     * inside synchronized (this).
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
        // The flag is raised before the request, so hasPendingBindings already reads true when the
        // rebind is scheduled.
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
