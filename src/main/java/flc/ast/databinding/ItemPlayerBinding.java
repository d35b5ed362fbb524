/*
 * Abstract base for a row binding with a RoundImageView, an ImageView and three TextViews; the
 * constructor passes on only the component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPlayerBinding extends ViewDataBinding {

    public ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, ImageView ivMore, TextView tvDuration, TextView tvName, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
