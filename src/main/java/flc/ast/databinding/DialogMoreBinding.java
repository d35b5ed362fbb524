/*
 * Holds the views of the file menu dialog so code can reach them without lookups: a round
 * thumbnail and five text views for name, description, details, share and delete. A concrete
 * subclass finds the views in the inflated root and passes them to the constructor. The
 * constructor stores each one in a final field and hands the root and local field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * File menu dialog.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;

    /**
     * Arguments after the first three must come in this order. Five of them share the TextView
     * type, so swapping two compiles and silently binds the wrong row.
     */
    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivImage, TextView tvDel, TextView tvDesc, TextView tvDetails, TextView tvName, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDel = tvDel;
        this.tvDesc = tvDesc;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
        this.tvShare = tvShare;
    }
}
