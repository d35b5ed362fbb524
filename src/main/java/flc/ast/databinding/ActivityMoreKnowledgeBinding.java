/*
 * Abstract binding that holds a screen's container, recycler list and title view as final fields
 * assigned once in the constructor, declaring no observable fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMoreKnowledgeBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final RecyclerView recyclerView;
    public final MyTitleView titleView;

    public ActivityMoreKnowledgeBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, RecyclerView recyclerView, MyTitleView titleView) {
        // Casting to Object picks the ViewDataBinding constructor taking the component as Object;
        // 0 is the local field count.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
