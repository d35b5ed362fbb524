/*
 * Abstract ViewDataBinding subclass for a layout with an image view and a text view; its
 * constructor forwards the binding component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeHotBinding extends ViewDataBinding {
  public ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
