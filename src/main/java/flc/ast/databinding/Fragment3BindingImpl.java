/*
 * Concrete binding for the third fragment layout that receives its views ready-made instead of
 * looking them up. It keeps dirty-flag bookkeeping but applies nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class Fragment3BindingImpl extends Fragment3Binding {

    /**
     * Maps eight layout view ids to binding slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296510, 1);
        sViewsWithIds.put(2131296511, 2);
        sViewsWithIds.put(2131296345, 3);
        sViewsWithIds.put(2131297690, 4);
        sViewsWithIds.put(2131297689, 5);
        sViewsWithIds.put(2131297736, 6);
        sViewsWithIds.put(2131297866, 7);
        sViewsWithIds.put(2131297607, 8);
    }

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container1
            , StkEvent5Container container5
            , RecyclerView recyclerView
            , TextView textView
            ) {
        // Nothing is marked dirty here, so mDirtyFlags keeps its default 0 until invalidateAll
        // runs.
        super(bindingComponent, root, container1, container5, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 1 only stores the listener: no bit is set, no rebind is requested, and
        // executeBindings hands it to no view.
        if (1 == variableId) {
            mClickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this clear, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
