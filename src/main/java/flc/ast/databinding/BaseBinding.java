/*
 * Abstract binding base that adds a public click listener field and passes its three constructor
 * arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;


    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
