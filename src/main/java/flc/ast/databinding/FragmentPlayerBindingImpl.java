/*
 * Connects the player fragment layout, rooted in a NestedScrollView, to its binding of one
 * relative layout, two StkRecycleView lists and five text views. The id table tells mapBindings
 * which slot each view fills, and the private constructor casts the slots into the base fields.
 * Construction ends by registering on the root and requesting a pass, which only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Eight ids take slots 1 to 8 in the order listed; slot 0 is the root NestedScrollView.
    sViewsWithIds.put(R.id.event1, 1);
    sViewsWithIds.put(R.id.tvC, 2);
    sViewsWithIds.put(R.id.tvStorage, 3);
    sViewsWithIds.put(R.id.tvImportVideo, 4);
    sViewsWithIds.put(R.id.tvMore1, 5);
    sViewsWithIds.put(R.id.rvPlayHistory, 6);
    sViewsWithIds.put(R.id.tvMore2, 7);
    sViewsWithIds.put(R.id.rvRecentlyAdd, 8);
  }

  public long mDirtyFlags = -1L;

  public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The order follows the base constructor: layout slot 1, lists 6 and 8, then text views 2, 4,
    // 5, 7 and 3, so tvStorage comes last.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1],
        (StkRecycleView) bindings[6],
        (StkRecycleView) bindings[8],
        (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[3]);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound; resetting the flag under the lock ends the pending state.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
