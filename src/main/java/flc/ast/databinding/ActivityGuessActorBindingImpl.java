/*
 * Connects the actor-guessing layout to its binding. mapBindings collects views into an array by
 * the static id table, and the private constructor casts each slot into the matching base field. A
 * dirty-flag word tracks pending passes; a pass binds no data and only resets that flag.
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

public class ActivityGuessActorBindingImpl extends ActivityGuessActorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five ids occupy slots 1 to 5; slot 0 belongs to the root LinearLayout.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivGuessImg, 2);
    sViewsWithIds.put(R.id.rvSelOption, 3);
    sViewsWithIds.put(R.id.rvOption, 4);
    sViewsWithIds.put(R.id.ivNext, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityGuessActorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityGuessActorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // optionList takes slot 4 (rvOption) and selectList takes slot 3 (rvSelOption). Each cast must
    // match the layout's widget, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (RoundImageView) bindings[2], (TextView) bindings[5],
        (RecyclerView) bindings[4],
        (RecyclerView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag under the lock, then requestRebind schedules executeBindings instead of running
   * it at once.
   */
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
