/*
 * Connects the guessing-screen layout to its binding. mapBindings walks the inflated tree and
 * fills an array using the static id table, and the private constructor casts those slots into the
 * base fields. mDirtyFlags records whether a binding pass is pending. No variables or observed
 * fields are bound, so a pass only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfel.jqys.moxk.R;

import stark.common.basic.view.RoundImageView;

public class ActivityGuess4TvBindingImpl extends ActivityGuess4TvBinding {

  /**
   * Maps each layout id to its array slot; slot 0 is kept for the root, so the four ids take slots
   * 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivGuessImg, 2);
    sViewsWithIds.put(R.id.rvList, 3);
    sViewsWithIds.put(R.id.ivNext, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityGuess4TvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityGuess4TvBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (RoundImageView) bindings[2], (TextView) bindings[4],
        (RecyclerView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view; invalidateAll then marks it dirty and requests the
    // first pass.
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
    // Clearing the flag under the lock makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
