/*
 * Holds typed references to a list screen's views: a relative layout, back and search buttons, a
 * list and a title text, for direct use by screen code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final TextView titleText;

  /**
   * Each view arrives already found by the subclass and is kept in a final field; the parameter
   * order fixes which slot fills which field.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backButton, ImageView searchButton,
      RecyclerView recycleList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.recycleList = recycleList;
    this.titleText = titleText;
  }
}
