/*
 * Abstract base for a layout made of one TextView, exposed as textView; the constructor stores it
 * after handing the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOption4Binding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public ItemOption4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
