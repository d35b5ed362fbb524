/*
 * Exposes the single StkTextView of a list-item layout as historyText.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView historyText;

  /**
   * The subclass passes in the root view here, since it is the only view.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }
}
