/*
 * Holds typed references to a list screen's views: a relative layout, a back button, a list and a
 * title text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMore2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final TextView titleText;

  /**
   * The views come in already found by the subclass; the parameter order decides which array slot
   * fills each field.
   */
  public ActivityMore2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backButton, RecyclerView recycleList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.recycleList = recycleList;
    this.titleText = titleText;
  }
}
