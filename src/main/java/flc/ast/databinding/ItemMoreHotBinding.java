/*
 * Abstract base declaring the seven child views of an item row: a RoundImageView, a RatingBar and
 * five TextViews. The constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMoreHotBinding extends ViewDataBinding {

    public ItemMoreHotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivImage, RatingBar ratingbar, TextView tvActor, TextView tvC, TextView tvName, TextView tvScore, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
