/*
 * Abstract base for a row binding over a RoundImageView and a TextView; the constructor forwards
 * only the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPlayHistoryBinding extends ViewDataBinding {

    public ItemPlayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
