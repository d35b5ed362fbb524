// Stand-in for androidx.databinding (ViewDataBinding): view mapping and deferred rebinds for the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final WeakHashMap<View, ViewDataBinding> sRoots = new WeakHashMap<>();
    private final View mRoot;
    private boolean mRebindPending;
    private boolean mExecuting;

    /** Type of the (always null) included-layouts argument of mapBindings. */
    public static class IncludedLayouts {
    }

    // Stores the root only: subclasses initialise their dirty flags after this runs.
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component and localFieldCount are ignored and no observable fields are watched, so
        // onFieldChange is never called, unlike in the library.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Slot 0 = root; descendants go to the slot of their "binding_N" tag, else of their id in viewsWithIds. */
    public static Object[] mapBindings(DataBindingComponent c, View root, int n, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[n];
        bindings[0] = root;
        if (root instanceof ViewGroup) mapChildren((ViewGroup) root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (sRoots.get(v) != null) continue; // the root of another binding
            Object tag = v.getTag();
            int slot = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                slot = Integer.parseInt(((String) tag).substring(8));
            } else if (viewsWithIds != null && v.getId() > 0) {
                slot = viewsWithIds.get(v.getId(), -1);
            }
            // a slot past the end is a layout error and throws here
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = v;
            if (v instanceof ViewGroup) mapChildren((ViewGroup) v, bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View root) {
        sRoots.put(root, this);
    }

    /** Schedules one executePendingBindings on the main looper. */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPending) return;
            mRebindPending = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                mRebindPending = false;
            }
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    // No property callbacks are ever registered.
    public void notifyPropertyChanged(int fieldId) {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
