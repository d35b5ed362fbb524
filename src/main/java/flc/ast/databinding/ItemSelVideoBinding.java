/*
 * Abstract base for a row binding over a RoundImageView and three TextViews; its constructor
 * forwards only the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelVideoBinding extends ViewDataBinding {

    public ItemSelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, TextView tvC, TextView tvDuration, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
