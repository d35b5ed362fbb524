/*
 * Abstract base for a row binding over a RoundImageView and five TextViews; its constructor passes
 * only the component, root and observed-field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMoreNewBinding extends ViewDataBinding {

    public ItemMoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, TextView tvActor, TextView tvDesc, TextView tvName, TextView tvScoreTotal, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
