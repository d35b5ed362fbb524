/*
 * Abstract binding for the third fragment's layout that holds final references to its two event
 * containers, list and text view, plus a mutable click-listener field that subclasses assign.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class Fragment3Binding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final StkEvent1Container container1;
    public final StkEvent5Container container5;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public Fragment3Binding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container1
        , StkEvent5Container container5
        , RecyclerView recyclerView
        , TextView textView
        ) {
        // Passes 0 as the count of observable local fields, so no field-change listeners are
        // registered.
        super((Object) _bindingComponent, _root, 0);
        this.container1 = container1;
        this.container5 = container5;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
