/*
 * Binds a one-view item layout whose root StkTextView is itself historyText. mapBindings runs with
 * no id table and a single slot. The constructor clears the root's tag and registers the binding,
 * and a pass only resets the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  /**
   * Starts nonzero, so hasPendingBindings is true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no id table: only the root is collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root, so historyText and the root view are the same object.
    super(bindingComponent, root, 0, (StkTextView) bindings[0]
    );
    this.historyText.setTag(null);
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
