/*
 * Holds typed references to four views of a fragment layout: two relative layouts and two
 * StkTextView tabs, so fragment code can reach them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class FragmentGuessBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final RelativeLayout event5Layout;

  @NonNull
  public final StkTextView tab1View;

  @NonNull
  public final StkTextView tab2View;

  /**
   * Views arrive already located by the subclass; the parameter order decides which array slot
   * each field receives.
   */
  public FragmentGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, RelativeLayout event5Layout, StkTextView tab1View,
      StkTextView tab2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.tab1View = tab1View;
    this.tab2View = tab2View;
  }
}
