/*
 * Connects the file-information dialog layout to its binding of four text views. mapBindings
 * places each view in the array slot given by the id table, and the private constructor passes
 * them to the base class. mDirtyFlags marks whether a pass is pending; a pass binds nothing and
 * resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfel.jqys.moxk.R;

public class DialogFileInformationBindingImpl extends DialogFileInformationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold the file name, location, size and import date views; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.tvFileInformationFileName, 1);
    sViewsWithIds.put(R.id.tvFileInformationLocation, 2);
    sViewsWithIds.put(R.id.tvFileInformationSize, 3);
    sViewsWithIds.put(R.id.tvFileInformationImportDate, 4);
  }

  public long mDirtyFlags = -1L;

  public DialogFileInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogFileInformationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots go in as 1, 4, 2, 3, which is the base constructor's parameter order, so the
    // import-date view comes second.
    super(bindingComponent, root, 0, (TextView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
   * Resets the flag under the lock; there is no data to bind.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
