/*
 * Abstract binding for a remarks dialog holding an edit text, its container and cancel and confirm
 * views, plus a click listener that subclasses set through setClickListener; no observable fields
 * are declared to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRemarksBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until a listener is assigned.
     */
    public View.OnClickListener clickListener;
    public final StkEditText editText;
    public final ConstraintLayout container;
    public final TextView cancelView;
    public final TextView confirmView;

    public DialogRemarksBinding(DataBindingComponent _bindingComponent, View _root, StkEditText editText, ConstraintLayout container, TextView cancelView, TextView confirmView) {
        super((Object) _bindingComponent, _root, 0);
        this.editText = editText;
        this.container = container;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
