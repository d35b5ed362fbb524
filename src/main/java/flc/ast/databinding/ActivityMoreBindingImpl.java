/*
 * Connects the searchable list-screen layout to its binding. mapBindings places each found view in
 * the slot named by the id table, and the private constructor hands those slots to the base
 * fields. mDirtyFlags marks a pending pass, which binds nothing and only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfel.jqys.moxk.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five ids fill slots 1 to 5; ivSearch is slot 3, and event1 is slot 4, which becomes
    // rootLayout.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.event1, 4);
    sViewsWithIds.put(R.id.rvList, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root FrameLayout plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMoreBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order, slots 4, 1, 3, 5, 2; each cast must match the
    // view in the layout.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[4],
        (ImageView) bindings[1], (ImageView) bindings[3],
        (RecyclerView) bindings[5],
        (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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
   * Nothing is bound; clearing the flag under the lock makes hasPendingBindings false until the
   * next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
