package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * File menu dialog: a = ivImage, b = tvDel, c = tvDesc, d = tvDetails, e = tvName, f = tvShare.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView a, TextView b, TextView c, TextView d, TextView e, TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
