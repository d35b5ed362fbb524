/*
 * Connects the video-play layout to its binding, which holds one StandardGSYVideoPlayer found
 * through the id table. Construction maps the views, passes the player to the base class,
 * registers the binding on the root and requests a first pass. That pass only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import hfel.jqys.moxk.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The player's id maps to slot 1; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.gsy_vv, 1);
  }

  public long mDirtyFlags = -1L;

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the player.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A ClassCastException here means the gsy_vv view in the layout is not a
    // StandardGSYVideoPlayer.
    super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[1]
    );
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
   * No observable fields are watched, so every change notification is ignored and triggers no
   * rebind.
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
