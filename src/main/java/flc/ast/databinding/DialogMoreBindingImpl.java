/*
 * Connects the more-actions dialog layout to its binding of one RoundImageView and five text
 * views. mapBindings fills an array from the id table, and the private constructor casts each slot
 * into the matching base field. A dirty-flag word marks pending passes; a pass sets no view data
 * and only resets it.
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

import stark.common.basic.view.RoundImageView;

public class DialogMoreBindingImpl extends DialogMoreBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ivImage, tvName, tvDesc, tvDel, tvShare and tvDetails take slots 1 to 6 in that order.
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.tvDel, 4);
    sViewsWithIds.put(R.id.tvShare, 5);
    sViewsWithIds.put(R.id.tvDetails, 6);
  }

  public long mDirtyFlags = -1L;

  public DialogMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogMoreBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The image is slot 1; the text views follow the base constructor's order, slots 4, 3, 6, 2,
    // 5, so the tvDel view comes first.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[6], (TextView) bindings[2],
        (TextView) bindings[5]);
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

  /**
   * No observed fields exist, so a change notification never asks for a rebind.
   */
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
