/*
 * Abstract base for a binding over a RoundImageView and a TextView; its constructor passes only
 * the component, root and observed-field count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHomeNewBinding extends ViewDataBinding {

    public ItemHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
