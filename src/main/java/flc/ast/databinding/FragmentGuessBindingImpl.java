/*
 * Connects the guessing fragment layout, rooted in a NestedScrollView, to its binding. mapBindings
 * collects the four id-mapped views into an array, and the private constructor casts them into the
 * base fields. mDirtyFlags tracks whether a pass is pending; a pass only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

import stark.common.basic.view.StkTextView;

public class FragmentGuessBindingImpl extends FragmentGuessBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // event1 and event5 take slots 1 and 4 and the tab ids take slots 2 and 3; slot 0 is the root
    // NestedScrollView.
    sViewsWithIds.put(R.id.event1, 1);
    sViewsWithIds.put(R.id.ivTab1, 2);
    sViewsWithIds.put(R.id.ivTab2, 3);
    sViewsWithIds.put(R.id.event5, 4);
  }

  public long mDirtyFlags = -1L;

  public FragmentGuessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentGuessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // event1Layout gets slot 1, event5Layout slot 4, tab1View slot 2 and tab2View slot 3.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[4], (StkTextView) bindings[2],
        (StkTextView) bindings[3]);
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

  /**
   * Returns true from construction until executeBindings runs, since the flag starts nonzero and
   * invalidateAll sets it to 1.
   */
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
